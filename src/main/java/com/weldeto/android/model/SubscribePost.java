package com.weldeto.android.model;

import java.io.Serializable;

/**
 * Post body whose data wraps a single WXContent, matching the field list described below.
 */
public class SubscribePost implements Serializable {
    /**
     *  title 输入的公众号名称
     touser  用户名
     template_id  模板id 对应 公众号id
     scene  场景
     url 页面的url
     data	WXData类型数据
     */
     public String title;
    public String touser;
    public String scene;
     public String url;
     public String template_id;
     public WXData data;
}
