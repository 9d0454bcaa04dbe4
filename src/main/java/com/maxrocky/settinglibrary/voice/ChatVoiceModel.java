package com.maxrocky.settinglibrary.voice;

import java.io.Serializable;

/**
 * 从通话通知回到应用时随Intent（"voice_ChatVoice_Model"）带回的通话。
 */
public class ChatVoiceModel implements Serializable {
}
