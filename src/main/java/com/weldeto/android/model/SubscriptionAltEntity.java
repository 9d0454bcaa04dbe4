/*
 * Top-level menu entry with the same id, name, url, parent id and message id fields as
 * SubscriptionAltChildEntity, plus a list of those child entries. child starts as an empty
 * ArrayList rather than null.
 */
package com.weldeto.android.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SubscriptionAltEntity implements Serializable {

	public int id;
	/** 菜单名称 */
	public String menu_name;

	public String url;
	
	public int parent_id;

	public int message_id;

	/** 子菜单 */
	public List<SubscriptionAltChildEntity> child = new ArrayList<SubscriptionAltChildEntity>();
}
