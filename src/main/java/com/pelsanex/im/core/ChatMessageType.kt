/*
 * Gson type token that captures the nullable ChatMessage type for parsing.
 */
package com.pelsanex.im.core

import com.google.gson.reflect.TypeToken
import com.pelsanex.im.core.bean.ChatMessage

class ChatMessageType : TypeToken<ChatMessage?>()
