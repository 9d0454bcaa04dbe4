package com.weldeto.android.DBmodel;

import com.weldeto.android.app.GlobalPamas;
import com.weldeto.android.utility.Utils;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

/** 消息实体Model */
@DatabaseTable(tableName = "Notification")
public class MessageModel implements Serializable {

	/**
	 * 序列化ID
	 */
	private static final long serialVersionUID = 1658769054040730357L;

	/**
	 * 主键_ID字段
	 */
	public final static String _ID = "_id";

	/**
	 * 消息标题
	 */
	public final static String TITLE = "title";

	/**
	 * 消息类型字段
	 */
	public final static String TYPEID = "typeID";

	/**
	 * 业务模块ID字段
	 */
	public final static String BIZMODULEID = "bizModuleID";

	/**
	 * 实体ID字段
	 */
	public final static String BIZENTITYID = "bizEntityID";

	/**
	 * 发送人字段
	 */
	public final static String FROMUSERID = "fromUserID";

	/**
	 * 接收人字段
	 */
	public final static String TOUSERID = "toUserID";

	/**
	 * 通知ID字段
	 */
	public final static String NOTIFICATIONID = "notificationID";

	/**
	 * 是否已读 0 未读 1 已读
	 */
	public final static String ISREAD = "isRead";

	/**
	 * 内容字段
	 */
	public final static String CONTENT = "content";

	/**
	 * 发送时间字段
	 */
	public final static String SENDTIME = "sendTime";

	/**
	 * 紧急程度字段 0 普通 1 紧急 2 非常紧急
	 */
	public final static String URGENTTYPE = "urgentType";

	/**
	 * 跳转模式字段
	 */
	public final static String GOTOMODE = "gotoMode";

	/**
	 * 跳转地址字段
	 */
	public final static String GOTOURL = "gotoURL";

	/**
	 * 是否代办字段
	 */
	public final static String TODOTYPE = "todoType";

	/**
	 * 消息体
	 */
	public final static String HTML = "html";

	/**
	 * 消息ID 表ID Notification
	 */
	@DatabaseField(columnName = "notificationID")
	public int id;

	/**
	 * 主键ID :PC OA
	 */
	@DatabaseField(generatedId = true)
	public int _id;

	/**
	 ** 通知标题
	 */
	@DatabaseField(index = true)
	public String title;

	/**
	 * 消息类型id
	 */
	@DatabaseField
	public int typeID;

	/**
	 * 模块id
	 */
	@DatabaseField(columnName = "bizModuleID")
	public int biz_module_id;

	/** 消息id */
	@DatabaseField(columnName = "bizEntityID")
	public int biz_message_id;

	/**
	 * 消息发送人人员Id
	 */
	@DatabaseField(columnName = "fromUserID")
	public String sender_person_id;

	/**
	 * 消息接收人员部门id
	 */
	@DatabaseField(columnName = "toUserID")
	public int receiver_person_id;

	/**
	 * 消息内容
	 */
	@DatabaseField
	public String content;

	/**
	 * 消息正文部分
	 */
	@DatabaseField(columnName = "html")
	public String html_content;

	/**
	 * 消息发送时间
	 */
	@DatabaseField(columnName = "sendTime")
	public String msg_time;

	/**
	 * 更新时间
	 */
	public String update_time;

	/**
	 * 通知消息接收状态 2:未读 4:已读 9:删除
	 */
	@DatabaseField(columnName = "isRead")
	public int is_read;

	/**
	 * 是否待办
	 */
	@DatabaseField(columnName = "todoType")
	public int todo_type;

	/**
	 * 是否紧急
	 */
	@DatabaseField(columnName = "urgentType")
	public int urgent_type;

	/**
	 * 是否催办信息
	 */
	public int isUrge;

	/**
	 * 是否加急信息
	 */
	public int isEmergency;

	/**
	 * 消息跳转模式: 1：调用APP本地视图 2：调用Web视图，但需要使用APP的CACHE机制 3，调用浏览器 4，调用Web视图，但不使用CACHE机制
	 */
	@DatabaseField(columnName = "gotoMode")
	public int goto_mode;

	/**
	 * 消息跳转链接
	 */
	@DatabaseField(columnName = "gotoURL")
	public String goto_url;

	/**
	 ** 模块名称 type=3
	 */
	private String moduleName;

	/**
	 * 模块英文名称
	 */
	public String moduleName_en;

	/**
	 * 部门名称 type=3
	 */
	public String deptName;

	/** 模块图标 type=3 */
	public String moduleIcon;

	/** 发送者姓名 */
	public String allName;

	/** 业务系统实体ID */
	@DatabaseField
	public String biz_entity_id_mdm;

	/** sender_person_id */
	public String sender_person_id_mdm;

	/** receiver_person_id */
	public String receiver_person_id_mdm;

	/**
	 * is_delete
	 */
	public String is_delete;

	/**
	 * 是否已经被设置为推送消息
	 */
	public int is_push;

	/**
	 * push_time
	 */
	public String push_time;

	/**
	 * 是否在更多里面显示消息 1 显示 0 不显示
	 */
	public int isAppOpen;

	public String read_time;

	/**
	 * In English mode (language == 1) this returns moduleName_en; moduleName stays as set. It is
	 * not a database column, so it holds only what was set on this instance.
	 */
	public String getModuleName() {
		if (GlobalPamas.language == 1)
			return this.moduleName_en;
		return moduleName;
	}

	public void setModuleName(String moduleName) {
		this.moduleName = moduleName;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	/**
	 * Formats the raw msg_time string through Utils.getDateString. The format msg_time is stored
	 * in must be one that Utils can parse.
	 */
	public String getMsg_Date() {
		return Utils.getDateString(msg_time);
	}

	/**
	 * Formats msg_time as hours and minutes with the "HH:mm" pattern, for example 09:05.
	 */
	public String getMsg_Time() {
		return Utils.getTimeString(msg_time, "HH:mm");
	}
}
