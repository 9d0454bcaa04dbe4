/*
 * Message body for the web-app cloud file type, with file identity, mount id, link and local
 * state; md5, name and link have no defaults and must be supplied.
 */
package com.pelsanex.im.core.protocol

import com.pelsanex.im.core.bean.MessageType
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CloudFileBody(
    var token: String? = null,
    var bytes: Long = 0L,
    var md5: String,
    var name: String,
    var mount_id: Long = 0L,
    var link: String,
    var localpath: String? = null,
    var save2cloud: Boolean? = null,
    var status: Int = 0
) : MsgBody {
    override val mtype = MessageType.WEBAPP_CLOUD_FILE.value
}
