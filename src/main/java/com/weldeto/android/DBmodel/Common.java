package com.weldeto.android.DBmodel;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/** 常用联系人：通讯录人员加上服务器上的常用联系人记录 */
@DatabaseTable(tableName = "Common")
public class Common extends Contact {

    /** 所属用户id */
    @DatabaseField
    public int parent_id;

    @DatabaseField
    public String descript;

    /** 服务器上的常用联系人记录id */
    @DatabaseField
    public int detail_common_id;
}
