/*
 * One message of a subscription: ids, title, two cover image strings, a link, integer delete, type
 * and share flags, and an update time string.
 */
package com.weldeto.android.model;

import java.io.Serializable;

public class SubscriptionEntity implements Serializable{
	public int id;
	public int subscription_id;
	public String title;
	public String cover_pic;
	public String small_cover_pic;
	public String open_url;
	public int is_delete;
	public int message_type;
	public int is_share;
	public String update_time;
}
