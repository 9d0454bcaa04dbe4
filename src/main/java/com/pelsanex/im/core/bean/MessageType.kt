package com.pelsanex.im.core.bean

/**
 * Each constant carries a fixed Int code, so the codes matter, not ordinal order; inserting a
 * constant anywhere is fine, but changing a value alters the code. Codes are not contiguous: 2
 * sits between 1 and 3, and 90 to 106, 150, 151 and 1000 to 1002 form separate blocks.
 */
enum class MessageType(val value: Int) {

    /**
     * 0	String	文本消息
     * 1	String	表情消息
     * 4	String	图片消息
     * 3	String	文件消息
     * 5	String	录音消息
     * 6	String	视频消息
     * 8	String	@消息
     * 7	String	位置信息
     * 9	String	合并转发消息
     *
     */
    UN_SUPPORT(-1),
    TEXT(0),
    EMOT(1),
    EMOT_USER(2),
    ANNEX(3),
    IMAGE(4),
    VOICE(5),
    VIDEO(6),
    LOCATION(7),
    AT(8),
    FORWARD(9),
    REPLY_BEGIN(10),
    REPLY_END(11),
    JOIN_MEETING(12),
    AUTO_REPLY(13),
    VOICECHAT(150),//语音会议
    VIDEOCONFERENCE(151),//视频会议
    NOTIFICATION(90),
    WEBAPP_UPGRADE(99),
    WEBAPP_REMIND(100), //提醒
    WEBAPP_ARTICLES(101),//文章
    WEBAPP_EMAIL(102),//邮件
    WEBAPP_FLOW(103),//流程
    WEBAPP_SCHEDULE(104),// 日程
    WEBAPP_TASK(105),//任务
    WEBAPP_CLOUD_FILE(106),// 云盘文件

    /**
     * Values from 1000 on are kept apart from the content types numbered below them.
     */
    SESSION_CHANGE(1000),
    RECALL(1001),
    RECEIPT(1002);

}
