package com.weldeto.android.DBmodel;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

/** 我的收藏Model */
@DatabaseTable(tableName = "MyCollectionListLM")
public class MyCollectEntity implements Serializable {

    /**
     * 表主键_id
     */
    @DatabaseField(generatedId = true)
    public int _id;

    /** ColId */
    @DatabaseField
    public int id;

    /** 新闻原链接 */
    @DatabaseField
    public String detailUrl;

    /** 新闻来源 */
    @DatabaseField
    public String source;

    /** 新闻标题 */
    @DatabaseField
    public String title;

    /** 是否删除 */
    @DatabaseField
    public int is_delete;

    /** 图片 */
    @DatabaseField
    public String imageName;

    /** 收藏时间 */
    @DatabaseField
    public String collectionTime;

    /** 用户 */
    @DatabaseField
    public String toUserID;

    /** 分享类型 */
    @DatabaseField
    public String type;


}
