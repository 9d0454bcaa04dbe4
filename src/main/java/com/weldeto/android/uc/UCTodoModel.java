/*
 * Serializable holder for one to-do item, whose public fields carry its text, links, people, flags
 * and times; the getters return name and split definitetime into a date string and an HH:mm time
 * string through Utils.
 */
package com.weldeto.android.uc;

import com.weldeto.android.utility.Utils;

import java.io.Serializable;

/**
 * 待办事项
 * 
 */
public class UCTodoModel implements Serializable{
	public String appUrl;
	public String appname;
	public String businessId;
	public String completeTime;
	public String content;
	public String createTime;
	public String data;
	public String definitetime;
	public String handlerCoder;
	public String id;
	public String info;
	public int isAppOpen;
	public int isEmergency;
	public String isStick;
	public int isUrge;
	public String name;
	public String objectId;
	public String pcUrl;
	public int priority;
	public String promoter;
	public String promoterOrg;
	public int receiveNu;
	public String receiverUserCode;
	public int status;
	public String title;
	public String url;

	public String getModuleName(){
		return name;
	}
	/**
	 * Both this and getMsg_Time read definitetime only; createTime and completeTime are not used
	 * for display here.
	 */
	public String getMsg_Date(){
		return Utils.getDateString(definitetime);
	}
	public String getMsg_Time() {
		return Utils.getTimeString(definitetime,"HH:mm");
	}
}
