package com.weldeto.android.utility;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.CancellationSignal;

/**
 * 指纹识别（Android 6.0 起的 FingerprintManager），结果交给 IFingerprintResultListener。
 */
@SuppressLint("MissingPermission")
@TargetApi(23)
public class FingerprintCore {

    private final FingerprintManager mManager;
    private CancellationSignal mCancel;
    private IFingerprintResultListener mListener;

    public FingerprintCore(Context context) {
        mManager = Build.VERSION.SDK_INT >= 23 ? (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE) : null;
    }

    public void setFingerprintManager(IFingerprintResultListener listener) {
        mListener = listener;
    }

    public boolean isSupport() {
        try {
            return mManager != null && mManager.isHardwareDetected();
        } catch (SecurityException e) {
            return false;
        }
    }

    public boolean isHasEnrolledFingerprints() {
        try {
            return mManager != null && mManager.hasEnrolledFingerprints();
        } catch (SecurityException e) {
            return false;
        }
    }

    public boolean isAuthenticating() {
        return mCancel != null && !mCancel.isCanceled();
    }

    public void startAuthenticate() {
        boolean started = false;
        if (isSupport()) {
            mCancel = new CancellationSignal();
            try {
                mManager.authenticate(null, mCancel, 0, new FingerprintManager.AuthenticationCallback() {
                    @Override
                    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                        mCancel = null;
                        if (mListener != null) mListener.onAuthenticateSuccess();
                    }

                    @Override
                    public void onAuthenticationFailed() {
                        if (mListener != null) mListener.onAuthenticateFailed(0);
                    }

                    @Override
                    public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
                        if (mListener != null) mListener.onAuthenticateFailed(helpCode);
                    }

                    @Override
                    public void onAuthenticationError(int errorCode, CharSequence errString) {
                        mCancel = null;
                        if (mListener != null) mListener.onAuthenticateError(errorCode);
                    }
                }, null);
                started = true;
            } catch (SecurityException e) {
                mCancel = null;
            }
        }
        if (mListener != null) {
            mListener.onStartAuthenticateResult(started);
        }
    }

    public void cancelAuthenticate() {
        if (mCancel != null) {
            mCancel.cancel();
            mCancel = null;
        }
    }

    public void onDestroy() {
        cancelAuthenticate();
        mListener = null;
    }

    public interface IFingerprintResultListener {
        void onAuthenticateSuccess();

        void onAuthenticateFailed(int helpId);

        void onAuthenticateError(int errMsgId);

        void onStartAuthenticateResult(boolean isSuccess);
    }
}
