package com.weldeto.android.model;

import java.io.Serializable;

/** 工作圈评论：comment_type 1 为评论动态，2 为回复 parent_person_id */
public class WorkRingCommentEntity implements Serializable {
    public int comment_id;
    public String comment_content;
    public int person_id;
    public int parent_person_id;
    public int comment_type;

    public int getPerson_id() {
        return person_id;
    }

    public int getParent_person_id() {
        return parent_person_id;
    }

    public int getComment_type() {
        return comment_type;
    }
}
