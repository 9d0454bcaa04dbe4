/*
 * Carries an error message string in the public eMsg field.
 */
package com.weldeto.android.event;

public class WorkRingErrorEvent {

    public String eMsg;

    public WorkRingErrorEvent(String eMsg) {
        this.eMsg = eMsg;
    }

}
