package com.weldeto.android.dbDao;

import android.content.Context;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.SelectArg;
import com.weldeto.android.db.DatabaseHelper;
import com.weldeto.android.DBmodel.SubscriptionListModel;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * 关注的订阅号（subscription_id 为订阅号id）
 */
public class SubscriptionListDao {

    DatabaseHelper helper = DatabaseHelper.getInstance();
    private Dao<SubscriptionListModel, Integer> dao;

    public SubscriptionListDao(Context context) {
        try {
            if (helper == null) {
                helper = DatabaseHelper.getInstance(context);
            }
            dao = helper.findDao(SubscriptionListModel.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public SubscriptionListModel getSubscription(int userID, int id) {
        try {
            return dao.queryBuilder().where().eq("userID", new SelectArg(userID)).and()
                    .eq("subscription_id", new SelectArg(id)).queryForFirst();
        } catch (SQLException e) {
            e.printStackTrace();
            return null;
        }
    }

    public List<SubscriptionListModel> getSubList(int userID) {
        try {
            return dao.queryBuilder().where().eq("userID", new SelectArg(userID)).query();
        } catch (SQLException e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    public void saveSubscription(SubscriptionListModel model) {
        try {
            dao.createOrUpdate(model);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public void updateSubscription(SubscriptionListModel model) {
        saveSubscription(model);
    }

    public void deleteSubscription(SubscriptionListModel model) {
        try {
            dao.delete(model);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
}
