/*
 * Pair of value and color strings, used as the content of both WXData and SubscribeMsg.
 */
package com.weldeto.android.model;

import java.io.Serializable;

public class WXContent implements Serializable{
	public String value;
	public String color;
}
