/*
 * Recall response that adds nothing to the fields inherited from RecallMsgReq.
 */
package com.pelsanex.im.core.protocol

class RecallMsgRsp : RecallMsgReq()
