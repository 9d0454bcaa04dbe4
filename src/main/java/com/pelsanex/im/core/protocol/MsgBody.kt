package com.pelsanex.im.core.protocol

import android.os.Parcelable

/**
 * One part of a message. mtype is a MessageType value; Gson picks the body class by it.
 */
interface MsgBody : Parcelable {
    val mtype: Int
}
