package com.maxrocky.settinglibrary.voice;

/**
 * 语音转文字的结果经它交给发起识别的一方。
 */
public class VoiceProxy {
    public static final VoiceProxy inst = new VoiceProxy();

    private VoiceToTextCallback callback;

    public void setVoiceToTextCallback(VoiceToTextCallback callback) {
        this.callback = callback;
    }

    public void notifyVoiceToTextCallback(String text) {
        VoiceToTextCallback c = callback;
        if (c != null) {
            c.onVoiceToText(text);
        }
    }

    public interface VoiceToTextCallback {
        void onVoiceToText(String text);
    }
}
