/*
 * Receipt response carrying exactly the ReceiptMsgReq fields, with no additions.
 */
package com.pelsanex.im.core.protocol.message

class ReceiptMsgRsp() : ReceiptMsgReq()
