/*
 * Stand-in for us.zoom.sdk.InMeetingChatMessage (Zoom SDK; no registry serves it). The stand-in
 * meeting has no other participants, so no chat message is ever received.
 */
package us.zoom.sdk;

public interface InMeetingChatMessage {
}
