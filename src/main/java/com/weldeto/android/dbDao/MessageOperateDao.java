package com.weldeto.android.dbDao;

import android.content.Context;

import com.weldeto.android.DBmodel.LoginInfo;
import com.weldeto.android.DBmodel.MessageModel;
import com.weldeto.android.db.DatabaseHelper;
import com.weldeto.android.uc.FragmentHome;
import com.weldeto.android.utility.Log;
import com.weldeto.android.utility.OALogUtil;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.PreparedDelete;
import com.j256.ormlite.stmt.PreparedQuery;
import com.j256.ormlite.stmt.PreparedUpdate;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.j256.ormlite.stmt.Where;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MessageOperateDao{
    public final String               TAG = "MessageOperateDao";
    DatabaseHelper                    helper = DatabaseHelper.getInstance();
    private Dao<MessageModel, Integer> msgDao;
    private Context                       mContext;

    public MessageOperateDao(Context context) {

        mContext = context;
        try {
            if (helper == null) {
                helper = DatabaseHelper.getInstance(context);
            }

            msgDao = helper.findDao(MessageModel.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }

    }

    public String findExist(String partner) {
        // There are three outcomes: the first column of the first row, null when no row matches,
        // or this initial empty string when the query throws or the row has no columns.
        String id = "";

        try {
            // Raw query against the Notification table with partner bound as a parameter; queryRaw
            // returns each column as a string.
            List<String[]> ls = msgDao.queryRaw(
                    "select _id from Notification where partner=?", partner).getResults();
            if (ls.size() > 0) {
                String[] s = ls.get(0);
                if (s.length > 0) {
                    id = s[0];
                }
            } else {
                id = null;
            }

        } catch (SQLException e) {
            e.printStackTrace();
        }

        return id;
    }

    public void delete(int id, int userID) {
        // Looks the row up by notificationID and toUserID first, because delete takes the entity.
        // The success log is written only after delete returns without throwing.
        MessageModel message = queryMessage(id, userID);
        try {
            msgDao.delete(message);
            OALogUtil.w(TAG, "删除消息ID："+id);
        } catch (SQLException e) {
            e.printStackTrace();
            OALogUtil.w(TAG, "删除失败，消息ID："+id);
            OALogUtil.w(TAG, "删除失败，SQLException:"+e.toString());
        }
    }
    
    /**
     * 修改MessageModel表
     * @param mm
     */
    public void update(MessageModel mm) {
        try {
            msgDao.update(mm);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
    
    /** 以notificationID和接收用户ID查询消息
     * @param notificationID
     * @param toUserID
     */
    public MessageModel queryMessage(int notificationID, int toUserID) {
        MessageModel msg=null;
        try        
        {
            // queryForFirst gives null when no row has both ids, and null is also returned on
            // failure.
            msg = msgDao.queryBuilder().where()
                    .eq("notificationID", notificationID).and()
                    .eq("toUserID", toUserID)
                    .queryForFirst();
        }
        catch (SQLException e)
        {
            e.printStackTrace();
        }
        
        return msg;
    }
    /**
     * 以消息的notificationID查找消息的ID，重复的记录会被删除
     * @param notificationID
     * @param toUserID
     */
    public int queryMessageID(int notificationID,int toUserID){
        List<MessageModel> messages=new ArrayList<MessageModel>();
        int messageID=-1;
        try {
            // Loads every row for the pair, keeps the first one's _id as the result and deletes
            // each later one, so a successful call leaves at most one row. For example, three
            // matches return the first's _id and delete two; no match returns -1.
            messages=msgDao.queryBuilder().where().eq("notificationID", notificationID)
                    .and().eq("toUserID", toUserID).query();
            for(int i=0;i<messages.size();i++){
                if(i==0)
                    messageID= messages.get(0)._id;
                else
                    msgDao.delete(messages.get(i));
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return messageID;
    }

    public void createOrupdate(MessageModel msg) {
        try {
            msgDao.createOrUpdate(msg);
            // msg.id is logged both after success and in the failure branch.
            OALogUtil.w(TAG, "更新或新增消息："+msg.id);
        } catch (SQLException e) {
            e.printStackTrace();
            OALogUtil.w(TAG, "更新或新增消息失败："+msg.id);
            OALogUtil.w(TAG, "更新或新增消息失败："+e.toString());
        }
    }
    
    /**
     * 删除所有的待办记录
     * @throws SQLException
     */
    public int deleteToDoMessage() throws SQLException{
        
        int userID = LoginInfo.getCurrentUserID(mContext);
        DeleteBuilder<MessageModel, Integer> deleteBuilder = msgDao.deleteBuilder();
        
        Where<MessageModel, Integer> where = deleteBuilder.where();
        where.eq("toUserID", userID);
        where.and();
        where.eq("todoType", 1);
        PreparedDelete<MessageModel> preparedDelete = deleteBuilder.prepare();
        return msgDao.delete(preparedDelete);
    }
    
    /**
     * 按照当前用户ID及模块ID为删除条件，删除消息
     * @param bizModuleID
     * @param toUserID
     * @throws SQLException
     */
    synchronized public int deleteMessage(int bizModuleID,int toUserID) throws SQLException{
        
        // synchronized on this instance, so two deleteMessage calls on the same object never
        // overlap. It returns the number of rows removed for that user and module and lets
        // SQLException reach the caller.
        DeleteBuilder<MessageModel, Integer> deleteBuilder = msgDao.deleteBuilder();
        
        Where<MessageModel, Integer> where = deleteBuilder.where();
        where.eq("toUserID", toUserID);
        where.and();
        where.eq("bizModuleID", bizModuleID);
        PreparedDelete<MessageModel> preparedDelete = deleteBuilder.prepare();
        return msgDao.delete(preparedDelete);
    }
    
    
    
    /**
     * 根据当前用户ID查询未读的待办记录
     * @param toUserID
     */
    public int getUnreadToDoCount(int toUserID){
        int unreadToDoCount=0;
        List<MessageModel> msgs = new ArrayList<MessageModel>();
        try {
            
            QueryBuilder<MessageModel, Integer> queryBuilder=msgDao.queryBuilder();
            Where<MessageModel, Integer> where = queryBuilder.where();
            where.eq("toUserID", toUserID);
            where.and();
            where.eq("todoType", 1);
            where.and();
            where.eq("isRead", 0);
            
            PreparedQuery<MessageModel> preparedQuery = queryBuilder.prepare();
            msgs = msgDao.query(preparedQuery);
            
            if(msgs!=null)
                unreadToDoCount=msgs.size();
        
        } catch (SQLException e) {
            e.printStackTrace();
        }

        
        return unreadToDoCount;
    }
    
    public List<MessageModel> getToDoMessage(int type,int toUserID,long offset,long pagerOffset){
        List<MessageModel> msgs = new ArrayList<MessageModel>();
        try {
            QueryBuilder<MessageModel, Integer> queryBuilder=msgDao.queryBuilder();
            // Orders newest sendTime first. Paging applies only when offset is positive: offset 3
            // with pagerOffset 20 gives LIMIT 20 OFFSET 40, which is rows 41 to 60. With offset 0
            // or below every match is returned.
            queryBuilder.orderBy("sendTime", false);
            if(offset >0){
                queryBuilder.limit(pagerOffset);
                queryBuilder.offset(( offset-1)*pagerOffset);
            }
            Where<MessageModel, Integer> where = queryBuilder.where();
            where.eq("toUserID", toUserID);
            where.and();
            where.eq("todoType", type);
            PreparedQuery<MessageModel> preparedQuery = queryBuilder.prepare();
            msgs = msgDao.query(preparedQuery);
            
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return msgs;
    }

    public List<MessageModel> getToDoMessage(int type,int toUserID,long offset,long pagerOffset,boolean asc){
        List<MessageModel> msgs = new ArrayList<MessageModel>();
        try {
            QueryBuilder<MessageModel, Integer> queryBuilder=msgDao.queryBuilder();
            // Same filter as the paged overload but no limit is set, so offset and pagerOffset
            // have no effect; asc picks the sendTime direction.
            queryBuilder.orderBy("sendTime", asc);
            Where<MessageModel, Integer> where = queryBuilder.where();
            where.eq("toUserID", toUserID);
            where.and();
            where.eq("todoType", type);
            PreparedQuery<MessageModel> preparedQuery = queryBuilder.prepare();
            msgs = msgDao.query(preparedQuery);
            
        } catch (SQLException e) {
            e.printStackTrace();
        }
        
        return msgs;
    }


   /**
    * 查询待办的时候增加紧急类型的排序
    * @param type
    * @param toUserID
    * @param offset
    * @param pagerOffset
    * @param asc
    */
    public List<MessageModel> getOAMessage(int type,int toUserID,long offset,long pagerOffset,boolean asc){
        List<MessageModel> msgs = new ArrayList<MessageModel>();
        try {
            QueryBuilder<MessageModel, Integer> queryBuilder=msgDao.queryBuilder();
            // sendTime is added first, so it is the primary sort key. For type 1, urgentType
            // descending only orders rows that share the same sendTime.
            queryBuilder.orderBy("sendTime", asc);
            if (type==1) {
                queryBuilder.orderBy("urgentType", false);
            }
            // Same 1-based paging as getToDoMessage; allToDoUnreadCount passes -1 here to get the
            // whole list.
            if(offset >0){
                queryBuilder.limit(pagerOffset);
                queryBuilder.offset(( offset-1)*pagerOffset);
            }
             Where<MessageModel, Integer> where = queryBuilder.where();
            where.eq("toUserID", toUserID);
            where.and();
            where.eq("todoType", type);
            PreparedQuery<MessageModel> preparedQuery = queryBuilder.prepare();
            msgs = msgDao.query(preparedQuery);
            
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return msgs;
    }

    
    /**
     * 获取当前登陆用户的OA消息列表中的紧急类型消息
     * @param type 表示待办类型
     * @param toUserID 表示当前登陆用户
     * @param asc
     */
    public List<MessageModel> getUrgentTypeMessage(int type, int toUserID,
            boolean asc) {
        List<MessageModel> msgs = new ArrayList<MessageModel>();
        try {
            QueryBuilder<MessageModel, Integer> queryBuilder = msgDao
                    .queryBuilder();
            queryBuilder.orderBy("sendTime", asc);
            Where<MessageModel, Integer> where = queryBuilder.where();
            where.eq("toUserID", toUserID);
            where.and();
            where.eq("urgentType", 1); // 表示紧急类型
            where.and();
            where.eq("todoType", type);
            PreparedQuery<MessageModel> preparedQuery = queryBuilder.prepare();
            msgs = msgDao.query(preparedQuery);

        } catch (SQLException e) {
            e.printStackTrace();
        }
        return msgs;
    }
    


    public int getToDoCount(int userId) {
        // Returns the static counter held in FragmentHome as it stands; userId is not read and no
        // query runs.
        return FragmentHome.todo_count;
    }


    public int allToDoUnreadCount(int type,int toUserID)
    {
        // Fetches every row of the type unpaged through getOAMessage and counts in memory those
        // with is_read 0. A failed query yields an empty list and so 0.
        List<MessageModel> msgs = getOAMessage(type, toUserID, -1, -1, false);
        int unreadCount =0;
        for (Iterator<MessageModel> iterator = msgs.iterator(); iterator.hasNext();)
        {
            MessageModel messageModel =  iterator.next();
            if (messageModel.is_read == 0)
            {
                unreadCount++;
            }
        }
        return unreadCount;    
    }

    /**
     * 获取最新的一条待办消息
     * @param userID
     */
    public synchronized MessageModel getToDoMessage(int userID) {
        MessageModel msg = new MessageModel();
        try {
            QueryBuilder<MessageModel, Integer> queryBuilder=msgDao.queryBuilder();
            queryBuilder.orderBy("sendTime", false);
            Where<MessageModel, Integer> where = queryBuilder.where();
            where.eq("toUserID", userID);
            where.and();
            where.eq("todoType", 1);
            PreparedQuery<MessageModel> preparedQuery = queryBuilder.prepare();
            msg = msgDao.queryForFirst(preparedQuery);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        
        return msg;
    }

    /***
     * 查询消息
     * @param KeyWord
     * @param userId
     */
    public List<MessageModel> getMessageSearchResult(String KeyWord,int userId) {
        List<MessageModel> lmm = new ArrayList<MessageModel>();
        try {
            QueryBuilder<MessageModel, Integer> queryBuilder = msgDao.queryBuilder();
            queryBuilder.orderBy("sendTime", false);
            // The keyword is wrapped in % for a contains match on title. Any % or _ inside it
            // still acts as a LIKE wildcard, and a null keyword becomes the literal text null
            // through string concatenation.
            Where<MessageModel, Integer> where = queryBuilder.where();
            where.like("title", "%" + KeyWord + "%");
            where.and();
            where.eq("toUserID", userId);
            PreparedQuery<MessageModel> preparedQuery = queryBuilder
                    .prepare();
            lmm = msgDao.query(preparedQuery);                        
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return lmm;
    }

    public List<MessageModel> getOtherMessages(int type,int bizModuleID,int userID,int msgID) {
        List<MessageModel> msgs = new ArrayList<MessageModel>();
        try {
            QueryBuilder<MessageModel, Integer> queryBuilder=msgDao.queryBuilder();
            queryBuilder.orderBy("sendTime", false);
            // msgID acts as a 1-based page number with a fixed page size of 10: msgID 2 gives
            // LIMIT 10 OFFSET 10. The cast to long happens before the arithmetic, so the product
            // is computed in long.
            if(msgID>0){
                queryBuilder.limit((long)10);
                queryBuilder.offset(((long)msgID-1)*10);
            }
            Where<MessageModel, Integer> where = queryBuilder.where();
            where.eq("toUserID", userID);
            where.and();
            where.eq("typeID", type);
            where.and();
            where.eq("bizModuleID", bizModuleID);
            PreparedQuery<MessageModel> preparedQuery = queryBuilder.prepare();
            msgs = msgDao.query(preparedQuery);        
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return msgs;
    }

    /***
     * 删除所有消息通知（非待办类型）
     */
    public void deleteNotidication() {
        try {
            DeleteBuilder<MessageModel, Integer> deletebuilder = msgDao.deleteBuilder();
            deletebuilder.where().notIn("todoType", 1,2,3);
            PreparedDelete<MessageModel> delete = deletebuilder.prepare();
            int count = msgDao.delete(delete);
            Log.log(TAG, "删除消息通知条数:" + count);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
    
    
    /**
     * 更新模块的所有消息为已读
     * @param bizModuleID
     * @param userID
     */
    public void updateAll(int bizModuleID,int userID){
        UpdateBuilder<MessageModel, Integer> updateBuilder = msgDao.updateBuilder();

        try
        {
            // One UPDATE sets isRead to 1 on every row of the module for that user. No rows are
            // loaded, and the affected count is discarded.
            updateBuilder.updateColumnValue("isRead", 1).where().eq("toUserID", userID)
                    .and().eq("bizModuleID", bizModuleID);
            PreparedUpdate<MessageModel> preparedUpdate = updateBuilder.prepare();
            msgDao.update(preparedUpdate);
        }
        catch (SQLException e)
        {
            e.printStackTrace();
        }
    }
    
    
    public MessageModel getMaxUpdateTime(int bizModuleID,int userID){
        // Picks the row with the newest sendTime for the user and module: null if there is none,
        // and a blank MessageModel if the query throws.
        MessageModel msg = new MessageModel();
        try {
            QueryBuilder<MessageModel, Integer> queryBuilder=msgDao.queryBuilder();
            queryBuilder.orderBy("sendTime", false);
            Where<MessageModel, Integer> where = queryBuilder.where();
            where.eq("toUserID", userID);
            where.and();
            where.eq("bizModuleID", bizModuleID);
            PreparedQuery<MessageModel> preparedQuery = queryBuilder.prepare();
            msg = msgDao.queryForFirst(preparedQuery);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        
        return msg;
    }

}
