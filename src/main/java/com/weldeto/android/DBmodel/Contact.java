package com.weldeto.android.DBmodel;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

/** 通讯录人员（服务器下发，Gson解析） */
@DatabaseTable(tableName = "Contact")
public class Contact implements Serializable {

    /** 表主键id */
    @DatabaseField(columnName = "_id", generatedId = true)
    public int _id;

    /** 人员id */
    @DatabaseField(index = true)
    public int id;

    /** MDM人员编号（登录名） */
    @DatabaseField(columnName = "fullPinYinName", index = true)
    public String person_id_mdm;

    @DatabaseField(index = true)
    public int imkey;

    @DatabaseField
    public int gender;

    @DatabaseField
    public int job_level;

    @DatabaseField
    public int is_show_wechat;

    @DatabaseField
    public int work_age;

    @DatabaseField
    public int status;

    @DatabaseField
    public int is_delete;

    @DatabaseField
    public int unavailable;

    @DatabaseField
    public String all_name;

    @DatabaseField
    public String first_name;

    @DatabaseField
    public String last_name;

    @DatabaseField
    public String avatar;

    @DatabaseField
    public String avatar_big;

    @DatabaseField
    public String person_code_mdm;

    @DatabaseField
    public String mobile;

    @DatabaseField
    public String tel;

    @DatabaseField
    public String email;

    @DatabaseField
    public String addr;

    @DatabaseField
    public String title;

    @DatabaseField
    public String title_id;

    @DatabaseField
    public String dept_id;

    @DatabaseField
    public String dept_id_mdm;

    @DatabaseField
    public String dept_name;

    @DatabaseField
    public String sign;

    @DatabaseField
    public String wechat_num;

    @DatabaseField
    public String birthday;

    @DatabaseField
    public String post;

    @DatabaseField
    public String delete_time;

    @DatabaseField
    public String update_time;

    @DatabaseField
    public String additional_01;

    @DatabaseField
    public String additional_02;

    @DatabaseField
    public String additional_03;

    /** 所在部门id：dept_id 以逗号分隔时取第一个，没有为0 */
    public int getDeptID() {
        if (dept_id == null || dept_id.trim().isEmpty()) {
            return 0;
        }
        try {
            return Integer.parseInt(dept_id.split(",")[0].trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
