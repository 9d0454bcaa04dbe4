/*
 * ORMLite row in the NotificationType table that pairs a type name with its id.
 */
package com.weldeto.android.DBmodel;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/** 消息类型数据 */
@DatabaseTable(tableName = "NotificationType")
public class NotificationType {

	/**
	 * Stored as text.
	 */
	@DatabaseField
	public String _id;

	@DatabaseField
	public String typeName;

	/** 消息类型id */
	@DatabaseField
	public int typeID;


}
