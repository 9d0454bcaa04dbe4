/*
 * Push poll response with a LastTime string and a list of MessagePush items. The field names are
 * capitalized, so any mapping by name needs keys spelled exactly LastTime and Messages.
 */
package com.weldeto.android.model.response;

import com.weldeto.android.model.MessagePush;

import java.io.Serializable;
import java.util.ArrayList;

/**
 *   返回消息时  LastTime  最后的一条消息消息体的Id
 *   Messages 是未读 的消息
 */
public class MessagePushResult extends RequestBaseResult implements Serializable {
	public String LastTime ;
	public ArrayList<MessagePush> Messages;
}
