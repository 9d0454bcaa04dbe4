/*
 * Turns a recorded voice file into text through a server API. When launched with isDialog, it
 * instead only shows a confirm-finish dialog for the given attachment path. In conversion mode,
 * onCreate creates the HttpManager with this activity as listener, and getVoiceText uploads the
 * file as Base64 inside JSON. onNext or onError then passes the recognised text or the decoded
 * error message to VoiceProxy.inst before the activity closes.
 */
package com.weldeto.android.activity;

import android.os.Bundle;
import android.util.Base64;

import com.weldeto.android.R;
import com.weldeto.android.api.VoiceToTextApi;
import com.weldeto.android.model.response.RequestBaseResult;
import com.weldeto.android.utility.ResponseManager;
import com.maxrocky.settinglibrary.voice.VoiceProxy;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.http.HttpManager;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener.HttpOnNextListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.URLDecoder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 语音转字符
 */
public class VoiceToTextActivity extends BaseActivity implements HttpOnNextListener {

    private HttpManager manager;

    String sourcePath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_float);
        isNeedLogin = false;
        sourcePath = getIntent().getStringExtra("attachment");
        boolean isDialog = getIntent().getBooleanExtra("isDialog", false);
        if (isDialog) {
            showConfirmFinishDialog(sourcePath);
            tabLog("发起语音通话");
        } else {
            tabLog("语音转文字");
            // manager is created only in this branch, and onError relies on that to ignore
            // callbacks in dialog mode.
            manager = new HttpManager(this, this);
            getVoiceText();
        }
    }

    private void getVoiceText() {
        JSONObject requestObj = new JSONObject();
        File file = new File(sourcePath);
        try {
            // A missing file, or any failure while reading or sending, finishes the activity
            // without notifying VoiceProxy.
            if (file.exists()) {
                InputStream in = new FileInputStream(file);
                byte[] buffer = new byte[in.available()];
                in.read(buffer);
                String base64 = Base64.encodeToString(buffer, Base64.DEFAULT);
                requestObj.put("type", "amr");
                requestObj.put("base64_data", base64);
                // file_size is the raw byte count of the file, not the length of the Base64 text.
                requestObj.put("file_size", buffer.length);
                in.close();
                manager.doHttpDeal(new VoiceToTextApi(requestObj.toString()));
            } else {
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
    }

    @Override
    public void onNext(String resulte, String mMethod) {
        // Only responses for the yuyinshibie method are handled, and the activity finishes even
        // when the data field cannot be parsed.
        if ("yuyinshibie".equals(mMethod)) {
            try {
                JSONObject jsonObject = new JSONObject(resulte);
                String data = jsonObject.getString("data");
                VoiceProxy.inst.notifyVoiceToTextCallback(data);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            finish();
        }
    }

    @Override
    public void onError(ApiException e, String mMethod) {
        if (manager == null) {
            return;
        }
        if ("yuyinshibie".equals(mMethod)) {
            RequestBaseResult result = ResponseManager.getErrorResult(e);
            try {
                // The server message is URL-decoded and delivered through the same callback as a
                // successful result, so the receiver gets either recognised text or an error
                // string.
                String error = URLDecoder.decode(result.msg);
                VoiceProxy.inst.notifyVoiceToTextCallback(error);
            } catch (Exception e1) {
                e1.printStackTrace();
            }
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
