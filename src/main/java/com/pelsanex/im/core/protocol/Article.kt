package com.pelsanex.im.core.protocol

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

/**
 * 文章信息
 */
@Parcelize
data class Article(
        var subject: String = "",  //消息的标题
        var thumb: String = "",    //缩略图
        var author: String = "",   //作者
        var digest: String = "",    //消息简要描述
        var appurl: String = "",    //如果字段你不为空，客户端手机上点击肿么响应
        var pcutl: String = "",     //如果字段不为空，PC上点击肿么响应
        var sort: Int = 0        //显示的排序
) : Parcelable
