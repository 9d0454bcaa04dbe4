/*
 * Collects a feedback text of up to 300 characters and up to five images, then submits both to the
 * server. Tapping add_icon opens SelectPhotoDialog for the remaining image slots; the returned
 * paths are decoded, shown as thumbnails in fd_image and read again as Base64 strings into imgs.
 * Tapping send rejects blank text, otherwise shows a wait dialog and sends imgs with the text
 * through FeedBackApi; onNext then shows a confirm dialog and onError a send-failure message.
 * iconNum and imgs only grow in addImageView, so the limit covers the lifetime of this activity.
 */
package com.weldeto.android.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weldeto.android.R;
import com.weldeto.android.api.FeedBackApi;
import com.weldeto.android.model.response.RequestBaseResult;
import com.weldeto.android.utility.Constants;
import com.weldeto.android.utility.OALogUtil;
import com.weldeto.android.utility.ResponseManager;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.http.HttpManager;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener.HttpOnNextListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 描述:反馈页面
*/
public class MyFeedbackActivity extends BaseSwipeActivity implements HttpOnNextListener {
    private LinearLayout l_back;
    private EditText fd_et; // 反馈内容
    private TextView fb_num; // 反馈字数

    /**
     * Matched in onActivityResult so only results of the photo picker are handled.
     */
    private final int REQUEST_CODE_SELECT_PHOTO = 100;
    private LinearLayout fd_image; // icon布局
    private ImageView add_icon; // 添加图标
    /**
     * Counts thumbnails added, including one whose file later fails to read into imgs; it only
     * grows, so once it reaches maxNum further adds show a dialog instead.
     */
    private int iconNum = 0; // Icon数量
    private final int maxNum = 5; // icon最大数量

    private JSONObject obj_feed;
    private JSONArray arr_icon;
    ArrayList<String> imgs;
    private HttpManager manager;

    @Override
    protected void onCreate(Bundle savedInstanceStance) {
        super.onCreate(savedInstanceStance);
        setContentView(R.layout.activity_feedback);
        manager = new HttpManager(this, this);
        ((TextView) findViewById(R.id.head_tv_title)).setText(getString(R.string.feedback_title));
        init();
        isNeedLogin = false;
    }

    @Override
    public void onNext(String result, String method) {
        dismissDialog();
        showConfirmFinishDialog(getString(R.string.text_send_ok));
    }

    @Override
    public void onError(ApiException ex, String method) {
        dismissDialog();
        RequestBaseResult error = ResponseManager.getErrorResult(ex);
        OALogUtil.w("BaseActivity", "onError:" + method + ":" + error.toString());
        dealErrorMsg(getString(R.string.text_send_error), error, false);
    }

    /**
     * 初始化
     */
    private void init() {
        l_back = (LinearLayout) findViewById(R.id.head_bt_back);
        l_back.setVisibility(View.VISIBLE);

        fd_et = (EditText) findViewById(R.id.fb_et);
        fb_num = (TextView) findViewById(R.id.fb_num);
        fb_num.setText("0/300");
        add_icon = (ImageView) findViewById(R.id.add_icon);
        fd_image = (LinearLayout) findViewById(R.id.fb_icon);
        arr_icon = new JSONArray(); // 反馈的icon数组
        imgs = new ArrayList<>();

        fd_et.setOnKeyListener(onKeyListener);
        fd_et.addTextChangedListener(mTextWatcher);
    }

    /**
     * 单击事件
     * @param viewId
     */
    @Override
    protected void onClick(int viewId) {

        switch (viewId) {
            //左上角按钮 返回
            case R.id.head_bt_back:
                hideKeyboard(); // 隐藏软键盘
                finish();
                break;
            case R.id.send:
                String content = fd_et.getText().toString();
                // trim makes whitespace-only text count as empty, so "   " shows the prompt and
                // sends nothing.
                if (content == null || content.trim().equals("")) {
                    showConfirmDialog(null, getString(R.string.feedback_dia_et));
                }else{
                    feedBack(content); // 提交反馈信息
                }
                break;
            case R.id.add_icon:
                if (iconNum < maxNum) {
                    Intent intent = new Intent(this, SelectPhotoDialog.class);
                    // Passes the remaining slots, e.g. with 2 images already added the picker gets
                    // 5 - 2 = 3.
                    intent.putExtra("photoNum", maxNum - iconNum);
                    startActivityForResult(intent, REQUEST_CODE_SELECT_PHOTO);
                } else {
                    showConfirmDialog(null, getString(R.string.feedback_dia_addIcon));
                }
                break;
        }
    }

    // 对反馈内容进行字数监听
    TextWatcher mTextWatcher = new TextWatcher() {
        /**
         * 文本改变后的操作
         */
        @Override
        public void onTextChanged(CharSequence constraint, int start, int before, int count) {
            // The counter shows the raw length, so 301 characters reads "301/300"; the text is not
            // cut, and every further change while above 300 shows the limit dialog again.
            fb_num.setText(constraint.length() + "/300");
            if (constraint.length() > 300) {
                showConfirmDialog(null, getString(R.string.feedback_dia_et_limit));
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    /**
     * 按下回车键时隐藏软键盘
     */
    private View.OnKeyListener onKeyListener = new View.OnKeyListener() {
        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            // Only ACTION_DOWN of Enter is handled; returning true consumes it so the key press
            // doesn't reach the EditText, while other keys and the Enter release fall through to
            // false.
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (imm.isActive()) {
                    imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                }
                return true;
            }
            return false;
        }
    };

    /**
     * 读取newPath对应的图片文件，Base64编码后添加到imgs中
     *
     * @param newPath
     */
    public void addArrIcon(String newPath) {

        // Constants.PHOT is prefixed to the picker's relative path, matching the path
        // addBitmap2ImageView decoded from; a missing file silently adds nothing to imgs.
        File newfile = new File(Constants.PHOT + newPath);
        if (newfile.exists()) {
            try {
                FileInputStream fis = new FileInputStream(newfile);// 输入流
                // The buffer is sized from available() and filled by a single read, then encoded
                // with Base64.DEFAULT, which wraps the output with line breaks.
                byte[] data = new byte[fis.available()]; // 根据fis创建一个大小为fis.available()的数组

                fis.read(data);// 把文件里的内容读出来，放在数组data里面
                fis.close();
                String icon = Base64.encodeToString(data, Base64.DEFAULT);// 用base64编码把data转为字符串
                imgs.add(icon);// 把字符串添加到imgs里面

            } catch (FileNotFoundException e1) {
                // Read failures are only printed; the thumbnail is still added by the caller, so
                // imgs can hold fewer entries than iconNum.
                e1.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 执行反馈请求 参数：反馈的内容、icon图标
     *
     * @param arg_et_Context
     */
    public void feedBack(String arg_et_Context) {

        showWaitDialog(getString(R.string.text_send_loading));
        // imgs is sent in the order images were added; with no images it is an empty list.
        manager.doHttpDeal(new FeedBackApi( imgs,arg_et_Context));
    }

    /**
     * 将图片添加到icon布局中，并将图片编码添加到imgs中
     *
     * @param newPath
     */
    public void addImageView(String newPath, Bitmap bitmap) {
        ImageView iv = new ImageView(this);
        // Each thumbnail takes the add button's laid-out width and height, with a 5 pixel right
        // margin to space them in the row.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(add_icon.getWidth(), add_icon.getHeight());
        layoutParams.rightMargin = 5;
        iv.setLayoutParams(layoutParams);
        iv.setImageBitmap(bitmap);

        // Encoding happens before the view is added and the counter bumped, so imgs and the
        // thumbnails stay in the same order.
        addArrIcon(newPath);
        fd_image.addView(iv);
        iconNum++;
    }

    /**
     * 添加icon到数组以及图片到imageview
     *
     * @param path
     */
    private void addBitmap2ImageView(String path) {

        // Empty paths are skipped silently; a file BitmapFactory cannot decode returns null and
        // shows an error dialog without touching iconNum or imgs.
        if (!TextUtils.isEmpty(path)) {
            Bitmap bmp = BitmapFactory.decodeFile(Constants.PHOT + path);
            if (bmp != null) {
                addImageView(path, bmp);
            } else {
                showConfirmDialog(null, getString(R.string.text_add_error));
            }
        }
    }

    /**
     * 新的activity返回的结果回调函数 圈选照片 拍照
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled picks and other request codes are ignored; each returned path is handled in
        // order, and a null list adds nothing.
        if (requestCode == REQUEST_CODE_SELECT_PHOTO && resultCode == RESULT_OK) {
            ArrayList<String> paths = new ArrayList<String>();
            String newPath;

            paths = data.getStringArrayListExtra("photo_path");
            if (paths != null) {
                for (int i = 0; i < paths.size(); i++) {
                    newPath = paths.get(i);
                    addBitmap2ImageView(newPath);
                }
            }
        }
    }

}
