package com.pelsanex.im.core;

import com.pelsanex.im.core.bean.Session;

import java.util.List;

/**
 * What SessionManager tells about sessions, on the main thread. A Java interface so that Kotlin
 * implementors may take the id lists as List or as MutableList (both occur in the app).
 */
public interface SessionChangeListener {
    void onCreateSession(Session session);

    void onSessionRemove(String sid);

    /** operator removed dels from sid, or (dels holding only operator) left it. */
    void onMemberExited(String sid, long operator, List<Long> dels);

    void onTitleChange(String sid, String title);

    void onMemberJoined(String sid, List<Long> adds);

    void onAdminChange(String sid, List<Long> admins);

    void onOwnerChanged(String sid, long cid);
}
