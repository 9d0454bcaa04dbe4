/*
 * Declares the voice-chat controls an implementer must supply: mic, audio and hands-free switches,
 * room entry and exit, the floating window, and chosen users.
 */
package com.zenmera.lib.ui.voiceChat;

import java.util.List;

/**
 * The switch methods take a boxed Boolean, so implementers may receive null as well as true or
 * false.
 */
public interface TRTCOperationListener {
    // 开启麦克风
    void enableMic(Boolean isEnable);

    // 开启声音
    void enableAudio(Boolean isEnable);

    // 开启免提
    void enableHandfree(Boolean isEnable);

    // 进入语音通话的房间
    void enterTRTCRoom();

    // 展示浮窗口
    void showFloatingWindow();

    void hintFloatingWindow();

    // 退出房间
    void exitTRTCRoom();

    // 添加选中的用户
    void addChooseUser(List<Long> userId);

    // 用户变更通知
    void userChange(List<Long> oldUserId, List<Long> newUserId);
}
