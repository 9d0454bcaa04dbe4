package com.weldeto.android.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.gson.JsonParser;
import com.weldeto.android.R;
import com.weldeto.android.api.ScanGetApi;
import com.weldeto.android.api.ScanSignApi;
import com.weldeto.android.utility.OALogUtil;
import com.weldeto.android.utility.ResponseManager;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.http.HttpManager;

import java.io.InputStream;

/**
 * 扫一扫：相机预览中识别二维码，也可从相册选图识别。
 * Started with "scan_type" (the web page's scanQRCode) it hands the text back as "scan_url";
 * from the home page or 我的 it opens a scanned web address itself and shows any other text.
 */
public class CaptureActivity extends BaseFragmentActivity implements SurfaceHolder.Callback, Camera.PreviewCallback {

    public final String TAG = "CaptureActivity";
    private static final int REQUEST_ALBUM = 1;

    private Camera camera;
    private SurfaceHolder holder;
    private boolean decoding = false;
    private boolean done = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_capture);
        setHeadTitle(getString(R.string.host_app_capture_title));
        setHeadBackBtn();
        setHeadRightText(getString(R.string.host_app_capture_album));
        tv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setType("image/*");
                startActivityForResult(intent, REQUEST_ALBUM);
            }
        });
        holder = ((SurfaceView) findViewById(R.id.capture_preview)).getHolder();
        holder.addCallback(this);
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        try {
            camera = Camera.open();
            if (camera == null) {
                return;
            }
            camera.setDisplayOrientation(90);
            camera.setPreviewDisplay(surfaceHolder);
            camera.setPreviewCallback(this);
            camera.startPreview();
        } catch (Exception e) {
            OALogUtil.w(TAG, "相机打开失败：" + e);
            showConfirmFinishDialog(getString(R.string.host_app_capture_no_camera));
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        releaseCamera();
    }

    private void releaseCamera() {
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    /** One frame is decoded at a time off the main thread; frames arriving meanwhile are dropped. */
    @Override
    public void onPreviewFrame(final byte[] data, Camera cam) {
        if (decoding || done) {
            return;
        }
        decoding = true;
        Camera.Size size = cam.getParameters().getPreviewSize();
        final int width = size.width;
        final int height = size.height;
        new AsyncTask<Void, Void, String>() {
            @Override
            protected String doInBackground(Void... params) {
                return decode(new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false));
            }

            @Override
            protected void onPostExecute(String text) {
                decoding = false;
                if (text != null) {
                    onScanned(text);
                }
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR); // a frame is not queued behind the app's other background tasks
    }

    /** The text of the code in the picture, or null when there is none. */
    public static String decode(LuminanceSource source) {
        try {
            Result result = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(source)));
            return result.getText();
        } catch (Exception e) {
            return null;
        }
    }

    public static String decode(Bitmap bitmap) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        return decode(new RGBLuminanceSource(w, h, pixels));
    }

    private void onScanned(String text) {
        if (done) {
            return;
        }
        done = true;
        releaseCamera();
        if (getIntent().hasExtra("scan_type")) {
            Intent data = new Intent();
            data.putExtra("scan_url", text);
            setResult(RESULT_OK, data);
            finish();
        } else if (text.startsWith(new ScanGetApi().getBaseUrl() + "scan/login?")) {
            // a PC's scan-to-login code on the app's server: the login is confirmed there, then its title shown
            showWaitDialog("");
            scanManager = new HttpManager(this, this);
            scanManager.doHttpDeal(new ScanSignApi(text, 0, 0, ""));
        } else if (text.startsWith("http://") || text.startsWith("https://")) {
            Intent intent = new Intent(this, HtmlViewActivity.class);
            intent.putExtra("gotoURL", text);
            intent.putExtra("moduleName", "");
            startActivity(intent);
            finish();
        } else {
            showConfirmFinishDialog(text);
        }
    }

    private HttpManager scanManager;

    @Override
    public void onNext(String result, String method) {
        if ("SCAN_SIGN".equals(method)) {
            scanManager.doHttpDeal(new ScanGetApi());
        } else if ("scansuccess".equals(method)) {
            dismissDialog();
            showConfirmFinishDialog(new JsonParser().parse(result).getAsJsonObject().get("title").getAsString());
        } else {
            super.onNext(result, method);
        }
    }

    @Override
    public void onError(ApiException e, String method) {
        if ("SCAN_SIGN".equals(method) || "scansuccess".equals(method)) {
            dismissDialog();
            showConfirmFinishDialog(ResponseManager.getErrorResult(e).msg);
        } else {
            super.onError(e, method);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_ALBUM || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        String text = null;
        try {
            Uri uri = data.getData();
            InputStream in = getContentResolver().openInputStream(uri);
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 2;
            Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
            in.close();
            if (bitmap != null) {
                text = decode(bitmap);
            }
        } catch (Exception e) {
            OALogUtil.w(TAG, "图片读取失败：" + e);
        }
        if (text != null) {
            onScanned(text);
        } else {
            showConfirmDialog(getString(R.string.host_app_capture_not_found));
        }
    }

    @Override
    protected void onDestroy() {
        releaseCamera();
        super.onDestroy();
    }
}
