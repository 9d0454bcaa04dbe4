/*
 * Plain int codes from 0 to 3 that mark a to-do item's state.
 */
package com.weldeto.android.utility;

public class TodoType {

	/**
	 * 无待办事务
	 */
	public static final int None = 0;
	/**
	 * 待办事务
	 */
	public static final int ToDO = 1;
	/**
	 * 待阅事务
	 */
	public static final int ToRead = 2;
	/**
	 * 已办事务
	 */
	public static final int Done = 3;
}
