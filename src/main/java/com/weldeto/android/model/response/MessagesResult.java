/*
 * Message sync response: a list of MessageModel rows, a time string and a list of integer ids in
 * dropid.
 */
package com.weldeto.android.model.response;

import com.weldeto.android.DBmodel.MessageModel;

import java.io.Serializable;
import java.util.List;

public class MessagesResult extends RequestBaseResult implements Serializable {

	/**
	 * A fixed serialVersionUID keeps serialized forms readable for as long as it stays unchanged.
	 */
	private static final long serialVersionUID = 833357379424111822L;
	
	public List<MessageModel> message;
	public String time;
	public List<Integer> dropid;
	
}
