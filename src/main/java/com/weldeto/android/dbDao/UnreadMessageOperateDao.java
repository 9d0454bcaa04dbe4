package com.weldeto.android.dbDao;

import android.content.Context;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.SelectArg;
import com.weldeto.android.db.DatabaseHelper;
import com.weldeto.android.DBmodel.UnreadMessage;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * 各模块未读消息统计
 */
public class UnreadMessageOperateDao {

    DatabaseHelper helper = DatabaseHelper.getInstance();
    private Dao<UnreadMessage, Integer> dao;

    public UnreadMessageOperateDao(Context context) {
        try {
            if (helper == null) {
                helper = DatabaseHelper.getInstance(context);
            }
            dao = helper.findDao(UnreadMessage.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public UnreadMessage queryUnreadMessage(int moduleId, int userID, int todoType) throws SQLException {
        return dao.queryBuilder().where().eq("bizModuleID", new SelectArg(moduleId)).and()
                .eq("toUserID", new SelectArg(userID)).and().eq("todoType", new SelectArg(todoType)).queryForFirst();
    }

    public void updateUnreadMessage(UnreadMessage unread) throws SQLException {
        dao.update(unread);
    }

    public void createOrUpdate(UnreadMessage unread) throws SQLException {
        dao.createOrUpdate(unread);
    }

    public void deleteUnreadMessage(int moduleId, int userID, int todoType) throws SQLException {
        DeleteBuilder<UnreadMessage, Integer> delete = dao.deleteBuilder();
        delete.where().eq("bizModuleID", new SelectArg(moduleId)).and().eq("toUserID", new SelectArg(userID)).and()
                .eq("todoType", new SelectArg(todoType));
        delete.delete();
    }

    /** 删除所有消息通知（非待办类型）的统计 */
    public void deleteNotidication() {
        try {
            DeleteBuilder<UnreadMessage, Integer> delete = dao.deleteBuilder();
            delete.where().notIn("todoType", 1, 2, 3);
            delete.delete();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
}
