/*
 * Push payload: tab, sound name, message text and a map of string keys to integer values.
 */
package com.weldeto.android.model;

import java.io.Serializable;
import java.util.HashMap;

public class MessagePush implements Serializable {

    public int tab;
    public String sound;//uc.caf,yichang.caf
    public String message;
    public HashMap<String, Integer> data;
}
