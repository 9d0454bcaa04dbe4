/*
 * Gson TypeToken for a List of ChatMessage, used by MergeMessageBodyMapper to parse bundled
 * messages.
 */
package com.pelsanex.im.core

import com.google.gson.reflect.TypeToken
import com.pelsanex.im.core.bean.ChatMessage

class MergeMsgListTypeToken : TypeToken<List<ChatMessage>>()
