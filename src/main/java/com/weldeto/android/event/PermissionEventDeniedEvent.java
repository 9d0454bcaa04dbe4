/*
 * Carries the single int request code passed to its constructor.
 */
package com.weldeto.android.event;

public class PermissionEventDeniedEvent {
    public int requestCode;
    public PermissionEventDeniedEvent(int requestCode) {
        this.requestCode = requestCode;
    }
}
