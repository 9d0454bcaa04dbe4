package com.weldeto.android.DBmodel;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

/** 部门列表 */
@DatabaseTable(tableName = "Department")
public class Dept implements Serializable {

    /** 表主键id */
    @DatabaseField(columnName = "_id", generatedId = true)
    public int _id;

    /** 部门id */
    @DatabaseField(columnName = "deptID", index = true, indexName = "deptID")
    public int id;

    /** 部门名字 */
    @DatabaseField(columnName = "deptName")
    public String descript;

    /** 部门排序 */
    @DatabaseField(columnName = "orderly")
    public long orderly;

    /** 父级部门id */
    @DatabaseField(columnName = "parentID")
    public int parent_id;

    /*** 删除标记1：删除 0：未删除 */
    @DatabaseField(columnName = "isDelete")
    public int is_delete;


}
