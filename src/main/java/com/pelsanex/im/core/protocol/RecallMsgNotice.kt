package com.pelsanex.im.core.protocol

// 撤回消息通知
class RecallMsgNotice : RecallMsgReq() {
}
