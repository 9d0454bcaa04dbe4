package com.pelsanex.im.core.protocol.session

/**
 * title has no default, so every notice must supply one; the other fields fall back to 0, "" or
 * null.
 */
class ModifySessionNotice(var uid: Long = 0,// 被更改的用户 id
                          var flag: Long = 0,// 更改标记。0:邀请用户.
                          var sid: String = "", // 会话 id
                          var type: Int = 0, // 会话类型
                          var title: String, // 群聊标题
                          var cid: Long = 0,// 会话创建者 id
                          var admins: MutableList<Long>? = null,// 管理员 id 列表
                          var adds: MutableList<Long>? = null, // 邀请用户 id 列表
                          var dels: MutableList<Long>? = null// 移除用户 id 列表
)
