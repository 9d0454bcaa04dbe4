/*
 * Settings response: a person id, the ids of disabled modules as an int array, a record id, an
 * update time and a config string.
 */
package com.weldeto.android.model.response;

import java.io.Serializable;

public class SettingsResult extends RequestBaseResult implements Serializable{
	public int person_id;
	public int[] disabled_modules;
	public int id;
	
	/** invalid*/
	public String update_time;
	/** invalid*/
	public String config;
	
}
