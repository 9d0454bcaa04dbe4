package com.weldeto.android.model;

import java.io.Serializable;

/** 工作圈消息：谁（reply_person_id）在何时评论、回复或点赞（type） */
public class WorkRingMessageEntity implements Serializable {
    public String content;
    public String create_time;
    public int reply_person_id;
    public int type;
}
