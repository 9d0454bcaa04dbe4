/*
 * One child menu entry: its id, name, link url, parent id and message id.
 */
package com.weldeto.android.model;

import java.io.Serializable;

public class SubscriptionAltChildEntity implements Serializable{

	public int id;
	public String menu_name;
	public String url;
	public int parent_id;
	public int message_id;
	
}
