/*
 * Profile of one person as a request result: names, contact numbers, avatar, department and job,
 * employment status, card and QR flags, session cookies with expiry, to-do counters and
 * gesture-lock settings. Most fields mirror payload keys, using ints for flags and codes and
 * strings for times.
 */
package com.weldeto.android.model;

import com.weldeto.android.model.response.RequestBaseResult;

import java.io.Serializable;
import java.util.List;

public class MyProfileEntity extends RequestBaseResult implements
        Serializable {

    public int id;
    public int unavailable;
    public long orderby;
    public String first_name;
    public String last_name;
    public String gokuai_sso_url;  //gokuai——>企业网盘
    public String modify_phone_url;
    public String fullName;
    public String mobile;
    public String tel;
    /**
     * Starts as an empty string, so unlike the other text fields it is non-null even when the
     * payload leaves it out.
     */
    public String hotline = "";//办公室座机
    public String update_pass;

    public String avatar_big;

    public String avatar;
    public String sign;
    public String email;
    public String addr;
    public String im_cloud_switch;//云呼叫
    public String circle_backimg;//职说首页背景图
    public String update_time; // unix

    public int status; // 状态：0离职，1在职，2已删除
    public int is_card; //是否支持刷卡功能 [0:不支持,1:未设置,2:二维码,3:IBeacon]
    public String card_pass; //员工的刷卡授权码
    public String card_detail;//绑定卡时回传的数据 JSON字符串

    // 是否有二维码刷卡权限\0:未开启\1:开启\2:关闭 String
    public String isOpenFace;

    // 是否支持二维码刷卡
    // (和card_pass配合使用)\0:未设置\1:无权限\2:有权限
    public int is_face;

    public int gender;
    public String birthday; // unix
    public int is_delete;
    public String dept_name;
    public String dept_id;
    public String dept_id_mdm;
    public String post;//职责，头衔，职务都用这个字段
    public String title;//职位
    public String title_id;//职位id
    public int work_age; // 工作年限
    public int is_external_person; // 是否为外部人员0：否，1：是;

    public int level_auth; //用于联系人权限控制

    public int auto_login_date;//持续登陆天数_服务器

    public int reset_todo; //服务器上目前登陆人的待办数量
    public int reset_cookie; //再次请求集合

    public String oa_todo_remaining_time; //已延迟时间，小于0 为正常，大于等于0为延迟

    public List<cookie> cookie;
    public int imkey;

    public String cookie_expires_in; //cookie过期时间

    public int is_show_wechat;//控制公司是否能看到关联企业通讯录的nunber
    // 0:不能 1:能
    public String wechat_num;//关联企业微信的号码

    /**
     * Nested GestureLockEntity with the lock's module list, secret key and update time.
     */
    public GestureLockEntity gesture;
    public String person_id_mdm;
    public String person_code_mdm;
    public int workcirl_point_num;
    public int job_level;
    public String rn;
    public String uid;
}
