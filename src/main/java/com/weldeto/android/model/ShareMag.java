/*
 * Serializable holder of share content, with title, description, image url and link; flag and type
 * both start at 0 unless set.
 */
package com.weldeto.android.model;

import java.io.Serializable;

public class ShareMag implements Serializable {
	public String title;
	public String desc;
	public String imgurl;
	public String url;
	public int flag = 0;
	public int type = 0;
}
