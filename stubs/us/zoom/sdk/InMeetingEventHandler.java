/*
 * Stand-in for us.zoom.sdk.InMeetingEventHandler (Zoom SDK; no registry serves it). The stand-in
 * meeting never asks for a password, name or e-mail, so no handler is ever handed out.
 */
package us.zoom.sdk;

public interface InMeetingEventHandler {
}
