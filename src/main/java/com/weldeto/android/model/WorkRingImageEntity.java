package com.weldeto.android.model;

import java.io.Serializable;

/** 工作圈图片：缩略图与原图路径、原图宽高 */
public class WorkRingImageEntity implements Serializable {
    public String small_file_path;
    public String file_path;
    private int width;
    private int height;

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
