package com.weldeto.android.DBmodel;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/** 通将录搜索记录 */
@DatabaseTable(tableName = "ContactSearchHistory")
public class ContactHistory {

    /** 表主键id */
    @DatabaseField(columnName = "_id", generatedId = true)
    public int id = -1;

    /** 用户id */
    @DatabaseField(columnName = "userID")
    public int userID;

    /** 搜索关键字 */
    @DatabaseField(columnName = "keyword")
    public String keyword;

    /** 搜索次数 */
    @DatabaseField(columnName = "count")
    public int count;

    /** 搜索时间 */
    @DatabaseField(columnName = "time")
    public String time;


}
