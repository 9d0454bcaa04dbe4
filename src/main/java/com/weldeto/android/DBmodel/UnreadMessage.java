package com.weldeto.android.DBmodel;

import android.content.Context;
import android.text.TextUtils;

import com.weldeto.android.app.GlobalPamas;
import com.weldeto.android.dbDao.DesktopDao;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;
import java.sql.SQLException;

/** 未读消息统计 */
@DatabaseTable(tableName = "UnreadNotificationStat")
public class UnreadMessage implements Serializable {

    /** 序列化ID */
    private static final long serialVersionUID = 3537245304172040216L;

    /** 主键_ID字段 */
    public final static String _ID = "_id";

    /** 模块ID字段 */
    public final static String BIZMODULEID = "bizModuleID";

    /** 标题字段 */
    public final static String TITLE = "title";

    /** 消息类型字段 */
    public final static String TYPEID = "typeID";

    /** 接收人字段 */
    public final static String TOUSERID = "toUserID";

    /** 内容字段 */
    public final static String CONTENT = "content";

    /** 发送时间字段 */
    public final static String SENDTIME = "sendTime";

    /** 模块名字段 */
    public final static String MODULENAME = "moduleName";

    /** 模块图标字段 */
    public final static String MODULEICON = "moduleIcon";

    /** 新消息条数 */
    public final static String COUNT = "count";

    /** 跳转模式 */
    public final static String GOTOMODE = "gotoMode";

    /** 跳转地址 */
    public final static String GOTOURL = "gotoURL";
    /** 待办字段 */
    public final static String TODOTYPE = "todoType";

    /** 置顶 */
    public final static String ORDERINTOP = "orderInTop";

    /** 更新时间 */
    public final static String UPDATETIME = "updateTime";

    /**
     * Unlike the other getters, this class keeps moduleName unchanged in English mode. Language
     * switching therefore takes effect on every call.
     */
    @DatabaseField(generatedId = true)
    public int _id;

    /** 业务模块id */
    @DatabaseField
    public int bizModuleID;

    @DatabaseField
    public String title;

    @DatabaseField
    public int typeID;

    /** 消息接收人部门id */
    @DatabaseField
    public int toUserID;

    @DatabaseField
    public String content;

    /** 消息发送时间 */
    @DatabaseField
    public String sendTime;

    /** 模块名称 */
    @DatabaseField
    private String moduleName;

    /** 模块英文名称 */
    @DatabaseField
    public String moduleName_en;

    /** 模块图标 */
    @DatabaseField
    public String moduleIcon;

    /** 新消息条数 */
    @DatabaseField
    public int count;

    /** 消息跳转模式: 1：调用APP本地视图 2：调用Web视图，但需要使用APP的CACHE机制 3，调用浏览器 4，调用Web视图，但不使用CACHE机制 */
    @DatabaseField
    public int gotoMode;

    /** 是否代办 */
    @DatabaseField
    public int todoType;

    /** 消息跳转链接 */
    @DatabaseField
    public String gotoURL;

    /** 是否置顶 0 不置顶 1 置顶 */
    @DatabaseField
    public int orderInTop;

    /** 更新时间 */
    @DatabaseField
    public String updateTime;

    private Context mContext;

    /**
     * ORMLite uses this constructor when it builds rows from a query. Those instances have no
     * Context.
     */
    public UnreadMessage() {
    }

    public UnreadMessage(Context mContext) {
        this.mContext = mContext;
    }

    public String getModuleName() {
        // In English mode the name comes from the matching Desktop module, through DesktopDao with
        // mContext. That path needs an instance created with a Context.
        if (GlobalPamas.language == 1) {
            try {
                return new DesktopDao(mContext).getMessageDesktopAttr(bizModuleID).getName();
            } catch (SQLException e) {
                e.printStackTrace();
                // On a database error this falls back to moduleName_en. If moduleName_en is null
                // or empty, it returns the Chinese moduleName instead.
                return TextUtils.isEmpty(moduleName_en) ? moduleName : moduleName_en;
            }
        }
        return moduleName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }
}
