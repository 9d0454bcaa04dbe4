/*
 * Builds the attendance dialogs. Each create method inflates its own layout into a new
 * AttendanceAlertDialog with the dialog style, wires the buttons and returns the dialog without
 * showing it. The sign-in result dialog picks its icon and colors from a status code, vibrates
 * while it is built and runs an optional callback from either close control. Builder keeps only
 * the context and the cancelable flag, so one builder can create several dialogs.
 */
package com.weldeto.android.attendance;

import android.app.Dialog;
import android.content.Context;
import android.os.Vibrator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.weldeto.android.R;
import com.weldeto.android.utility.Utils;

public class AttendanceAlertDialog extends Dialog {
    /**
     * Used by the builder to apply R.style.dialog; outside code gets the default theme through the
     * public constructor.
     */
    private AttendanceAlertDialog(Context context, int theme) {
        super(context, theme);
    }

    public AttendanceAlertDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private Context context;
        /**
         * Starts true and nothing in the builder changes it, so the success and forbidden dialogs
         * can be canceled with the back key.
         */
        private boolean cancelable = true;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Same dialog with no close callback.
         */
        public AttendanceAlertDialog createSignInSuccessDialog(String signInTime, String signInTips, int status) {
            return createSignInSuccessDialog(signInTime, signInTips, status, null);
        }

        public AttendanceAlertDialog createSignInSuccessDialog(String signInTime, String signInTips, int status, final Runnable onCloseRunnable) {
            final AttendanceAlertDialog dialog = new AttendanceAlertDialog(context, R.style.dialog);
            View view = View.inflate(context, R.layout.dialog_attendance_sign_in_success, null);
            dialog.addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            ImageView iv_success = (ImageView) view.findViewById(R.id.iv_success);
            ImageView iv_close = (ImageView) view.findViewById(R.id.iv_close);
            TextView tv_success = (TextView) view.findViewById(R.id.tv_success);
            TextView tv_time = (TextView) view.findViewById(R.id.tv_time);
            TextView tv_tips = (TextView) view.findViewById(R.id.tv_tips);

            // Status -2, -1 and 0 get the out-of-scope icon, the fixed title text and yellow text;
            // 1 gets a blue success; 2 and 3 get a yellow success. Any other value leaves the
            // icon, title and colors as the layout defines them, so status 4 changes only the time
            // and tips text.
            switch (status) {
                case -2:
                case -1:
                case 0:
                    iv_success.setImageResource(R.drawable.attendance_ic_out_scope);
                    tv_success.setText("打卡失败");
                    tv_success.setTextColor(context.getResources().getColorStateList(R.color.attendance_yellou));
                    tv_time.setTextColor(context.getResources().getColorStateList(R.color.attendance_yellou));
                    break;
                case 1:
                    iv_success.setImageResource(R.drawable.attendance_dialog_ic_success_b);
                    tv_success.setTextColor(context.getResources().getColorStateList(R.color.attendance_blue));
                    tv_time.setTextColor(context.getResources().getColorStateList(R.color.attendance_blue));
                    break;
                case 2:
                    iv_success.setImageResource(R.drawable.attendance_dialog_ic_success_y);
                    tv_success.setTextColor(context.getResources().getColorStateList(R.color.attendance_yellou));
                    tv_time.setTextColor(context.getResources().getColorStateList(R.color.attendance_yellou));
                    break;
                case 3:
                    iv_success.setImageResource(R.drawable.attendance_dialog_ic_success_y);
                    tv_success.setTextColor(context.getResources().getColorStateList(R.color.attendance_yellou));
                    tv_time.setTextColor(context.getResources().getColorStateList(R.color.attendance_yellou));
                    break;
                default:
                    break;
            }

            tv_time.setText(signInTime);
            tv_tips.setText(signInTips);

            // The 200 ms vibration happens here at build time, before the caller shows the dialog.
            Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            vibrator.vibrate(200L);

            Button btn_close = (Button) view.findViewById(R.id.btn_close);
            // Both close controls dismiss first and then run the callback; canceling with the back
            // key does not run it, since no cancel listener is set.
            iv_close.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    dialog.dismiss();
                    if (onCloseRunnable != null) {
                        onCloseRunnable.run();
                    }
                }
            });
            btn_close.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    dialog.dismiss();
                    if (onCloseRunnable != null) {
                        onCloseRunnable.run();
                    }
                }
            });
            dialog.setCancelable(cancelable);

            return dialog;
        }

        /**
         * Only the close button is wired, and it only dismisses; the layout is shown as inflated.
         */
        public AttendanceAlertDialog createSignInForbiddenDialog(int status) {
            final AttendanceAlertDialog dialog = new AttendanceAlertDialog(context, R.style.dialog);
            View view = View.inflate(context, R.layout.dialog_attendance_sign_in_forbidden, null);
            dialog.addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            Button btn_close = (Button) view.findViewById(R.id.btn_close);
            btn_close.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.setCancelable(cancelable);

            return dialog;
        }

        /**
         * The OK button calls only the caller's listener, which must dismiss the dialog itself;
         * setCancelable(false) means the back key cannot close it.
         */
        public AttendanceAlertDialog createCanNotUseDialog(View.OnClickListener listener) {
            final AttendanceAlertDialog dialog = new AttendanceAlertDialog(context, R.style.dialog);
            View view = View.inflate(context, R.layout.dialog_attendance_can_not_use, null);
            dialog.addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            Button btn_ok = (Button) view.findViewById(R.id.btn_ok);
            btn_ok.setOnClickListener(listener);

            dialog.setCancelable(false);

            return dialog;
        }

        /**
         * Returns the device name plus the last six characters of the IMEI after " (...", e.g. a
         * 15-character IMEI ending 456789 gives the name + " (...456789)"; an IMEI of six or fewer
         * characters is used whole. If getIMEI throws, the result stays Android.
         */
        private String getDeviceInfo(Context context) {
            String deviceInfo = "Android";
            try {
                String imei = Utils.getIMEI();
                deviceInfo = Utils.getDevice();
                deviceInfo += " (...";
                if (imei.length() > 6) {
                    deviceInfo += imei.substring(imei.length() - 6);
                } else {
                    deviceInfo += imei;
                }
                deviceInfo += ")";
            } catch (Exception e) {
                e.printStackTrace();
            }
            return deviceInfo;
        }
    }
}
