/*
 * Callback contract that reports the outcome of SDK initialization as an error code plus an
 * internal error code.
 */
package meeting.confcloud.cn.bizaudiosdk;

public interface SDKInitializeListener {
    void onSDKInitializeResult(int errCode, int internalErrorCode);
}
