/*
 * Dialog holding a radio group built from a list of labels, assembled through its Builder. Callers
 * set the labels and a click listener, then call build. build inflates the layout, adds one radio
 * button per label and attaches the check listener; show then displays the dialog. Choosing a
 * button passes the dialog and the button's index to the listener, empties the group and dismisses
 * the dialog.
 */
package com.weldeto.android.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.weldeto.android.R;
import com.weldeto.android.activity.RedPacketRecordActivity;

import java.util.ArrayList;

/**
 * Function:自定义dialog
 */
public class RecordDialog extends Dialog {

    public RecordDialog(@NonNull Context context) {
        super(context);
    }


    public RecordDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected RecordDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * 建造者
     */
    public static class Builder {
        private final String TAG = "RecordDialog";
        private Context mContext;
        private DialogInterface.OnClickListener openButtonClickListener = null;
        private ArrayList<String> btnList;
        private RadioGroup mGroup;
        /**
         * Created in build; show and the check listener both use it, so build must run first.
         */
        private RecordDialog dialog;

        public Builder(Context context) {
            this.mContext = context;
        }

        /**
         * 绑定View,给控件赋值
         */
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        public Builder build() {
            // instantiate the dialog with the custom Theme
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // The button list and listener must be set before this runs: addView loops over
            // btnList here, and the check listener calls openButtonClickListener directly.
            View layout = inflater.inflate(R.layout.dialog_record, null);
            mGroup = layout.findViewById(R.id.record_rg);
            dialog = new RecordDialog(mContext, R.style.dialog_red_packet_record);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            dialog.setContentView(layout);
            // Buttons are added and preselected before the change listener is attached in the next
            // step, so the initial check does not invoke the caller's listener.
            addView();
            mGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    RadioButton radioButton = mGroup.findViewById(checkedId);
                    // checkedId is the button's position in btnList, because addView sets each id
                    // to its index.
                    openButtonClickListener.onClick(dialog, checkedId);
                    group.removeAllViews();//将所有RadioButton全部清除,防止创建多个
                    mGroup.removeAllViews();//将所有RadioButton全部清除,防止创建多个
                    // Dismiss comes after the callback, so the listener runs while the dialog is
                    // still showing.
                    dialog.dismiss();
                }
            });
            //点击区域外可关闭弹窗
            dialog.setCanceledOnTouchOutside(true);
            return this;
        }

        public Builder setButtonList(ArrayList<String> btnList) {
            this.btnList = btnList;
            return this;
        }

        public Builder setListener(OnClickListener listener) {
            openButtonClickListener = listener;
            return this;
        }

        public void show(Activity activity) {
            // Needs build to have run first, since dialog is only created there.
            dialog.show();
        }

        private void setAttributes(Activity activity) {
            Window window = dialog.getWindow();
            Display d = activity.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
            WindowManager.LayoutParams lp = window.getAttributes(); // 获取对话框当前的参数值
            lp.height = dip2px(mContext, btnList.size() * 50 + btnList.size() * 20 + 50); // 高度
            lp.width = (int) (d.getWidth() * 0.8); // 宽度
            window.setAttributes(lp);
        }

        /**
         * The Lollipop requirement comes from Context.getDrawable, which was added at that API
         * level.
         */
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        private void addView() {
            mGroup.removeAllViews();//将所有RadioButton全部清除,防止创建多个
            for (int i = 0; i < btnList.size(); i++) {
                RadioButton radioButton = new RadioButton(mContext);
                RadioGroup.LayoutParams mParams = new RadioGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dip2px(mContext, 50));
                mParams.setMargins(10, 10, 10, 10);
                radioButton.setLayoutParams(mParams);
                radioButton.setText(btnList.get(i));
                radioButton.setButtonDrawable(null);
                radioButton.setCompoundDrawablePadding(20);
                radioButton.setCompoundDrawablesWithIntrinsicBounds(mContext.getDrawable(R.drawable.selector_recharge_radiobutton), null, null, null);
                // The button whose label equals RedPacketRecordActivity.date starts checked; if no
                // label matches, none is checked.
                if (RedPacketRecordActivity.date.equals(btnList.get(i))) {
                    radioButton.setChecked(true);
                } else {
                    radioButton.setChecked(false);
                }
                // Ids 0 to size - 1 map a checked id straight back to its label in btnList.
                radioButton.setId(i);//以下标作为id
                mGroup.addView(radioButton);
            }
        }


        public int dip2px(Context context, float dpValue) {
            final float scale = context.getResources().getDisplayMetrics().density;
            // Adding 0.5 before the int cast rounds to the nearest pixel: 50 dp at density 2.75 is
            // 137.5, plus 0.5 gives 138.
            return (int) (dpValue * scale + 0.5f);
        }

    }


}
