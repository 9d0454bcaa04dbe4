package com.weldeto.android.DBmodel;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/** 消息搜索记录 */
@DatabaseTable(tableName = "NotificationSearchHistory")
public class MessageSearchHistory {

	/**
	 * 表主键_id
	 */
	@DatabaseField(generatedId = true)
	public int _id;

	/** 记录id */
	public int id = -1;

	/** 用户id */
	@DatabaseField
	public int userID;

	/** 搜索关键字 */
	@DatabaseField
	public String keyword;

	/** 搜索次数 */
	@DatabaseField
	public int count;

	/** 搜索时间 */
	@DatabaseField
	public String time;


}
