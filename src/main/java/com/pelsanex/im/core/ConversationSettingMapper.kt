/*
 * Turns a command response into a ModifyMyDataRsp by parsing its data string with the shared Gson
 * instance.
 */
package com.pelsanex.im.core

import com.google.gson.reflect.TypeToken
import com.pelsanex.im.core.protocol.ModifyMyDataRsp
import com.pelsanex.im.utils.gson

import io.reactivex.functions.Function

internal object ConversationSettingMapper : Function<CommondResp, ModifyMyDataRsp> {
    override fun apply(it: CommondResp): ModifyMyDataRsp {
        // A null data field throws at the !!, which fails the stream instead of producing a
        // response.
        return gson.fromJson(it.data!!, object : TypeToken<ModifyMyDataRsp>() {}.type)
    }

}
