/*
 * Gson TypeToken capturing ModifySessionRsp so its generic type survives erasure.
 */
package com.pelsanex.im.core

import com.google.gson.reflect.TypeToken
import com.pelsanex.im.core.protocol.session.ModifySessionRsp

class ModifySessionRspType : TypeToken<ModifySessionRsp>()
