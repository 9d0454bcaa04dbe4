package com.belrozo.videobox.ptapp;

/**
 * A meeting's details as Zoom's own app keeps them; only the start time is read (0 until set).
 */
public class MeetingInfo {
    private long startTime;

    public long getStartTime() {
        return startTime;
    }
}
