/*
 * Push message with a tab number, title and content.
 */
package com.weldeto.android.model;

import java.io.Serializable;

/**
 * 华为推送消息
 */
public class HuaWeiPushMsg implements Serializable{

    public int tab;
    public String title;
    public String content;

}
