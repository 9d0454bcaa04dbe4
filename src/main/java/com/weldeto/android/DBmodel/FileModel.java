package com.weldeto.android.DBmodel;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

/** 下载文件记录 Database id _id file_path file_name userID downloadTime */
@DatabaseTable(tableName = "File")
public class FileModel implements Serializable {

	/** 表主键id */
	@DatabaseField(columnName = "_id", generatedId = true)
	public int _id;

	/** 文件大小 */
	@DatabaseField(columnName = "file_size")
	public int file_size;

	/** 本地保存地址 */
	@DatabaseField(columnName = "file_path")
	public String file_path;

	/** 文件名称 */
	@DatabaseField(columnName = "file_name")
	public String file_name;

	/** 用户id */
	@DatabaseField(columnName = "userID", index = true, indexName = "userID")
	public int userID;

	/** 下载时间 */
	@DatabaseField(columnName = "downloadTime")
	public long downloadTime;

	/** 下载文件记录源文件地址 */
	@DatabaseField(columnName = "source")
	public String source;

	/** 文件类型:0：默认；1:拍照 */
	public int sourceType;

}
