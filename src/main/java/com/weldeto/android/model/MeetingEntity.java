package com.weldeto.android.model;

import java.io.Serializable;

/**
 * invite and invitename hold delimited id and name strings that match one to one in order.
 */
public class MeetingEntity implements Serializable {
    public String confid;	//会议ID，唯一标识主键
    public String title;	//会议主题
    public String conftype;	//会议类型
    public String starttime;//开始时间
    public String endtime;	//结束时间
    public String invite;	//被邀请人id串，英文半角/分割，每个id之间添加#,disname,dispname,hint1,hint2,hint3,状态：0/1/2（D/P/R），是否重要: *
    public String invitetype;//被邀请人类型，人，部门等
    public String invitename;//被邀请人名称，组名，部门名称.角色名，与被邀请人id一一对应
    public String location;//地址
    /**
     * Only 0 updates the meeting with a visible prompt; 1, 2 and 3 act without one.
     */
    public int msgtype;//消息类型 3 发送会议邀请，无界面提示  2 取消会议，无界面提示 1 发送会议约定或修改，无界面提示  0 更新会议信息，有界面提示
}
