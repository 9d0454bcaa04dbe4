package com.weldeto.android.videoupload;

/**
 * 短视频发布的参数、结果与回调。
 */
public class TXUGCPublishTypeDef {

    /** 发布参数：服务器签发的签名、视频与封面路径、文件名 */
    public static class TXPublishParam {
        public String signature;
        public String videoPath;
        public String coverPath;
        public String fileName;
    }

    /** 发布结果：retCode 0 为成功，videoURL 为视频地址；失败时 descMsg 为原因 */
    public static class TXPublishResult {
        public int retCode;
        public String descMsg;
        public String videoURL;
    }

    public interface ITXVideoPublishListener {
        void onPublishProgress(long uploadBytes, long totalBytes);

        void onPublishComplete(TXPublishResult result);
    }
}
