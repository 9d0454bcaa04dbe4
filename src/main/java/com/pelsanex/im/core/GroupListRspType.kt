/*
 * Gson TypeToken capturing GetSessionListRsp so its generic type survives erasure.
 */
package com.pelsanex.im.core

import com.google.gson.reflect.TypeToken
import com.pelsanex.im.core.protocol.GetSessionListRsp

class GroupListRspType : TypeToken<GetSessionListRsp>()
