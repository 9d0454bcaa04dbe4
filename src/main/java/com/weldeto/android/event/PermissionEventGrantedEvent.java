/*
 * Wraps the request code given at construction in a public mutable field.
 */
package com.weldeto.android.event;

public class PermissionEventGrantedEvent {
    public int requestCode;
    public PermissionEventGrantedEvent(int requestCode) {
        this.requestCode = requestCode;
    }
}
