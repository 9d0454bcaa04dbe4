/*
 * Recall notice acknowledgement that carries the same four fields as RecallMsgReq.
 */
package com.pelsanex.im.core.protocol

class RecallMsgNoticeAck : RecallMsgReq()
