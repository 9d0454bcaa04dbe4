/*
 * Stores and reads per-user message search keywords through an ORMLite DAO over
 * MessageSearchHistory, resolved once in the constructor from the shared DatabaseHelper. Lookups
 * match userID and keyword exactly, and the history list comes back newest first by its time
 * column. Failures are printed and swallowed, leaving an empty list or a default object.
 */
package com.weldeto.android.dbDao;

import android.content.Context;

import com.weldeto.android.DBmodel.MessageSearchHistory;
import com.weldeto.android.db.DatabaseHelper;
import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class MessageSearchHistoryDao
{
    DatabaseHelper helper                 = DatabaseHelper.getInstance();

    private Dao<MessageSearchHistory, Integer> dao;
    public MessageSearchHistoryDao(Context context) {

        try {
            if (helper == null) {
                helper = DatabaseHelper.getInstance(context);
            }

            dao = helper.findDao(MessageSearchHistory.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }

    }
    /***
     * 保存消息搜索记录
     * @param msh
     */
    public void saveMessageSearchHistory(MessageSearchHistory msh){
        try {
            // createOrUpdate updates the row when its id is already stored and inserts it
            // otherwise.
            dao.createOrUpdate(msh);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
    /***
     * 查询删除消息搜索记录
     */
    public void deleteMessageSearchHistory(int userId,String KeyWord){
        MessageSearchHistory msh = new MessageSearchHistory();
        try {
            // Only the first row matching userID and keyword is deleted; any other rows with the
            // same pair stay.
            msh = dao.queryBuilder().where().eq("userID", userId).and().eq("keyword", KeyWord).queryForFirst();
            dao.delete(msh);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
    /***
     * 查询此关键词是否存在
     * @param userId
     * @param KeyWord
     */
    public MessageSearchHistory querySearchKeyWordExist(int userId,String KeyWord){
        MessageSearchHistory msh = new MessageSearchHistory();
        try {
            // Returns the matching row, or null when none exists. A failed query returns the fresh
            // empty object instead of null.
            msh = dao.queryBuilder().where().eq("userID", userId).and().eq("keyword", KeyWord).queryForFirst();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return msh;
    }
    /***
     * 查询消息搜索记录
     * @param userId
     */
    public List<MessageSearchHistory> getMessageSearchHistory(int userId){
        List<MessageSearchHistory> lmm = new ArrayList<MessageSearchHistory>();
        try {
            // Sorted by time descending so the most recent search is first; no limit is applied.
            lmm = dao.queryBuilder().orderBy("time", false).where().eq("userID", userId).query();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return lmm;
    }

}
