/*
 * Keeps a user's saved (collected) messages as MyCollectEntity rows. It lists them newest first,
 * checks for an existing save by detailUrl and user, inserts, deletes, and back-fills the id field
 * of older rows. The DAO is resolved once in the constructor and shared by the methods until close
 * clears it. The Context is kept only to look up the current user in oldMycollct. SQL errors are
 * printed and swallowed, so callers receive empty lists, false or no change.
 */
package com.weldeto.android.dbDao;

import android.content.Context;

import com.weldeto.android.DBmodel.LoginInfo;
import com.weldeto.android.DBmodel.MyCollectEntity;
import com.weldeto.android.db.DatabaseHelper;
import com.weldeto.android.utility.Log;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class MyCollectDao {
    public final String               TAG = "MyCollectDao";

    DatabaseHelper                    helper = DatabaseHelper.getInstance();
    private Dao<MyCollectEntity, Integer> MyCollectEntityDao;
    private Context                       mContext;
    

    public MyCollectDao(Context context) {

        mContext = context;
        try {
            if (helper == null) {
                helper = DatabaseHelper.getInstance(context);
            }

            MyCollectEntityDao = helper.findDao(MyCollectEntity.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }

    }
    /**
     * 获取自己的收藏消息
     */
    public List<MyCollectEntity> getMyCollect(String UserID){
        List<MyCollectEntity> mylis = new ArrayList<MyCollectEntity>();
    
        try {
            // UserID is a String compared against toUserID; rows come back ordered by
            // collectionTime, newest first.
            QueryBuilder<MyCollectEntity, Integer> queryBuilder = MyCollectEntityDao.queryBuilder();
            queryBuilder.orderBy("collectionTime", false);
            Where<MyCollectEntity, Integer> where = queryBuilder.where();
            where.eq("toUserID", UserID);
            mylis = queryBuilder.query();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return mylis;
    }
    /**
     * 验证该消息是否已收藏过
     * @param mce
     */
    public Boolean  verifyMyCollect(MyCollectEntity mce) {
        boolean isMyCollect = false;
        try {
            // Returns true only when no row has the same detailUrl and toUserID, that is, when the
            // entity is not yet saved. An existing match or a failed query both give false.
            List <MyCollectEntity> mylis = MyCollectEntityDao.queryBuilder().where().eq("detailUrl", mce.detailUrl).and().eq("toUserID",mce.toUserID).query();
            if (mylis.size() > 0) 
                isMyCollect = false;
            else
                isMyCollect = true;
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return isMyCollect;
    }
    
    /***
     * 保存我的收藏
     * @param mce
     */
    public void setMyCollect(MyCollectEntity mce) {
        try {
            // create inserts without looking for an existing row, so the same detailUrl can be
            // stored twice unless it is checked first.
            MyCollectEntityDao.create(mce);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
    /**
     * 删除我的收藏列表中的记录
     * @param mylis
     */
    public void deleteMyCollect(List <MyCollectEntity> mylis) {
        try {
            // Deletes the given entities and logs how many rows were removed.
            int number = MyCollectEntityDao.delete(mylis);
            Log.log(TAG, "删除条数：" + number);
        } catch (SQLException e) {
            e.printStackTrace();
        }

    }
    /**
     * 删除我的收藏列表中的记录
     * @param mce
     */
    public void deleteMyCollect(MyCollectEntity mce) {
        try {
            // Matches on the id column and toUserID through a query instead of deleting the passed
            // entity, so every row with that pair is removed; the count is logged.
            int number = MyCollectEntityDao.delete(MyCollectEntityDao.queryBuilder().where()
                    .eq("id", mce.id).and().eq("toUserID",mce.toUserID).query());
            Log.log(TAG, "删除条数：" + number);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        
    }
    /***
     * 查询id==0的数据----由于新增了我的收藏列表“详情id”字段，所以老用户本地没有数据，他们又无法要求别人再在客户端作一次收藏动作，故用此查询作更新该用户的id字段
     */
    public List <MyCollectEntity> oldMycollct(){
        List<MyCollectEntity> mylis = new ArrayList<MyCollectEntity>();
        try {
            // where.and(a, b) joins the two clauses built inline, giving toUserID = current user
            // AND (id = 0 OR id IS NULL).
            Where<MyCollectEntity, Integer> where = MyCollectEntityDao.queryBuilder().where();
            where.and(where.eq("toUserID", LoginInfo.getCurrentUserID(mContext)), where.eq("id", 0).or().isNull("id"));
            mylis=where.query();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return mylis;
    }
    /**
     * 更新MyCollectEntity表
     * @param mce
     */
    public void updateMycollect(MyCollectEntity mce) {
        try {
            // update finds the row by the DAO's id field and writes the entity's columns.
            MyCollectEntityDao.update(mce);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
    /**
     * 仅更新id字段
     * @param rce
     */
    public void updateOldMycollect(MyCollectEntity rce){
        try {
            // Finds the row by detailUrl and user and copies only the id over; if none matches,
            // nothing is updated.
            MyCollectEntity mce = MyCollectEntityDao.queryBuilder().where().eq("detailUrl", rce.detailUrl).
                    and().eq("toUserID", rce.toUserID).queryForFirst();
            if (mce != null) {
                mce.id = rce.id;
                MyCollectEntityDao.update(mce);
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
    
    public void close()
    {
        // After this call, any other method on the instance fails when it reaches the DAO, because
        // none of them checks the field for null.
        MyCollectEntityDao = null;
    }
    
}
