/*
 * Handles incoming share and view intents, plus requests marked with a TS_TAG extra, behind a
 * floating layout. A share or view intent is kept in GlobalPamas.schemeIntent and routed to
 * splash, login or the send-file screen, depending on how many activities are open and on the
 * saved logout flag.
 */
package com.weldeto.android.activity;

import android.content.Intent;
import android.os.Bundle;

import com.weldeto.android.R;
import com.weldeto.android.app.GlobalPamas;
import com.weldeto.android.utility.Log;
import com.zenmera.lib.util.LoginUtilKt;

/**
 * 透明intent页面
 */
public class TransparentActivity extends BaseActivity {
    /**
     * Values of the TS_TAG int extra, read in the switch at the end of onCreate.
     */
    public static final int TS_IS_PC = 1;
    public static final int TS_IS_SEND = 2;
    public static String TS_TAG = "TS_TAG";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_float);
        isNeedLogin = false;

        String action = getIntent().getAction();
        // A missing action is treated as empty so the equals checks cannot throw.
        if (action == null) {
            action = "";
        }
        if (action.equals(Intent.ACTION_SEND) || action.equals(Intent.ACTION_VIEW)) {
            GlobalPamas.schemeIntent = getIntent();
            // Fewer than two tracked activities sends the user to the splash screen with the
            // intent still stored.
            if (app.acts.size() < 2) {
                Log.log("BaseActivity", "跳转SplashActivity");
                Intent intentNetwork = new Intent(this, SplashActivity1.class);
                startActivity(intentNetwork);
                finish();
            } else {
                // The logout flag defaults to true, so without a saved value the login screen
                // opens.
                if (getSaveBooleanData("sp_is_login_out", true)) {
                    Log.log("BaseActivity", "跳转LoginActivity");
                    Intent i1 = new Intent(this, LoginActivity.class);
                    startActivity(i1);
                } else if (GlobalPamas.schemeIntent != null) {
                    LoginUtilKt.toSendFileActivity(TransparentActivity.this,GlobalPamas.schemeIntent);
                    GlobalPamas.schemeIntent = null;
                }
                finish();
            }
        }
        // TS_IS_PC shows a confirm dialog only when is_pc_handle is true; TS_IS_SEND stays open;
        // any other value, including a missing extra, finishes.
        switch (getIntent().getIntExtra(TS_TAG, 0)) {
            case TS_IS_PC:
                boolean is_pc_handle = getIntent().getBooleanExtra("is_pc_handle", false);
                if (is_pc_handle) {
                    showConfirmFinishDialog(getString(R.string.ToDoToRead_PC));
                } else {
                    finish();
                }
                break;
            case TS_IS_SEND:

                break;
            default:
                finish();
                break;
        }
    }

}
