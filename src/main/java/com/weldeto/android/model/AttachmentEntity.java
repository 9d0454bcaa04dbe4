package com.weldeto.android.model;

import java.io.Serializable;

/** 拍照附件：文件名、原图路径、缩略图路径 */
public class AttachmentEntity implements Serializable {
    private String name;
    private String url;
    private String urlPre;

    public void setName(String name) {
        this.name = name;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUrlPre(String urlPre) {
        this.urlPre = urlPre;
    }
}
