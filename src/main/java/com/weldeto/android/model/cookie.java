/*
 * A single cookie as a key and value string pair; LoginResult holds a list of these.
 */
package com.weldeto.android.model;

import java.io.Serializable;

public class cookie implements Serializable {
	public String key;
	public String value;
}
