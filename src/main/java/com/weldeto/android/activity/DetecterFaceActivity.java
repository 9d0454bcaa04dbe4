/*
 * Runs a camera screen that either enrolls the current user's face or verifies it against the face
 * already enrolled. Preview frames arrive in onPreview, where the tracking engine looks for
 * exactly one face and stores that frame and face together in shared fields. In verification mode,
 * a timer task starts a background comparison loop one second after onCreate. The loop extracts a
 * feature from the stored frame and scores it against the user's first enrolled feature, then
 * posts success or, after repeated failures, failure to a main-thread handler that sets a result
 * code. In enrollment mode, the confirm buttons extract a feature, add it to the face store and
 * upload it with a photo.
 */
package com.weldeto.android.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.arcsoft.facerecognition.AFR_FSDKEngine;
import com.arcsoft.facerecognition.AFR_FSDKError;
import com.arcsoft.facerecognition.AFR_FSDKFace;
import com.arcsoft.facerecognition.AFR_FSDKMatching;
import com.arcsoft.facerecognition.AFR_FSDKVersion;
import com.arcsoft.facetracking.AFT_FSDKEngine;
import com.arcsoft.facetracking.AFT_FSDKFace;
import com.arcsoft.facetracking.AFT_FSDKVersion;
import com.guo.android_extend.java.AbsLoop;
import com.guo.android_extend.java.ExtByteArrayOutputStream;
import com.guo.android_extend.tools.CameraHelper;
import com.weldeto.android.R;
import com.weldeto.android.api.FilesUploadApi;
import com.weldeto.android.apiService.UrlConstants;
import com.weldeto.android.db.FaceDB;
import com.weldeto.android.model.FormFileEntity;
import com.weldeto.android.utility.Constants;
import com.weldeto.android.utility.ImageTools;
import com.weldeto.android.utility.Log;
import com.weldeto.android.utility.OALogUtil;
import com.weldeto.android.utility.Utils;
import com.weldeto.android.view.CameraFrameData;
import com.weldeto.android.view.CameraGLSurfaceView;
import com.weldeto.android.view.CameraSurfaceView;
import com.umeng.analytics.MobclickAgent;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.http.HttpManager;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener.HttpOnNextListener;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 人脸识别页面，识别核心算法来自虹软sdk
 */
public class DetecterFaceActivity extends BaseActivity implements CameraSurfaceView.OnCameraListener, View.OnTouchListener, Camera.AutoFocusCallback, HttpOnNextListener {

    public final String TAG = "DetecterFaceActivity";

    private CameraSurfaceView mSurfaceView;//绘制摄像头画面
    private CameraGLSurfaceView mGLSurfaceView;
    private Camera mCamera;//相机

    //扫描框-相关参数
    private RelativeLayout fd_register, fr_ok, fr_hint;
    private Button but_df_cancel, but_df_ok, but_df_inversion;
    private TextView fr_tv_cancel, fr_tv_ok, fr_ok_title, fr_tv_hint, df_tv_toast;
    private ImageView iv_guide;

    //相机参数
    int mCameraID;//摄像头ID
    int mCameraRotate;//相机角度
    boolean mCameraMirror;//相机是否翻转
    /**
     * These start as the screen height and width, swapped, and setupCamera replaces them with the
     * actual preview size; the compare loop and both photo encoders read them as the NV21 frame
     * dimensions.
     */
    private int mWidth, mHeight, mFormat;//预览宽高及格式
    AFT_FSDKVersion version = new AFT_FSDKVersion();//人脸追踪引擎
    /**
     * Tracking engine used on every preview frame in onPreview; it is initialised in onCreate and
     * uninitialised in onDestroy.
     */
    AFT_FSDKEngine engine = new AFT_FSDKEngine();
    /**
     * Output list reused for each frame: the detect call fills it and onPreview clears it before
     * returning, so faces from an earlier frame never carry over.
     */
    List<AFT_FSDKFace> result = new ArrayList<>();

    /**
     * Pending frame shared with the compare loop under the activity lock; null means no frame is
     * waiting, and the loop sets it back to null after each comparison; the enrollment buttons
     * also read it.
     */
    byte[] mImageNV21 = null;//相机数据
    /**
     * Frame handed from the compare loop to the handler for the photo step; it is set just before
     * message 1001 or 1002 is sent.
     */
    byte[] mImagedata = null;//相机数据
    /**
     * Tracked face, with its rect and angle, that belongs to the frame in mImageNV21; onPreview
     * always replaces the two together.
     */
    AFT_FSDKFace mAFT_FSDKFace = null;//人脸信息
    private AFR_FSDKFace mAFR_FSDKFace;//录入的面部特征
    public FaceDB mFaceDB;//保存人脸识别库
    FRAbsLoop mFRAbsLoop = null;//人脸比对线程
    private HttpManager manager;
    /**
     * Both flags come from the launching intent in onCreate: isFaceGuide selects verification
     * instead of enrollment, and isPushFace decides whether a photo is stored or uploaded and
     * which result codes are returned.
     */
    private boolean isFaceGuide = true, isPushFace = false;//是否为识别模式、是否上传打卡照片
    /**
     * Saved current-user name; it is the key the enrolled face is stored under, the name matched
     * in the compare loop and the prefix of uploaded file names.
     */
    private String userName = "";

    /*activity生命周期方法--------------------------------------------------------------------------*/
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isNeedLogin = false;
        isFaceGuide = getIntent().getBooleanExtra("isFaceGuide", true);
        isPushFace = getIntent().getBooleanExtra("isPushFace", false);
        setContentView(R.layout.activity_detecter_face);
        // The manager takes this activity as its listener, so upload responses go to onNext and
        // onError.
        manager = new HttpManager(this, this);
        userName = getSaveStringData("CurrentUser", "");
        /*识别参数初始化*/
        mCameraID = Camera.CameraInfo.CAMERA_FACING_FRONT;
        mCameraRotate = 270;//摄像头旋转角度
        mCameraMirror = true;//摄像头是否翻转
        // Width takes the screen height and height the screen width, so the ratio matches a
        // landscape camera frame; setupCamera uses this ratio to pick the preview height. Example:
        // a 1080x1920 screen gives mWidth 1920 and mHeight 1080.
        mWidth = getResources().getDisplayMetrics().heightPixels;//相机宽高
        mHeight = getResources().getDisplayMetrics().widthPixels;
        mFormat = ImageFormat.NV21;//扫描格式
        // Registered features are loaded here, before any compare loop exists, because FRAbsLoop
        // keeps a reference to mFaceDB.mRegister when it is constructed.
        mFaceDB = new FaceDB(Constants.FACE_PATH);//加载人脸特征数据库
        mFaceDB.loadFaces();//加载人脸特征库

        mGLSurfaceView = (CameraGLSurfaceView) findViewById(R.id.glsurfaceView);//绘制视图
        mGLSurfaceView.setOnTouchListener(this);//触摸对焦
        mSurfaceView = (CameraSurfaceView) findViewById(R.id.surfaceView);
        mSurfaceView.setOnCameraListener(this);//相机回调
        mSurfaceView.setupGLSurafceView(mGLSurfaceView, true, mCameraMirror, mCameraRotate);
        mSurfaceView.debug_print_fps(true, false);
        /*业务ui*/
        fd_register = (RelativeLayout) findViewById(R.id.fd_register);//面部展示
        but_df_cancel = (Button) findViewById(R.id.but_df_cancel);
        but_df_ok = (Button) findViewById(R.id.but_df_ok);
        but_df_inversion = (Button) findViewById(R.id.but_df_inversion);
        fr_ok = (RelativeLayout) findViewById(R.id.fr_ok);//确认录入弹框
        fr_ok_title = (TextView) findViewById(R.id.fr_ok_title);
        fr_tv_cancel = (TextView) findViewById(R.id.fr_tv_cancel);
        fr_tv_ok = (TextView) findViewById(R.id.fr_tv_ok);
        df_tv_toast = (TextView) findViewById(R.id.df_tv_toast);
        fr_hint = (RelativeLayout) findViewById(R.id.fr_hint);
        fr_tv_hint = (TextView) findViewById(R.id.fr_tv_hint);
        iv_guide = (ImageView) findViewById(R.id.iv_guide);
        if (isPushFace) {
            fr_tv_hint.setText("打卡照片有记录，请整理好仪容仪表\n请保持面部在框内，背后不要有光源，勿遮挡额头");
        } else {
            fr_tv_hint.setText("请保持面部在框内，背后不要有光源，勿遮挡额头");
        }
        but_df_cancel.setOnClickListener(clickListener);
        but_df_ok.setOnClickListener(clickListener);
        but_df_inversion.setOnClickListener(clickListener);
        fr_tv_cancel.setOnClickListener(clickListener);
        fr_tv_ok.setOnClickListener(clickListener);
        fr_ok_title.setText("确认使用此面部?");

        //人脸追踪引擎初始化
        engine.AFT_FSDK_InitialFaceEngine(FaceDB.appid, FaceDB.ft_key, 5, 16, 5);
        engine.AFT_FSDK_GetVersion(version);
        //识别模式下延迟启动人脸比对
        if (isFaceGuide) {
            df_tv_toast.setVisibility(View.GONE);
            fr_hint.setVisibility(View.VISIBLE);
            iv_guide.setVisibility(View.VISIBLE);
            AFRTimerTask timerTask = new AFRTimerTask();
            timer.schedule(timerTask, 1000);
        } else {
            iv_guide.setVisibility(View.VISIBLE);
            fd_register.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 触摸对焦
     */
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Passes the touch to the helper with this activity as the autofocus callback; exceptions
        // are only printed, and returning false leaves the event unconsumed.
        try {
            CameraHelper.touchFocus(mCamera, motionEvent, view, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /*相机相关使用方法实现----------------------------------------------------------------------------*/
    @Override
    public boolean startPreviewImmediately() {
        return true;
    }//相机启动后立即预览

    @Override
    public void onBeforeRender(CameraFrameData data) {
    }

    @Override
    public void onAfterRender(CameraFrameData data) {
        // Casts the frame params to a Rect array, the type onPreview returns; since onPreview
        // returns an empty array, no box is drawn.
        mGLSurfaceView.getGLES2Render().draw_rect((Rect[]) data.getParams(), Color.WHITE, 2);//绘制人脸框
    }

    /**
     * 初始化相机，选用支持的最大预览宽度
     */
    @Override
    public Camera setupCamera() {
        // Opens the camera chosen by mCameraID; the switch button changes that ID before resetting
        // the surface view.
        mCamera = Camera.open(mCameraID);
        Camera.Parameters parameters = null;
        try {
            parameters = mCamera.getParameters();
            parameters.setPreviewFormat(mFormat);
            //支持的最大预览宽度
            int tempWidth = 0;
            for (Camera.Size size : parameters.getSupportedPreviewSizes()) {
                android.util.Log.d(TAG, "SIZE:" + size.width + "x" + size.height);
                if (tempWidth < size.width) {
                    tempWidth = size.width;
                }
            }
            parameters.setPreviewSize(tempWidth, mHeight * tempWidth / mWidth);
            mCamera.setParameters(parameters);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reads back the size the camera actually uses, so that NV21 decoding in the compare loop
        // and the photo encoders matches the real frame, even when setting the parameters failed
        // above.
        if (mCamera != null) {
            mWidth = mCamera.getParameters().getPreviewSize().width;
            mHeight = mCamera.getParameters().getPreviewSize().height;
        }
        return mCamera;//返回相机
    }

    @Override
    public void setupChanged(int format, int width, int height) {

    }

    /**
     * 画面数据变更实现
     */
    @Override
    public synchronized Object onPreview(byte[] data, int width, int height, int format, long timestamp) {
        // The method is synchronized on the activity, the same lock the compare loop takes, so
        // mImageNV21 and mAFT_FSDKFace change as a pair; the detect call fills result with this
        // frame's faces, and its error code is only logged.
        android.util.Log.d(TAG, "AFT_FSDK_FaceFeatureDetect =" + engine.AFT_FSDK_FaceFeatureDetect(data, width, height, AFT_FSDKEngine.CP_PAF_NV21, result).getCode());//识别人脸数据
        android.util.Log.d(TAG, "Face=" + result.size());
        for (AFT_FSDKFace face : result) {
            android.util.Log.d(TAG, "Face:" + face.toString());
        }
        // Zero faces or more than one face clears the pending frame and shows a hint, so only a
        // frame with exactly one face can become the pending frame.
        if (result.size() > 0) {
            if (result.size() > 1) {
                mImageNV21 = null;
                df_tv_toast.setText("识别到多张人脸，请保持本人面部录入");
            } else {
                df_tv_toast.setText("");
                // Verification keeps the first single-face frame until the compare loop consumes
                // it and resets the field to null; enrollment overwrites it on every single-face
                // frame, so the confirm button uses the latest one. Cloned copies are stored
                // rather than the callback's own objects.
                if (isFaceGuide) {
                    if ((mImageNV21 == null) && !result.isEmpty()) {
                        mAFT_FSDKFace = result.get(0).clone();
                        mImageNV21 = data.clone();
                    }
                } else {
                    if (!result.isEmpty()) {
                        mAFT_FSDKFace = result.get(0).clone();
                        mImageNV21 = data.clone();
                    }
                }
            }
        } else {
            mImageNV21 = null;
            df_tv_toast.setText("未识别到人脸，请调整面部");
        }
        // An empty rectangle array is returned, and result is cleared for the next frame.
        Rect[] rects = new Rect[0];
        result.clear();
        return rects;
    }

    @Override
    public void onAutoFocus(boolean success, Camera camera) {

    }

    /*人脸识别相关方法-------------------------------------------------------------------------------*/

    /**
     * 人脸比对线程，将当前画面与当前用户已录入的面部特征进行比对
     */
    class FRAbsLoop extends AbsLoop {

        AFR_FSDKVersion version = new AFR_FSDKVersion();
        /**
         * Recognition engine owned by this loop, separate from the activity's tracking engine
         * field that it shadows; setup initialises it and over uninitialises it.
         */
        AFR_FSDKEngine engine = new AFR_FSDKEngine();
        /**
         * Feature output reused for each comparison.
         */
        AFR_FSDKFace result = new AFR_FSDKFace();
        /**
         * Same list object as the face store's registrations loaded in onCreate.
         */
        List<FaceDB.FaceRegist> mResgist = mFaceDB.mRegister;

        @Override
        public void setup() {
            //人脸识别引擎初始化
            AFR_FSDKError error = engine.AFR_FSDK_InitialEngine(FaceDB.appid, FaceDB.fr_key);
            android.util.Log.d(TAG, "AFR_FSDK_InitialEngine = " + error.getCode());
            error = engine.AFR_FSDK_GetVersion(version);
            android.util.Log.d(TAG, "FR=" + version.toString() + "," + error.getCode());
        }

        @Override
        public void loop() {
            byte[] nv21;
            AFT_FSDKFace aftFace;
            // Reads the frame and face under the activity lock, so a frame is never paired with a
            // face tracked in another frame.
            synchronized (DetecterFaceActivity.this) {
                nv21 = mImageNV21;
                aftFace = mAFT_FSDKFace;
            }
            // A comparison runs only when a frame is pending and at least 500 ms have passed since
            // the last failed comparison; loopTime starts at 0, so the first check passes at once.
            if (nv21 != null && aftFace != null && isLoopTime()) {//两次比对之间保持间隔
                long start = System.currentTimeMillis();
                // Extracts the feature from the whole preview frame using the tracked face's rect
                // and angle; mWidth and mHeight must be the preview size set in setupCamera.
                AFR_FSDKError error = engine.AFR_FSDK_ExtractFRFeature(nv21, mWidth, mHeight, AFR_FSDKEngine.CP_PAF_NV21, aftFace.getRect(), aftFace.getDegree(), result);
                android.util.Log.d(TAG, "AFR_FSDK_ExtractFRFeature cost :" + (System.currentTimeMillis() - start) + "ms");
                android.util.Log.d(TAG, "Face=" + result.getFeatureData()[0] + "," + result.getFeatureData()[1] + "," + result.getFeatureData()[2] + "," + error.getCode());
                AFR_FSDKMatching score = new AFR_FSDKMatching();
                float max = 0.0f;
                String name = null;
                android.util.Log.d(TAG, "result:" + result.getFeatureData().length);
                // Scores the new feature against the first enrolled feature of each registration
                // whose name equals the current user, keeping the highest score and its name. With
                // no such registration max stays 0 and the attempt counts as a failure.
                for (FaceDB.FaceRegist fr : mResgist) {
                    android.util.Log.d(TAG, userName + "=fr.mName:" + fr.mName);
                    android.util.Log.d(TAG, "fr.mFaceList.size:" + fr.mFaceList.size());
                    android.util.Log.d(TAG, "fr.mFaceList.length:" + fr.mFaceList.get(0).getFeatureData().length);
                    if (fr.mName.equals(userName)) {
                        //只与该用户录入的第一个面部比对
                        Iterator<AFR_FSDKFace> iterator = fr.mFaceList.iterator();
                        if (iterator.hasNext()) {
                            AFR_FSDKFace face = iterator.next();
                            error = engine.AFR_FSDK_FacePairMatching(result, face, score);//通过识别数据与用户面部做比较
                            android.util.Log.d(TAG, "UserName:" + userName + ",Score:" + score.getScore() + ", AFR_FSDK_FacePairMatching=" + error.getCode());
                            if (max < score.getScore()) {//记录最匹配的面部数据
                                max = score.getScore();
                                name = fr.mName;
                            }
                        }
                    }
                }
                //相似度高于阈值视为同一人
                if (max > 0.56f) {//对比结果
                    Message message = new Message();
                    message.what = 1001;
                    mImagedata = nv21;
                    handler.sendMessage(message);
                    android.util.Log.d(TAG, "fit Score:" + max + ", NAME:" + name);
                    OALogUtil.w(TAG, userName + "成功人脸对比度" + max + "*" + name);
                } else {
                    // Failures are counted in frLoopSize, which starts at 1: failures one to nine
                    // raise it to 10, and the tenth failure sends message 1002. Each failure also
                    // stamps loopTime, so the next attempt waits at least 500 ms.
                    OALogUtil.w(TAG, userName + "失败人脸对比度" + max + "*" + name);
                    android.util.Log.d(TAG, userName + "人脸对比度" + max + "*" + name);
                    if (frLoopSize > 9) {
                        android.util.Log.e(TAG, "验证失败:" + frLoopSize);
                        mImagedata = nv21;
                        handler.sendEmptyMessage(1002);
                    } else {
                        android.util.Log.e(TAG, "验证失败:" + frLoopSize);
                        frLoopSize++;
                    }
                    loopTime = System.currentTimeMillis();
                }
                // Frees the pending slot, so in verification mode onPreview stores the next
                // single-face frame.
                mImageNV21 = null;
            }
        }

        @Override
        public void over() {
            // Uninitialises this loop's recognition engine; only the error code is logged.
            android.util.Log.d(TAG, "AFR_FSDK_UninitialEngine : " + engine.AFR_FSDK_UninitialEngine().getCode());
        }
    }

    /**
     * True once at least 500 ms have passed since loopTime. Example: a failure at t=10000 blocks
     * comparisons until t=10500.
     */
    private boolean isLoopTime() {
        return (System.currentTimeMillis() - loopTime) >= 500;
    }

    /**
     * Failed-comparison counter used by the compare loop against its limit of 9.
     */
    int frLoopSize = 1;

    /**
     * One-shot timer: the task cancels it when it runs, so the compare loop is started only once.
     */
    Timer timer = new Timer();

    /**
     * Turns an NV21 frame into a small JPEG: it encodes at quality 100, decodes, rotates by
     * mCameraRotate, scales the shorter side to 300 px, then re-encodes at falling quality. A
     * matched frame is written to FACE_PATH as userName + .jpg and not uploaded; an unmatched one
     * is uploaded as userName + _f.jpg under pictureFile. Any exception is logged and the step is
     * skipped.
     */
    private void pushFaceImage(Object data, boolean isOk) {
        List<FormFileEntity> formFileEntities = new ArrayList<>();
        FormFileEntity formFileEntity = new FormFileEntity();
        formFileEntity.mName = "pictureFile";
        String fileName = isOk ? ".jpg" : "_f.jpg";
        formFileEntity.fileName = userName + fileName;
        formFileEntity.isByte = true;
        try { //对图片旋转，压缩
            //解析YUV参数
            YuvImage yuvImage = new YuvImage((byte[]) data, mFormat, mWidth, mHeight, null);
            ExtByteArrayOutputStream baos = new ExtByteArrayOutputStream();
            yuvImage.compressToJpeg(new Rect(0, 0, mWidth, mHeight), 100, baos);
            android.util.Log.d(TAG, "YuvImage解析大小:" + baos.getByteArray().length);
            //转换图片
            Bitmap bPicture = BitmapFactory.decodeByteArray(baos.getByteArray(), 0, baos.getByteArray().length);
            //图片旋转
            Bitmap bitmap = ImageTools.rotaingImageView(mCameraRotate, bPicture);
            //压缩图片
            float minSize;
            // minSize is the shorter side divided by 300, so dividing both sides by it brings the
            // shorter side to 300. Example: a rotated 720x1280 bitmap gives 2.4 and is zoomed to
            // 300x533.33.
            if (bitmap.getWidth() > bitmap.getHeight()) {
                minSize = bitmap.getHeight() / 300f;
            } else {
                minSize = bitmap.getWidth() / 300f;
            }
            bitmap = ImageTools.zoomBitmap(bitmap, bitmap.getWidth() / minSize, bitmap.getHeight() / minSize, 0);
            //转换图片为字节流码
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // Starting at quality 90, each pass lowers quality by 10 while the output is over 20
            // KB in whole kilobytes, which means 21504 bytes or more. After quality 0 is tried,
            // the next step goes below zero and ends with a final encode at quality 10, whatever
            // its size.
            int add = 90;
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, stream);
            while (stream.toByteArray().length / 1024 > 20) {
                stream.reset();
                add = add - 10;
                if (add < 0) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 10, stream);
                    break;
                }
                bitmap.compress(Bitmap.CompressFormat.JPEG, add, stream);
            }
            android.util.Log.d(TAG, "mImageNV21:" + stream.toByteArray().length);
            formFileEntity.data = stream.toByteArray();

            if (isOk) {
                FileOutputStream fos = new FileOutputStream(Constants.FACE_PATH + formFileEntity.fileName);
                fos.write(stream.toByteArray());
                fos.flush();
                fos.close();
                stream.close();
            } else {
                formFileEntities.add(formFileEntity);
                Log.log("faceImage: ", "filename: " + formFileEntity.fileName);
                Log.log("faceImage: ", "type: " + formFileEntity.type);
                Log.log("faceImage: ", "filePath: " + formFileEntity.filePath);
                // Uploads only when encoding produced more than one byte.
                if (formFileEntity.data != null && formFileEntity.data.length > 1) {
                    FilesUploadApi uploadApi = new FilesUploadApi(UrlConstants.onAppServer("https://app.faceservice.example/1.0/faceUpload"), formFileEntities);
                    manager.doHttpDeal(uploadApi);
                } else {
                    OALogUtil.w(TAG, "上传人脸照片data为null");
                }
            }
        } catch (Exception e) {
            OALogUtil.w(TAG, "上传人脸照片异常：" + e.toString());
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the compare loop before uninitialising the tracking engine; mFRAbsLoop is still
        // null in enrollment mode, or when the timer has not fired yet.
        if (mFRAbsLoop != null) {
            try {
                mFRAbsLoop.shutdown();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        android.util.Log.d(TAG, "AFT_FSDK_UninitialFaceEngine =" + this.engine.AFT_FSDK_UninitialFaceEngine().getCode());
        super.onDestroy();
    }

    public void setToast(String text) {
        this.df_tv_toast.setText(text);
    }

    /**
     * 用户所有点击事件---------------------------------------------------------------------------------
     */
    View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.but_df_cancel://关闭页面
                    finish();
                    break;
                case R.id.but_df_ok://确认录入当前面部
                    // Needs a pending single-face frame. It switches to the confirm dialog and
                    // takes a picture with an empty callback; under the Android camera API this
                    // stops the preview, so the shown image stays still.
                    if (mImageNV21 != null) {
                        fd_register.setVisibility(View.GONE);
                        fr_ok.setVisibility(View.VISIBLE);
                        mCamera.takePicture(null, null, new Camera.PictureCallback() {
                            @Override
                            public void onPictureTaken(byte[] data, Camera camera) {

                            }
                        });
                    }
                    break;
                case R.id.but_df_inversion://切换前后摄像头
                    // Camera ID 0 is CAMERA_FACING_BACK, so this toggles the camera: back switches
                    // to front with 270 degrees and mirroring, anything else to back with 90
                    // degrees and no mirroring. The ID changes before the reset because
                    // setupCamera opens the camera by mCameraID.
                    if (mCameraID == 0) {
                        mCameraID = Camera.CameraInfo.CAMERA_FACING_FRONT;
                        mCameraRotate = 270;
                        mCameraMirror = true;
                    } else {
                        mCameraID = Camera.CameraInfo.CAMERA_FACING_BACK;
                        mCameraRotate = 90;
                        mCameraMirror = false;
                    }
                    mSurfaceView.resetCamera();
                    // Both the render config and the view angle get the new rotation and mirror,
                    // so the drawn preview follows the new camera.
                    mGLSurfaceView.setRenderConfig(mCameraRotate, mCameraMirror);
                    mGLSurfaceView.getGLES2Render().setViewAngle(mCameraMirror, mCameraRotate);
                    break;
                case R.id.fr_tv_cancel://关闭二级弹框
                    fd_register.setVisibility(View.VISIBLE);
                    fr_ok.setVisibility(View.GONE);
                    // Restarts the preview that takePicture stopped in the confirm step.
                    mCamera.startPreview();
                    break;
                case R.id.fr_tv_ok://保存人脸数据到人脸库，并提示录入结果
                    // Builds a temporary recognition engine and extracts a feature from the stored
                    // frame and tracked face; on MOK it stores a cloned copy under the user's
                    // name. A successful add uploads the feature and photo, records the
                    // registration time and the is_face flag, and returns RESULT_OK; any failure
                    // shows a failure dialog.
                    String name = userName;
                    AFR_FSDKEngine engine = new AFR_FSDKEngine();
                    AFR_FSDKFace result = new AFR_FSDKFace();
                    engine.AFR_FSDK_InitialEngine(FaceDB.appid, FaceDB.fr_key);
                    AFR_FSDKError error = engine.AFR_FSDK_ExtractFRFeature(mImageNV21, mWidth, mHeight, AFR_FSDKEngine.CP_PAF_NV21, mAFT_FSDKFace.getRect(), mAFT_FSDKFace.getDegree(), result);
                    if (error.getCode() == error.MOK) {
                        mAFR_FSDKFace = result.clone();
                        if (mFaceDB.addFace(name, mAFR_FSDKFace)) {//录入面部
                            pushFace();
                            saveData("face_register" + name, Utils.getCurrentTime());
                            setResult(RESULT_OK);
                            showConfirmFinishDialog("录入面部成功");
                            saveData("is_face", 1);
                        } else {
                            Log.log(TAG, "error.getCode()=" + error.getCode());
                            showConfirmFinishDialog("录入面部失败");
                        }
                    } else {
                        Log.log(TAG, "error.getCode()=" + error.getCode());
                        showConfirmFinishDialog("录入面部失败");
                    }
                    break;
            }
        }
    };

    /**
     * 抓取面部照片，旋转、压缩并装载到FormFileEntity中，上传到web服务器
     */
    private void pushFace() {
        // Sends two parts in one upload: the user's .data file from FACE_PATH under dataFile, and
        // a JPEG of mImageNV21 under pictureFile. The JPEG goes through the same rotate,
        // scale-to-300 and quality steps as pushFaceImage. It is called only after addFace
        // succeeds.
        List<FormFileEntity> formFileEntities = new ArrayList<>();
        //面部数据提交
        FormFileEntity formFileEntity = new FormFileEntity();
        formFileEntity.mName = "dataFile";
        formFileEntity.fileName = userName + ".data";
        formFileEntity.filePath = Constants.FACE_PATH + "/" + formFileEntity.fileName;
        formFileEntities.add(formFileEntity);
        //图片数据提交
        FormFileEntity imgFormFileEntity = new FormFileEntity();
        imgFormFileEntity.mName = "pictureFile";
        imgFormFileEntity.fileName = userName + ".jpg";
        imgFormFileEntity.isByte = true;
        try { //对图片旋转，压缩
            //解析YUV参数
            YuvImage yuvImage = new YuvImage(mImageNV21, mFormat, mWidth, mHeight, null);
            ExtByteArrayOutputStream baos = new ExtByteArrayOutputStream();
            yuvImage.compressToJpeg(new Rect(0, 0, mWidth, mHeight), 100, baos);
            android.util.Log.d(TAG, "YuvImage:" + baos.getByteArray().length);
            //转换图片
            Bitmap bPicture = BitmapFactory.decodeByteArray(baos.getByteArray(), 0, baos.getByteArray().length);
            //图片旋转
            Bitmap bitmap = ImageTools.rotaingImageView(mCameraRotate, bPicture);
            //压缩图片
            float minSize;
            if (bitmap.getWidth() > bitmap.getHeight()) {
                minSize = bitmap.getHeight() / 300f;
            } else {
                minSize = bitmap.getWidth() / 300f;
            }
            bitmap = ImageTools.zoomBitmap(bitmap, bitmap.getWidth() / minSize, bitmap.getHeight() / minSize, 0);
            //转换图片为字节流码
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            int add = 90;
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, stream);
            while (stream.toByteArray().length / 1024 > 20) {
                stream.reset();
                add = add - 10;
                if (add < 0) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 10, stream);
                    break;
                }
                bitmap.compress(Bitmap.CompressFormat.JPEG, add, stream);
            }
            android.util.Log.d(TAG, "mImageNV21:" + stream.toByteArray().length);
            imgFormFileEntity.data = stream.toByteArray();
            stream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        formFileEntities.add(imgFormFileEntity);
        //面部上传
        FilesUploadApi uploadApi = new FilesUploadApi(UrlConstants.onAppServer("https://app.faceservice.example/1.0/faceUpload"), formFileEntities);
        manager.doHttpDeal(uploadApi);
    }

    /**
     * Upload responses are ignored, since both listener callbacks are empty.
     */
    @Override
    public void onError(ApiException e, String flag) {

    }

    @Override
    public void onNext(String resulte, String method) {

    }

    /**
     * 延迟启动人脸比对线程
     */
    class AFRTimerTask extends TimerTask {
        @Override
        public void run() {
            // Runs once on the timer's thread, 1000 ms after onCreate; cancelling the timer inside
            // the task ends it after this single run, and then the compare loop is created and
            // started.
            timer.cancel();
            mFRAbsLoop = new FRAbsLoop();
            mFRAbsLoop.start();
        }
    }

    /*处理人脸比对结果*/
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The handler is built without a looper argument while the activity is constructed, so
            // messages are handled on the main thread; 1001 means a match and 1002 the tenth
            // failed comparison.
            switch (msg.what) {
                case 1001:
                    MobclickAgent.onEvent(getApplicationContext(), "face_comparison_success");
                    // The loop is stopped before the picture is taken, so no further comparisons
                    // or messages follow; errors from either step are only printed.
                    try {
                        // 在拍照前停止人脸识别
                        mFRAbsLoop.shutdown();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        // 拍照
                        mCamera.takePicture(null, null, new Camera.PictureCallback() {
                            @Override
                            public void onPictureTaken(byte[] data, Camera camera) {

                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // With isPushFace, the matched frame is saved locally as a photo and RESULT_OK
                    // is returned; otherwise the caller gets 2001. Both branches finish at once.
                    if (isPushFace) {
                        pushFaceImage(mImagedata, true);
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        setResult(2001);
                        finish();
                    }
                    break;
                case 1002:
                    try {
                        mFRAbsLoop.shutdown();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        // 拍照
                        mCamera.takePicture(null, null, new Camera.PictureCallback() {
                            @Override
                            public void onPictureTaken(byte[] data, Camera camera) {

                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // On failure, with isPushFace the result is 1 and the frame is uploaded;
                    // otherwise the result is 2002 and a dialog points the user to logging in with
                    // account and password.
                    if (isPushFace) {
                        pushFaceImage(mImagedata, false);
                        setResult(1);
                        showConfirmFinishDialog("面部识别失败");
                    } else {
                        setResult(2002);
                        showConfirmFinishDialog("您的面部识别未通过，\n请您使用账号密码登录");
                    }
                    break;
            }
        }
    };
    /**
     * Time of the last failed comparison in milliseconds; the initial 0 lets the first comparison
     * run at once.
     */
    long loopTime = 0;
}
