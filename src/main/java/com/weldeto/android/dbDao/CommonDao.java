package com.weldeto.android.dbDao;

import android.content.Context;

import com.google.gson.Gson;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.SelectArg;
import com.weldeto.android.db.DatabaseHelper;
import com.weldeto.android.DBmodel.Common;
import com.weldeto.android.DBmodel.Contact;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * 常用联系人（detail_common_id 为服务器上的常用联系人记录id）
 */
public class CommonDao {

    private static final Gson GSON = new Gson();

    DatabaseHelper helper = DatabaseHelper.getInstance();
    private Dao<Common, Integer> dao;

    public CommonDao(Context context) {
        try {
            if (helper == null) {
                helper = DatabaseHelper.getInstance(context);
            }
            dao = helper.findDao(Common.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /** 该人员是否已是常用联系人 */
    public boolean queryBool(int id) {
        return getCommon(id) != null;
    }

    public Common getCommon(int id) {
        try {
            return dao.queryBuilder().where().eq("id", new SelectArg(id)).queryForFirst();
        } catch (SQLException e) {
            e.printStackTrace();
            return null;
        }
    }

    /** 由通讯录人员生成常用联系人（复制人员的各项资料） */
    public Common data(Contact contact, int detailCommonId) {
        Common c = GSON.fromJson(GSON.toJson(contact), Common.class);
        c._id = 0;
        c.detail_common_id = detailCommonId;
        return c;
    }

    public void addCommon(Contact contact, int detailCommonId) {
        try {
            dao.create(data(contact, detailCommonId));
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public List<Common> queryCommon() {
        try {
            return dao.queryForAll();
        } catch (SQLException e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    /** 按服务器上的常用联系人记录id删除 */
    public void delete(int detailCommonId) {
        try {
            DeleteBuilder<Common, Integer> delete = dao.deleteBuilder();
            delete.where().eq("detail_common_id", new SelectArg(detailCommonId));
            delete.delete();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public void updateDate(Common common) {
        try {
            dao.update(common);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
}
