package com.pelsanex.im.core.bean;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Ignore;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

import com.pelsanex.im.core.IMClient;
import com.pelsanex.im.core.service.MessageService;

/**
 * One row of the conversation list: a session with its last message. isTop, isNotification and
 * isOfter come from the session settings and are not stored. Unread counts and read marks are
 * kept on the session's messages.
 */
@Entity
public class Conversation {
    @PrimaryKey
    @NonNull
    private String sid = "";
    private String name = "";
    private int type;
    private String lastMessageId = "";
    private long lastMsgDate;
    private boolean isDelete;
    private String draft;
    @Ignore
    private boolean isTop;
    @Ignore
    private boolean isNotification = true;
    @Ignore
    private boolean isOfter;

    public Conversation() {
    }

    @Ignore
    public Conversation(@NonNull String sid, String name, int type, String lastMessageId, long lastMsgDate, boolean isDelete,
                        boolean isTop, boolean isNotification, boolean isOfter, String draft) {
        this.sid = sid;
        this.name = name;
        this.type = type;
        this.lastMessageId = lastMessageId;
        this.lastMsgDate = lastMsgDate;
        this.isDelete = isDelete;
        this.isTop = isTop;
        this.isNotification = isNotification;
        this.isOfter = isOfter;
        this.draft = draft;
    }

    @NonNull
    public String getSid() {
        return sid;
    }

    public void setSid(@NonNull String sid) {
        this.sid = sid;
    }

    public String getConversationId() {
        return sid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getLastMessageId() {
        return lastMessageId;
    }

    public void setLastMessageId(String lastMessageId) {
        this.lastMessageId = lastMessageId;
    }

    public long getLastMsgDate() {
        return lastMsgDate;
    }

    public void setLastMsgDate(long lastMsgDate) {
        this.lastMsgDate = lastMsgDate;
    }

    public boolean isDelete() {
        return isDelete;
    }

    public void setDelete(boolean delete) {
        isDelete = delete;
    }

    public String getDraft() {
        return draft;
    }

    public void setDraft(String draft) {
        this.draft = draft;
    }

    public boolean isTop() {
        return isTop;
    }

    public void setTop(boolean top) {
        isTop = top;
    }

    public boolean isNotification() {
        return isNotification;
    }

    public void setNotification(boolean notification) {
        isNotification = notification;
    }

    public boolean isOfter() {
        return isOfter;
    }

    public void setOfter(boolean ofter) {
        isOfter = ofter;
    }

    public ChatMessage getLastMassage() {
        return MessageService.INSTANCE.findById(lastMessageId);
    }

    /** The newest message of this session whose body is of the given MessageType. */
    public ChatMessage getLastTypeMessage(int bodyType) {
        return MessageService.INSTANCE.findLastByType(sid, bodyType);
    }

    public long getUnReadMsgCount() {
        return MessageService.INSTANCE.getUnreadCount(sid);
    }

    public void markMessageAsRead(String mid) {
        MessageService.INSTANCE.setRead(mid);
    }

    /** Marks the session's messages read here and tells the server how far the user has read. */
    public void markAllMessagesAsRead() {
        MessageService.INSTANCE.setAllRead(sid);
        IMClient.INSTANCE.getChatManager().reportRead(sid);
    }
}
