/*
 * Gson type token that captures the nullable SyncMsgNotice type for parsing.
 */
package com.pelsanex.im.core

import com.google.gson.reflect.TypeToken
import com.pelsanex.im.core.protocol.SyncMsgNotice

class SyncMsgNoticeType : TypeToken<SyncMsgNotice?>()
