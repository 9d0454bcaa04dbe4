package com.weldeto.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.weldeto.android.R;
import com.weldeto.android.utility.BaseConstants;
import com.weldeto.android.utility.Constants;
import com.weldeto.android.utility.FingerprintCore;

import java.io.File;

/**
 * 安全中心：录入面部信息和指纹登录开关。
 * Started with "isCover" it goes straight to face enrolment (re-recording over the stored face)
 * and hands its result back to the caller (attendance sign-in).
 */
public class SecurityCenterActivity extends BaseSwipeActivity {

    private static final int REQUEST_FACE = 1;
    private static final int REQUEST_FINGERPRINT = 2;

    private TextView tv_face_state;
    private SwitchCompat sw_fingerprint;
    private String userName;
    private boolean binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userName = getSaveStringData("CurrentUser", "");
        if (getIntent().getBooleanExtra("isCover", false)) {
            recordFace();
            return;
        }
        setContentView(R.layout.activity_security_center);
        setHeadTitle(getString(R.string.host_app_security_title));
        setHeadBackBtn();
        tv_face_state = (TextView) findViewById(R.id.security_tv_face_state);
        sw_fingerprint = (SwitchCompat) findViewById(R.id.security_sw_fingerprint);
        findViewById(R.id.security_rl_face).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recordFace();
            }
        });
        FingerprintCore core = new FingerprintCore(this);
        findViewById(R.id.security_rl_fingerprint).setVisibility(core.isSupport() ? View.VISIBLE : View.GONE);
        sw_fingerprint.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (binding) {
                    return;
                }
                if (isChecked) {
                    // The switch turns on only after a successful fingerprint check.
                    startActivityForResult(new Intent(SecurityCenterActivity.this, FingerPrintVerifyActivity.class), REQUEST_FINGERPRINT);
                } else {
                    saveData(BaseConstants.SP_FINGERPRINT_LOCK + userName, false);
                }
                bind();
            }
        });
        bind();
    }

    private boolean hasFace() {
        return new File(Constants.FACE_PATH + userName + ".data").exists();
    }

    private void recordFace() {
        Intent intent = new Intent(this, DetecterFaceActivity.class);
        intent.putExtra("isFaceGuide", false);
        startActivityForResult(intent, REQUEST_FACE);
    }

    private void bind() {
        binding = true;
        tv_face_state.setText(hasFace() ? R.string.host_app_security_face_done : R.string.host_app_security_face_none);
        sw_fingerprint.setChecked(getSaveBooleanData(BaseConstants.SP_FINGERPRINT_LOCK + userName, false));
        binding = false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (getIntent().getBooleanExtra("isCover", false)) {
            setResult(resultCode);
            finish();
            return;
        }
        bind();
    }
}
