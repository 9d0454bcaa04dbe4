/*
 * Wraps a single WXContent and serves as the data field of SubscribePost.
 */
package com.weldeto.android.model;

import java.io.Serializable;

public class WXData implements Serializable{
    public WXContent content;

}
