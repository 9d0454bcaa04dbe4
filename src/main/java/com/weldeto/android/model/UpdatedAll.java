/*
 * Bundles one sync response: the updated contacts and depts, the deleted ones, and a time string.
 */
package com.weldeto.android.model;

import java.io.Serializable;

public class UpdatedAll implements Serializable {

	public UpdatedContactsDept updates;
	/**
	 * 删除的联系人组织等
	 */
	public DeleteContactsDept deletes;
	public String time;
	
}
