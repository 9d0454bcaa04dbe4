/*
 * Shows a full-screen voice-recording dialog and switches its icon and tip text between the
 * recording, cancel and too-short states. showRecordingDialog must run first. The state methods do
 * nothing unless the dialog exists and is showing. dimissDialog drops the dialog, so the next
 * showRecordingDialog builds a fresh one.
 */
package com.zenmera.lib.manager;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.zenmera.lib.R;

public class DialogManager {

    private Dialog mDialog;

    private Context mContext;

    private View imgBg;
    private TextView tipsTxt;

    public DialogManager(Context context) {
        mContext = context;
    }

    public void showRecordingDialog() {
        mDialog = new Dialog(mContext, R.style.Theme_audioDialog);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_voice_record, null);
        mDialog.setContentView(view);
        // Passing -1 for both sizes is MATCH_PARENT, so the window fills the screen in both
        // directions.
        mDialog.getWindow().setLayout(-1, -1);

        imgBg = view.findViewById(R.id.dm_rl_bg);
        tipsTxt = (TextView) view.findViewById(R.id.dm_tv_txt);

        mDialog.show();
    }

    public void recording() {
        if (mDialog != null && mDialog.isShowing()) {
            imgBg.setVisibility(View.VISIBLE);
            tipsTxt.setVisibility(View.VISIBLE);

            imgBg.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.record_mic_icon));
            tipsTxt.setBackgroundColor(mContext.getResources().getColor(android.R.color.transparent));
            // The tip reads "slide up to cancel". wantToCancel replaces it with "release to
            // cancel" on a red background, and this method puts the transparent background back.
            tipsTxt.setText("上滑取消");
        }
    }

    public void wantToCancel() {
        if (mDialog != null && mDialog.isShowing()) {
            imgBg.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.record_cancel_icon));
            tipsTxt.setText("松开取消");
            tipsTxt.setBackgroundColor(Color.RED);
        }
    }

    public void tooShort() {
        if (mDialog != null && mDialog.isShowing()) {
            // Only the text changes here, so the icon and background from the previous state stay
            // on screen.
            tipsTxt.setText("时间太短");
        }
    }

    public void dimissDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
            // Clearing the reference turns every state method into a no-op until the dialog is
            // shown again.
            mDialog = null;
        }

    }

    public void updateVoiceLevel(int level) {
    }

    public TextView getTipsTxt() {
        return tipsTxt;
    }

    public void setTipsTxt(TextView tipsTxt) {
        this.tipsTxt = tipsTxt;
    }
}
