/*
 * Wraps an ORMLite DAO over the LoginInfo table to store, look up and delete saved logins. The
 * constructor resolves the shared DatabaseHelper and its DAO once, and every other method then
 * runs one query or statement through that DAO. Most lookups filter on isCurrentUser = 1 and take
 * the first match. Each method catches and prints its own exceptions instead of throwing. On
 * failure a caller therefore gets an empty list, null, or a freshly built default object.
 */
package com.weldeto.android.dbDao;

import android.content.Context;

import com.weldeto.android.DBmodel.LoginInfo;
import com.weldeto.android.db.DatabaseHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.PreparedQuery;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class LoginDao
{
    /**
     * Taken from the no-argument getInstance when the object is built; the constructor falls back
     * to the Context overload only when this yields null.
     */
    DatabaseHelper       helper = DatabaseHelper.getInstance();

    private Dao<LoginInfo, Integer> loginDao;

    public LoginDao(Context context)
    {
        try
        {
            if (helper == null)
            {
                helper = DatabaseHelper
                        .getInstance(context);
            }

            // If findDao throws, loginDao stays null. Every later method dereferences it without a
            // check, so they would fail with NullPointerException, which only deleteUser catches.
            loginDao = helper.findDao(LoginInfo.class);
        }
        catch (SQLException e)
        {
            e.printStackTrace();
        }

    }

    public void createOrupdate(LoginInfo login)
    {
        try
        {
            // createOrUpdate updates the row when its id is already stored and inserts it
            // otherwise.
            loginDao.createOrUpdate(login);
        }
        catch (SQLException e)
        {
            e.printStackTrace();
        }

    }
    
    public void update(LoginInfo login)
    {
        try
        {
            loginDao.update(login);
        }
        catch (SQLException e)
        {
            e.printStackTrace();
        }

    } 
    
    /**
     * 删除用户记录
     * */
    public void deleteUser(int userId){
        try {
            // Runs raw SQL against the LoginUser table with the int concatenated into the
            // statement. Catching Exception rather than SQLException also absorbs runtime failures
            // here.
            loginDao.executeRaw("delete from LoginUser where userID = " + userId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        
    }
    /**
     * 多个用户，获取除了当前用户之外的，其他的用户
     * @param userId
     */
    public List<LoginInfo> getOtherLoginUser(int userId){
        List<LoginInfo> users = new ArrayList<LoginInfo>();
        try {           
            // Builds userID <> userId AND isCurrentUser = 1, so only rows flagged as current that
            // belong to a different user come back; with no match the list is empty.
            QueryBuilder<LoginInfo, Integer> queryBuilder=loginDao.queryBuilder();
            Where<LoginInfo, Integer> where = queryBuilder.where();
            where.ne("userID", userId);
            where.and();
            where.eq("isCurrentUser", 1);
            PreparedQuery<LoginInfo> preparedQuery = queryBuilder.prepare();
            //返回值
            users = loginDao.query(preparedQuery);          
        }
        catch (SQLException e)
        {
            e.printStackTrace();        
        }
        return users;
    }  
    
    //返回一个所有已登录过的用户的列表
    public List<LoginInfo> getAllLoginInfo(){       
        // Starts as an empty list so that a failed query still returns a non-null list.
        List<LoginInfo> users = new ArrayList<LoginInfo>();
        try
        {
            users = loginDao.queryForAll();
        }
        catch (SQLException e)
        {
            e.printStackTrace();        
        }
        return users;
    }
    
    //多个用户，根据用户名获取当前用户
    public LoginInfo getLoginUser(String accout){
        LoginInfo loginUser = null;
        try {           
            // Matches userName exactly and also requires isCurrentUser = 1. queryForFirst yields
            // null when nothing matches, and null is also returned on SQLException.
            QueryBuilder<LoginInfo, Integer> queryBuilder=loginDao.queryBuilder();
            Where<LoginInfo, Integer> where = queryBuilder.where();
            where.eq("userName", accout);
            where.and();
            where.eq("isCurrentUser", 1);
            PreparedQuery<LoginInfo> preparedQuery = queryBuilder.prepare();
            //返回值
            loginUser = loginDao.queryForFirst(preparedQuery);
        }
        catch (SQLException e)
        {
            e.printStackTrace();        
        }
        return loginUser;
    }
    
    /**
     * 获取当前用户
     */
    public LoginInfo getCurrentUser(){
        // The fresh object is returned only when the query throws; when no row is flagged current,
        // queryForFirst replaces it with null.
        LoginInfo info = new LoginInfo();    
        try {
            info = loginDao.queryBuilder().where().eq("isCurrentUser", 1).queryForFirst();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        
        return info;
    }
    
    
    
    public String getToken(){
        // On SQLException this returns the token field of the freshly built LoginInfo, not null;
        // with no current row the null check returns null.
        LoginInfo info = new LoginInfo();    
        try {
            info = loginDao.queryBuilder().where().eq("isCurrentUser", 1).queryForFirst();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        if (info != null) {
            return info.token;
        }
        return null;

    }
    
    public String getCookie(){
        // Unlike getToken this starts from null, so both a failed query and a missing current row
        // give null.
        LoginInfo info = null;    
        try {
            info = loginDao.queryBuilder().where().eq("isCurrentUser", 1).queryForFirst();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        if (info != null) {
            return info.cookie;
        }
        return null;
    }
    
    /**
     * 登入成功时查询返回对象
     */
    public LoginInfo queryLoginData() {
        LoginInfo info = null;
        try {
            // Same query as getCurrentUser, but a failure gives null instead of an empty object.
            info = loginDao.queryBuilder().where()
                    .eq("isCurrentUser", 1).queryForFirst();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        if (info != null) {
            return info;
        }else
            return null;
    }
    /***
     * 删除所有登录记录
     */
    public void deleteNotidication() {
        try {
            // A delete builder with no where clause removes every LoginInfo row, whichever user it
            // belongs to.
            loginDao.deleteBuilder().delete();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
}
