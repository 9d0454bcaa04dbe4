/*
 * Parcelable body of a session-change message: edit flag, session type, title, cid, and optional
 * admin, added and removed id lists.
 */
package com.pelsanex.im.core.protocol

import com.pelsanex.im.core.bean.MessageType
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize

@Parcelize
data class EditSessionBody(
    val flag: Long,//#定义字段编辑标志
    val type: Int,//(0=单聊 1=群聊 2=部门群 3=讨论组 4=应用)

    val title: String,
    val cid: Long,

    val admins: List<Long>? = null, //操作人id cid=0的情况下表示添加删除管理员
    val adds: List<Long>? = null,//#群成员id列表
    val dels: List<Long>? = null//#群成员id列表
) : MsgBody {
    override val mtype: Int = MessageType.SESSION_CHANGE.value

    /**
     * Excluded from parcelling, so it is null after unparcelling.
     */
    @IgnoredOnParcel
    var extraMetaData: MutableMap<String, Any>? = null
}
