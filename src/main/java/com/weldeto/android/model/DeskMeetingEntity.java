/*
 * One schedule entry: id, name, all-day flag, type, link, start and end times, place and meeting
 * id, all as strings.
 */
package com.weldeto.android.model;

import java.io.Serializable;

public class DeskMeetingEntity implements Serializable{
    public String id;
    public String schedule_name;
    public String is_allday;
    public String type;
    public String url;
    public String schedule_start_time;
    public String schedule_end_time;
    public String schedule_place;
    public String meeting_id;
}
