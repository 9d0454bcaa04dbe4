package com.pelsanex.im.core.bean

/**
 * Session.type and Conversation.type. 0 to 4 follow EditSessionBody (单聊, 群聊, 部门群, 讨论组, 应用);
 * 100 is the system notice (MyApplication); the local kinds (file helper, most-often and fixed
 * groups of the conversation list) take the numbers after them.
 */
enum class SessionType(val value: Int) {
    SESSION_P2P(0),
    SESSION(1),
    SESSION_DEPT(2),
    SESSION_DISC(3),
    WEB_APP_NOTICE(4),
    SESSION_FIX(5),
    SESSION_MEETING(6),
    DISSOLVE(7),
    FILE_HELP(8),
    SYSTEM_NOTICE(100),
    SYSTEM_NOTICEUSERS(101),
    SYSYTEM_MOSTOFTEN(102),
    SYSYTEM_FIXSESSION(103)
}
