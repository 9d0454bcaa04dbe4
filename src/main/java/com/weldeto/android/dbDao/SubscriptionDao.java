package com.weldeto.android.dbDao;

import android.content.Context;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.SelectArg;
import com.weldeto.android.db.DatabaseHelper;
import com.weldeto.android.DBmodel.SubscriptionModel;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * 订阅号消息（msg_id 为消息id）
 */
public class SubscriptionDao {

    DatabaseHelper helper = DatabaseHelper.getInstance();
    private Dao<SubscriptionModel, Integer> dao;

    public SubscriptionDao(Context context) {
        try {
            if (helper == null) {
                helper = DatabaseHelper.getInstance(context);
            }
            dao = helper.findDao(SubscriptionModel.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public SubscriptionModel getSubscription(int userID, int id) {
        try {
            return dao.queryBuilder().where().eq("userID", new SelectArg(userID)).and()
                    .eq("msg_id", new SelectArg(id)).queryForFirst();
        } catch (SQLException e) {
            e.printStackTrace();
            return null;
        }
    }

    /** 该用户最新的一条订阅消息 */
    public SubscriptionModel getNewSubscription(int userID) {
        try {
            return dao.queryBuilder().orderBy("update_time", false).where().eq("userID", new SelectArg(userID))
                    .queryForFirst();
        } catch (SQLException e) {
            e.printStackTrace();
            return null;
        }
    }

    /** 某订阅号的一条消息：earliest 为 true 取最早的（向前翻历史），否则取最新的 */
    public SubscriptionModel getNewSubscription(int userID, int subscriptionId, boolean earliest) {
        try {
            return dao.queryBuilder().orderBy("update_time", earliest).where().eq("userID", new SelectArg(userID))
                    .and().eq("subscription_id", new SelectArg(subscriptionId)).queryForFirst();
        } catch (SQLException e) {
            e.printStackTrace();
            return null;
        }
    }

    /** 某订阅号的消息，按时间先后 */
    public List<SubscriptionModel> getSubList(int userID, int subscriptionId) {
        try {
            return dao.queryBuilder().orderBy("update_time", true).where().eq("userID", new SelectArg(userID))
                    .and().eq("subscription_id", new SelectArg(subscriptionId)).query();
        } catch (SQLException e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    /** 标题含关键字的消息，最新的在前 */
    public List<SubscriptionModel> searchSubList(int userID, String key) {
        try {
            return dao.queryBuilder().orderBy("update_time", false).where().eq("userID", new SelectArg(userID))
                    .and().like("title", new SelectArg("%" + key + "%")).query();
        } catch (SQLException e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    public void saveSubscription(SubscriptionModel model) {
        try {
            dao.createOrUpdate(model);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public void updateSubscription(SubscriptionModel model) {
        saveSubscription(model);
    }

    public void deleteSubscription(SubscriptionModel model) {
        try {
            dao.delete(model);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /** 删除某订阅号的全部消息 */
    public void deleteSubscription(int userID, int subscriptionId) {
        try {
            DeleteBuilder<SubscriptionModel, Integer> delete = dao.deleteBuilder();
            delete.where().eq("userID", new SelectArg(userID)).and().eq("subscription_id", new SelectArg(subscriptionId));
            delete.delete();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
}
