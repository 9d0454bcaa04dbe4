/*
 * Image upload response: the inherited status fields plus a list of strings in contents.
 */
package com.weldeto.android.model.response;

import java.io.Serializable;
import java.util.List;

public class ImageUpLoadResult extends RequestBaseResult implements Serializable {
	private static final long serialVersionUID = 1L;
	public List<String> contents;
}
