/*
 * Stand-in for us.zoom.sdk.ZoomSDKInitializeListener (Zoom SDK; no registry serves it): the result of
 * ZoomSDK.initialize.
 */
package us.zoom.sdk;

public interface ZoomSDKInitializeListener {
    void onZoomSDKInitializeResult(int errorCode, int internalErrorCode);
}
