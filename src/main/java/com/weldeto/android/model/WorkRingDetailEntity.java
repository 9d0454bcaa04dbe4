package com.weldeto.android.model;

import java.io.Serializable;
import java.util.ArrayList;

/** 工作圈的一条动态：正文、图片或视频、点赞、评论、打赏 */
public class WorkRingDetailEntity implements Serializable {
    public int article_id;
    public int person_id;
    public String content;
    public String title;
    /** 1 图片，2 链接，3 视频 */
    public int type;
    public String url;
    public String create_time;
    public ArrayList<WorkRingImageEntity> file = new ArrayList<>();
    public ArrayList<WorkRingPointEntity> point = new ArrayList<>();
    public ArrayList<WorkRingCommentEntity> comment = new ArrayList<>();
    public ArrayList<WorkRingMoneyEntity> money = new ArrayList<>();

    public int getArticle_id() {
        return article_id;
    }

    public String getContent() {
        return content;
    }

    public ArrayList<WorkRingCommentEntity> getComment() {
        return comment;
    }

    public ArrayList<WorkRingPointEntity> getPoint() {
        return point;
    }

    public ArrayList<WorkRingMoneyEntity> getMoney() {
        return money;
    }
}
