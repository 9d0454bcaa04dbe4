/*
 * Serializable pair of strings for one unread mail: its subject and data.
 */
package com.weldeto.android.model;

import java.io.Serializable;

/**
 * 
 * 包含信息：上一封未读邮件
 * 
 *
 */
public class UnreadMailInfo implements Serializable {
	public String subject;
	public String data;
}
