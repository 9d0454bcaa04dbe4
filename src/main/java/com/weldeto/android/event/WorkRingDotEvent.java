/*
 * Wraps one int in the public field data, with no validation.
 */
package com.weldeto.android.event;

public class WorkRingDotEvent {

    public int data;

    public WorkRingDotEvent(int data) {
        this.data = data;
    }
}
