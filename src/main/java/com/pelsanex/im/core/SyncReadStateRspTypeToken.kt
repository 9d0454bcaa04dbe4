/*
 * Gson TypeToken that captures SyncReadStateRsp, used by ChatReadStateMapper for parsing.
 */
package com.pelsanex.im.core

import com.google.gson.reflect.TypeToken
import com.pelsanex.im.core.protocol.SyncReadStateRsp

internal class SyncReadStateRspTypeToken : TypeToken<SyncReadStateRsp>()
