/*
 * Mail summary response: the unread count, the latest unread mail's subject and data, and a url.
 */
package com.weldeto.android.model.response;

import com.weldeto.android.model.UnreadMailInfo;

import java.io.Serializable;

public class MailInfoResult extends RequestBaseResult implements Serializable{
	public int unreadMailCount;			//邮件未读数
	public UnreadMailInfo lastUnreadMailInfo;	//最新未读邮件
	public String url;
}
