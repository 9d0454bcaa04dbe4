/*
 * Stand-in for us.zoom.sdk.DialOutStatusListener (Zoom SDK; no registry serves it). This machine has
 * no telephone line, so no dial-out status is ever reported.
 */
package us.zoom.sdk;

public interface DialOutStatusListener {
}
