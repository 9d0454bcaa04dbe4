@file:JvmName("ImExtKt")

package com.zenmera.lib.common.ext

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.pelsanex.im.core.IMClient
import com.pelsanex.im.core.bean.ChatMessage
import com.pelsanex.im.core.bean.User
import com.pelsanex.im.core.protocol.FileBody
import com.zenmera.lib.GlideApp
import com.zenmera.lib.common.glide.AccountInfo
import com.zenmera.lib.common.glide.ImImageModelLoader
import com.zenmera.lib.util.UserHeadUtil
import io.reactivex.Observable

/** Shows the user's head, cut round: the photo when they have one, else a head drawn from the name. */
fun ImageView.setCircleUserHeader(user: User) {
    if (user.logo == 0L) {
        setImageDrawable(UserHeadUtil.genDefaultHead(user.name, user.id))
        return
    }
    IMClient.getResourceManager().getUserHeaderImg(user, true).scheduler().subscribeEx({ path ->
        Glide.with(this).load(path).apply(RequestOptions.circleCropTransform()).into(this)
    }, { setImageDrawable(UserHeadUtil.genDefaultHead(user.name, user.id)) })
}

fun ImageView.setCircleUserHeader(userId: Long) {
    Observable.fromCallable { IMClient.userManager.getUserById(userId)!! }.scheduler().subscribeEx({ setCircleUserHeader(it) })
}

/** Shows a message's picture (its thumbnail), fetched through ImImageModelLoader. */
fun ImageView.setImImage(msg: ChatMessage) {
    val body = msg.messageBody as? FileBody ?: return
    GlideApp.with(this).load(ImImageModelLoader.ImImage().apply {
        this.msg = body
        thumbnail = true
        localPath = body.localPath
    }).into(this)
}

/** The one-line text of a message, as the conversation list shows it. */
fun ChatMessage.msgFormat(): String = ImCommonUtil.msgFormat(this, false)

fun User.toAccountInfo() = AccountInfo(account ?: "", id, name ?: "", logo)
