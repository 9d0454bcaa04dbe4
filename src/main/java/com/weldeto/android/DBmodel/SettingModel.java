package com.weldeto.android.DBmodel;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

/** 消息设置model */
@DatabaseTable(tableName = "NotificationSetting")
public class SettingModel implements Serializable {

	/** 序列化ID */
	private static final long serialVersionUID = -1404356407465299180L;

	/** 表主键id */
	@DatabaseField(generatedId = true)
	public int _id;

	/** 推送类型 */
	@DatabaseField
	public String title;

	/** 是否打开：0：关闭；1：开启 */
	@DatabaseField
	public int isOpen;

	/** 排序编号 */
	@DatabaseField
	public int orderIndex;

}
