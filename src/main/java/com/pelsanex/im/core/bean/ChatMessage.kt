package com.pelsanex.im.core.bean

import android.arch.persistence.room.ColumnInfo
import android.arch.persistence.room.Entity
import android.arch.persistence.room.Ignore
import android.arch.persistence.room.Index
import android.arch.persistence.room.PrimaryKey
import android.os.Parcelable
import com.pelsanex.im.core.IMCallBack
import com.pelsanex.im.core.protocol.AtBody
import com.pelsanex.im.core.protocol.MsgBody
import com.pelsanex.im.core.protocol.ReceiptBody
import com.pelsanex.im.core.protocol.RecallBody
import com.pelsanex.im.core.protocol.SendMsgReq
import com.pelsanex.im.utils.MessageFormatUtils
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize

/** flag bits (bit 1, read on this device, is set by MessageDao): the sender asks for receipts, the receipt was given. */
private const val FLAG_NEED_RECEIPT = 2
private const val FLAG_RECEIPTED = 4

/**
 * A chat message as sent, received and stored. sendStatus: 0 sending, 1 sent, 2 failed. msgs holds
 * the bodies (stored as JSON); content is the plain text used by search and the sensitive-word check.
 */
@Parcelize
@Entity(indices = [Index("mid"), Index("sid"), Index("t")])
data class ChatMessage(
        @PrimaryKey var mid: String = "",
        @ColumnInfo var t: Long = 0,
        @ColumnInfo var sid: String = "",
        @ColumnInfo var type: Int = 0,
        @ColumnInfo var name: String = "",
        @ColumnInfo var from: String = "",
        @ColumnInfo var utime: Long = 0,
        @ColumnInfo var fromid: Long = 0,
        @ColumnInfo var toid: Long = 0,
        @ColumnInfo var flag: Int = 0,
        @ColumnInfo var sendStatus: Int = 0,
        @ColumnInfo var content: String = "",
        @ColumnInfo var bodyType: Int = MessageType.UN_SUPPORT.value,
        @ColumnInfo var recallBy: Long = 0,
        @ColumnInfo var msgs: MutableList<MsgBody>? = null
) : Parcelable {

    @IgnoredOnParcel @Ignore @Transient
    var messageStatusCallback: IMCallBack? = null

    @IgnoredOnParcel @Ignore
    var unReceiptCount: Int = 0

    @IgnoredOnParcel @Ignore
    var receiptCount: Int = 0

    @IgnoredOnParcel @Ignore
    var recallUser: String = ""

    @IgnoredOnParcel @Ignore
    var checked: Boolean = false

    var isChecked: Boolean
        get() = checked
        @JvmName("setIsChecked") set(value) {
            checked = value
        }

    /** The last body decides the kind of the message. */
    val messageBody: MsgBody?
        get() = msgs?.lastOrNull()

    val isNeedReceipt: Boolean
        get() = flag and FLAG_NEED_RECEIPT != 0

    val isReceipted: Boolean
        get() = flag and FLAG_RECEIPTED != 0

    val isAllReceipted: Boolean
        get() = unReceiptCount == 0

    val isRecall: Boolean
        get() = recallBy != 0L

    fun isRecallMessage() = messageBody is RecallBody

    fun isReceiptToMessage() = messageBody is ReceiptBody

    fun addFlag(@MsgFlag f: Int) {
        flag = flag or f
    }

    /** Derives bodyType and the searchable content from msgs, as they arrive from the wire. */
    fun preProcess() {
        bodyType = if (msgs?.any { it is AtBody } == true) MessageType.AT.value
        else messageBody?.mtype ?: MessageType.UN_SUPPORT.value
        if (content.isEmpty()) {
            content = MessageFormatUtils.simpleFormat(this)
        }
    }

    fun toReq() = SendMsgReq(t, mid, sid, type, name, from, fromid, toid, flag, msgs)
}
