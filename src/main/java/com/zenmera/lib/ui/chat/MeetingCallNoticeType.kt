package com.zenmera.lib.ui.chat

import com.google.gson.reflect.TypeToken
import com.pelsanex.im.core.protocol.MeetingCallNotice

// 解析会议呼叫通知时使用的 Gson 类型
internal class MeetingCallNoticeType : TypeToken<MeetingCallNotice>()
