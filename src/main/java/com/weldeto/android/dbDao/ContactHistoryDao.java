package com.weldeto.android.dbDao;

import android.content.Context;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.SelectArg;
import com.weldeto.android.db.DatabaseHelper;
import com.weldeto.android.DBmodel.ContactHistory;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * 通讯录搜索历史
 */
public class ContactHistoryDao {

    DatabaseHelper helper = DatabaseHelper.getInstance();
    private Dao<ContactHistory, Integer> dao;

    public ContactHistoryDao(Context context) {
        try {
            if (helper == null) {
                helper = DatabaseHelper.getInstance(context);
            }
            dao = helper.findDao(ContactHistory.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /** 该用户的搜索历史，最近的在前 */
    public List<ContactHistory> getCantactSearchHistor(int userID) {
        try {
            return dao.queryBuilder().orderBy("time", false).where().eq("userID", new SelectArg(userID)).query();
        } catch (SQLException e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    public ContactHistory querySearchkey(int userID, String keyword) {
        List<ContactHistory> list = querySearchKeyWordExist_contact(userID, keyword);
        return list.isEmpty() ? null : list.get(0);
    }

    public List<ContactHistory> querySearchKeyWordExist_contact(int userID, String keyword) {
        try {
            return dao.queryBuilder().where().eq("userID", new SelectArg(userID)).and()
                    .eq("keyword", new SelectArg(keyword)).query();
        } catch (SQLException e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    public void saveContactSearchHistory(ContactHistory history) {
        try {
            dao.createOrUpdate(history);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public void updateContactHistoryTime(String time, int userID, String keyword) {
        for (ContactHistory h : querySearchKeyWordExist_contact(userID, keyword)) {
            h.time = time;
            saveContactSearchHistory(h);
        }
    }

    public void deleteContactSearchHistory(int userID, String keyword) {
        try {
            DeleteBuilder<ContactHistory, Integer> delete = dao.deleteBuilder();
            delete.where().eq("userID", new SelectArg(userID)).and().eq("keyword", new SelectArg(keyword));
            delete.delete();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public void deleteContactSearchHistoryAll(int userID) {
        try {
            DeleteBuilder<ContactHistory, Integer> delete = dao.deleteBuilder();
            delete.where().eq("userID", new SelectArg(userID));
            delete.delete();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
}
