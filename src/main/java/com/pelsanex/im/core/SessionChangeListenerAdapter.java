package com.pelsanex.im.core;

import com.pelsanex.im.core.bean.Session;

import java.util.List;

/** A SessionChangeListener that ignores everything; subclasses override what they need. */
public class SessionChangeListenerAdapter implements SessionChangeListener {
    @Override
    public void onCreateSession(Session session) {
    }

    @Override
    public void onSessionRemove(String sid) {
    }

    @Override
    public void onMemberExited(String sid, long operator, List<Long> dels) {
    }

    @Override
    public void onTitleChange(String sid, String title) {
    }

    @Override
    public void onMemberJoined(String sid, List<Long> adds) {
    }

    @Override
    public void onAdminChange(String sid, List<Long> admins) {
    }

    @Override
    public void onOwnerChanged(String sid, long cid) {
    }
}
