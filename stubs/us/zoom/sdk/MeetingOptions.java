/*
 * Stand-in for us.zoom.sdk.MeetingOptions (Zoom SDK; no registry serves it): the options shared by
 * starting and joining a meeting. The stand-in renders nothing, so it only carries them.
 */
package us.zoom.sdk;

public class MeetingOptions {
    public String participant_id;
    public int invite_options;
    public boolean no_audio;
    public boolean no_video;
    public boolean no_titlebar;
    public boolean no_bottom_toolbar;
    public boolean no_invite;
    public boolean no_driving_mode;
    public boolean no_dial_in_via_phone;
    public boolean no_dial_out_to_phone;
    public int meeting_views_options;
}
