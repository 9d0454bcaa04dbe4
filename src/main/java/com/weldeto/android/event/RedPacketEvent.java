/*
 * Plain holder with only the default constructor; callers fill the public fields directly.
 */
package com.weldeto.android.event;

public class RedPacketEvent {

    public int get;
    public String money;
    public boolean b;
    public int max;
    public int num;
}
