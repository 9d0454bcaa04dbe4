package com.weldeto.android.view;

import android.content.Context;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * 相机预览：相机由 OnCameraListener.setupCamera 提供，每帧先交 onPreview 处理，
 * 处理结果随帧经 onBeforeRender、onAfterRender 交回（由盖在上面的 CameraGLSurfaceView 画出）。
 */
@SuppressWarnings("deprecation")
public class CameraSurfaceView extends SurfaceView implements SurfaceHolder.Callback, Camera.PreviewCallback {

    private static final String TAG = "CameraSurfaceView";

    private OnCameraListener mListener;
    private CameraGLSurfaceView mGLView;
    private Camera mCamera;
    private int mWidth, mHeight, mFormat;
    private boolean mDebugFps;
    private long mFpsStart;
    private int mFrames;

    public CameraSurfaceView(Context context) {
        this(context, null);
    }

    public CameraSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getHolder().addCallback(this);
    }

    public void setOnCameraListener(OnCameraListener listener) {
        mListener = listener;
    }

    public void setupGLSurafceView(CameraGLSurfaceView view, boolean autoFit, boolean mirror, int rotate) {
        mGLView = view;
        mGLView.setRenderConfig(rotate, mirror);
    }

    /** 在日志中打印预览帧率 */
    public void debug_print_fps(boolean preview, boolean render) {
        mDebugFps = preview || render;
    }

    /** 换相机后重新开始预览 */
    public void resetCamera() {
        closeCamera();
        openCamera();
    }

    private void openCamera() {
        if (mListener == null) {
            return;
        }
        mCamera = mListener.setupCamera();
        if (mCamera == null) {
            return;
        }
        try {
            mCamera.setPreviewDisplay(getHolder());
            Camera.Parameters p = mCamera.getParameters();
            mWidth = p.getPreviewSize().width;
            mHeight = p.getPreviewSize().height;
            mFormat = p.getPreviewFormat();
            if (mGLView != null) {
                mGLView.setFrameSize(mWidth, mHeight);
            }
            mListener.setupChanged(mFormat, mWidth, mHeight);
            mCamera.setPreviewCallback(this);
            if (mListener.startPreviewImmediately()) {
                mCamera.startPreview();
            }
        } catch (Exception e) {
            Log.e(TAG, "open camera", e);
        }
    }

    private void closeCamera() {
        if (mCamera != null) {
            mCamera.setPreviewCallback(null);
            mCamera.stopPreview();
            mCamera = null;
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        openCamera();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        closeCamera();
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        long now = System.currentTimeMillis();
        Object params = mListener.onPreview(data, mWidth, mHeight, mFormat, now);
        CameraFrameData frame = new CameraFrameData(mWidth, mHeight, mFormat, data, params, now);
        mListener.onBeforeRender(frame);
        mListener.onAfterRender(frame);
        if (mDebugFps) {
            mFrames++;
            if (now - mFpsStart >= 1000) {
                Log.d(TAG, "fps " + mFrames);
                mFpsStart = now;
                mFrames = 0;
            }
        }
    }

    public interface OnCameraListener {
        Camera setupCamera();

        void setupChanged(int format, int width, int height);

        boolean startPreviewImmediately();

        Object onPreview(byte[] data, int width, int height, int format, long timestamp);

        void onBeforeRender(CameraFrameData data);

        void onAfterRender(CameraFrameData data);
    }
}
