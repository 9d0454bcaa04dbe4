package com.weldeto.android.control;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.weldeto.android.model.response.CheckVersionResult;
import com.weldeto.android.utility.Utils;
import com.weldeto.android.view.CheckVersionAlertDialog;

import java.util.Date;

/**
 * 版本检查结果的处理。status 2 为已是最新（默认提示“已是最新版本”）；0 提示一键更新，1 提示手动更新。
 * 过了强制更新时间（disable_time）只能更新，否则可选更新或暂不更新。更新即在浏览器中打开下载地址。
 */
public class MOAVersion {

    private final Activity mActivity;
    private final CheckVersionResult mResult;

    public MOAVersion(Activity activity, CheckVersionResult result) {
        mActivity = activity;
        mResult = result;
    }

    public void check() {
        if (mResult == null || mResult.status == 2) {
            isNewestVersion();
            return;
        }
        boolean forced = passed(mResult.disable_time);
        String update = mResult.status == 1 ? "手动更新" : "一键更新";
        String[] buttons = forced ? new String[]{update} : new String[]{update, "暂不更新"};
        new CheckVersionAlertDialog.Builder(mActivity)
                .setTitle("发现新版本 " + (mResult.version == null ? "" : mResult.version))
                .setMessage(mResult.status == 1 ? (mResult.memo == null ? "" : mResult.memo) + "\n请在下载页面手动下载安装" : mResult.memo)
                .setCancelable(false)
                .addButton(buttons, new CheckVersionAlertDialog.DialogButtonClickListener() {
                    @Override
                    public void positiveButtonClick() {
                        upgrade();
                    }

                    /** 两个按钮时右边的（暂不更新）报为 neutral */
                    @Override
                    public void neutralButtonClick() {
                        TemporarilynotUpgrade();
                    }

                    @Override
                    public void negativeButtonClick() {
                    }
                })
                .createDialog()
                .show();
    }

    /** time 为 "yyyy-MM-dd HH:mm:ss"；空或解析不了为未到 */
    private static boolean passed(String time) {
        Date d = Utils.stringToDate(time, "yyyy-MM-dd HH:mm:ss");
        return d != null && !new Date().before(d);
    }

    private void upgrade() {
        if (mResult.download_url != null) {
            mActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(mResult.download_url)));
        }
    }

    /** 暂不更新，可重写 */
    public void TemporarilynotUpgrade() {
    }

    /** 已是最新版本，可重写 */
    public void isNewestVersion() {
        Toast.makeText(mActivity, "已是最新版本", Toast.LENGTH_SHORT).show();
    }
}
