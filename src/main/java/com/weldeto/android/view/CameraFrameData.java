package com.weldeto.android.view;

/** 一帧相机预览：尺寸、格式、数据，以及 onPreview 返回的处理结果（如人脸框） */
public class CameraFrameData {
    private final int width;
    private final int height;
    private final int format;
    private final byte[] data;
    private final Object params;
    private final long timestamp;

    public CameraFrameData(int width, int height, int format, byte[] data, Object params, long timestamp) {
        this.width = width;
        this.height = height;
        this.format = format;
        this.data = data;
        this.params = params;
        this.timestamp = timestamp;
    }

    public Object getParams() {
        return params;
    }
}
