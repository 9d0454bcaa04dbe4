/*
 * Serializable subscribe message made of a target url, a title, a WXContent body and an integer
 * scene.
 */
package com.weldeto.android.model;

import java.io.Serializable;

/**
 * subscribe model
 *
 */
public class SubscribeMsg implements Serializable {
	public String url;
	public String title;
	public WXContent content;
	
	public int scene;
}
