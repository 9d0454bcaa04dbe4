/*
 * ORMLite entity for the LoginUser table that stores one saved login: name, password, user id, a
 * current-user flag, an icon, an auto-login flag, and token and cookie strings with expiry
 * strings. The string constants repeat the default column names for use in queries. The two static
 * helpers load the current user through LoginDao and share it by storing it in
 * Constants.loginInfo.
 */
package com.weldeto.android.DBmodel;

import android.content.Context;

import com.weldeto.android.dbDao.LoginDao;
import com.weldeto.android.utility.Constants;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

/**
 * 登录信息
 */
@DatabaseTable(tableName = "LoginUser")
public class LoginInfo implements Serializable {
    /**
     * 序列化ID
     */
    private static final long serialVersionUID = -7574608246101276582L;

    /**
     * 用户名字段
     */
    public final static String USERNAME = "userName";

    /**
     * 用户ID字段
     */
    public final static String USERID = "userID";

    /**
     * 是否当前用户字段
     */
    public final static String ISCURRENTUSER = "isCurrentUser";

    /**
     * 主键_ID字段
     */
    public final static String _ID = "_id";

    /**
     * 用户头像
     */
    public final static String USERICON = "userIcon";

    /**
     * 是否自动登录
     */
    public final static String ISAUTOLOGIN = "isAutoLogin";

    /**
     * Token 值
     */
    public final static String TOKEN = "token";

    /**
     * Token 过期时间
     */
    public final static String TOKENEXPIRE = "tokenExpire";

    /**
     * Cookie 值
     */
    public final static String COOKIE = "cookie";

    /**
     * Cookie 过期时间
     */
    public final static String COOKIEEXPIRE = "cookieExpire";

    /**
     * 表主键id
     */
    @DatabaseField(generatedId = true)
    public int _id;

    /**
     * 用户名 中文名称
     */
    @DatabaseField
    public String userName;

    /** 用户密码：IM 登录用，面部、指纹和短信登录沿用 */
    @DatabaseField
    public String userPWD;

    /**
     * 用户ID
     */
    @DatabaseField
    public int userID;

    /**
     * 是否当前用户 0 非当前用户 1 当前用户
     */
    @DatabaseField
    public int isCurrentUser = 1;

    /**
     * 用户头像
     */
    @DatabaseField
    public String userIcon;

    /**
     * 是否自动登录 0 不自动登录 1 自动登录
     */
    @DatabaseField
    public int isAutoLogin;

    /**
     * Token 值
     */
    @DatabaseField
    public String token;

    /**
     * Token 过期时间
     */
    @DatabaseField
    public String tokenExpire;

    /**
     * Cookie 值：BU学生Cookie 登录
     */
    @DatabaseField
    public String cookie;

    /**
     * Cookie 过期时间
     */
    @DatabaseField
    public String cookieExpire;

    /** 获取当前登录用户id */
    public static int getCurrentUserID(Context context) {
        // Returned as-is when no current user can be found.
        int userID = -1;
        // A cached user returns right away with no database read.
        if (Constants.loginInfo != null)
            return Constants.loginInfo.userID;
        // Fills the shared cache, so later calls skip the DAO until the cache is cleared.
        Constants.loginInfo = new LoginDao(context).getCurrentUser();
        if (Constants.loginInfo != null)
            userID = Constants.loginInfo.userID;
        return userID;
    }

    /** 获取当前登录用户token */
    public static String getCurrentUserToken(Context context) {
        // Kept unchanged when the DAO finds no current user.
        String token = "";
        // Always rereads the database, even when the cache is set. It overwrites the cache, so a
        // failed lookup sets Constants.loginInfo to null and the next getCurrentUserID call
        // queries again.
        Constants.loginInfo = new LoginDao(context).getCurrentUser();
        // A stored user with no token yields null, not the initial value.
        if (Constants.loginInfo != null)
            token = Constants.loginInfo.token;
        return token;
    }
}
