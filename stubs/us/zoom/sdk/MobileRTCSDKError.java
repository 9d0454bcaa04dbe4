/*
 * Stand-in for us.zoom.sdk.MobileRTCSDKError (Zoom SDK; no registry serves it): the result of an
 * in-meeting call.
 */
package us.zoom.sdk;

public enum MobileRTCSDKError {
    SDKERR_SUCCESS,
    SDKERR_WRONG_USEAGE
}
