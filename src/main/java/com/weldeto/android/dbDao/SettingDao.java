package com.weldeto.android.dbDao;

import android.content.Context;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.SelectArg;
import com.weldeto.android.DBmodel.SettingModel;
import com.weldeto.android.db.DatabaseHelper;
import com.weldeto.android.model.Setting;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * 消息推送设置（表中存关闭了推送的模块）
 */
public class SettingDao {

    DatabaseHelper helper = DatabaseHelper.getInstance();
    private Dao<SettingModel, Integer> dao;

    public SettingDao(Context context) {
        try {
            if (helper == null) {
                helper = DatabaseHelper.getInstance(context);
            }
            dao = helper.findDao(SettingModel.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /** 清空，返回删除的行数 */
    public int deleteSetting() {
        try {
            return dao.deleteBuilder().delete();
        } catch (SQLException e) {
            e.printStackTrace();
            return 0;
        }
    }

    public boolean saveSetting(Setting setting) {
        SettingModel model = new SettingModel();
        model.title = setting.title;
        model.isOpen = setting.isOpen;
        model.orderIndex = setting.orderIndex;
        try {
            return dao.create(model) == 1;
        } catch (SQLException e) {
            e.printStackTrace();
            return false;
        }
    }

    public List<Setting> getSettings() {
        List<Setting> list = new ArrayList<>();
        try {
            for (SettingModel m : dao.queryBuilder().orderBy("orderIndex", true).query()) {
                list.add(new Setting(m.title, m.isOpen, m.orderIndex));
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return list;
    }

    /** 模块的推送是否打开：没有记录为打开 */
    public boolean getIsOpen(int moduleId) {
        try {
            SettingModel m = dao.queryBuilder().where().eq("orderIndex", new SelectArg(moduleId)).queryForFirst();
            return m == null || m.isOpen == 1;
        } catch (SQLException e) {
            e.printStackTrace();
            return true;
        }
    }
}
