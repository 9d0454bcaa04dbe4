package com.pelsanex.im.core;

import com.pelsanex.im.core.bean.ChatMessage;

import java.util.List;

/**
 * What ChatManager.MessageListener declares. It is a Java interface so that Kotlin implementors may
 * take the lists as List or as MutableList (both occur in the app).
 */
public interface ChatMessageListener {
    void onMessageReceived(List<ChatMessage> messages);

    void onCmdMessageReceived(List<ChatMessage> messages);

    void onMessageRead(List<ChatMessage> messages);

    void onMessageDelivered(List<ChatMessage> messages);

    void onMessageChanged(List<ChatMessage> messages);
}
