package com.obtalix.pwd.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obtalix.pwd.R;

/**
 * 格子密码框：一行等宽的格子，每格显示一位密码（默认以圆点遮住），由外部键盘填入。
 */
public class GridPwdView extends LinearLayout implements PwdView {

    private static final String MASK = "\u25CF";

    private final TextView[] mCells;
    private final StringBuilder mPassword = new StringBuilder();
    private boolean mVisible;
    private OnPasswordChangedListener mListener;

    public GridPwdView(Context context) {
        this(context, null);
    }

    public GridPwdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setBackgroundColor(Color.parseColor("#CCCCCC"));
        int gap = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics());
        setPadding(gap, gap, gap, gap);
        mCells = new TextView[getResources().getInteger(R.integer.obtalix_pwd_length)];
        for (int i = 0; i < mCells.length; i++) {
            TextView cell = new TextView(context);
            cell.setGravity(Gravity.CENTER);
            cell.setBackgroundColor(Color.WHITE);
            cell.setTextColor(Color.BLACK);
            cell.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            LayoutParams lp = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
            if (i > 0) {
                lp.leftMargin = gap;
            }
            addView(cell, lp);
            mCells[i] = cell;
        }
    }

    @Override
    public String getPassWord() {
        return mPassword.toString();
    }

    @Override
    public void setPassword(String password) {
        mPassword.setLength(0);
        if (password != null) {
            mPassword.append(password, 0, Math.min(password.length(), mCells.length));
        }
        refresh();
        if (mListener != null) {
            String psw = mPassword.toString();
            mListener.onTextChanged(psw);
            if (psw.length() == mCells.length) {
                mListener.onInputFinish(psw);
            }
        }
    }

    @Override
    public void clearPassword() {
        setPassword("");
    }

    @Override
    public void setPasswordVisibility(boolean visible) {
        mVisible = visible;
        refresh();
    }

    @Override
    public void togglePasswordVisibility() {
        setPasswordVisibility(!mVisible);
    }

    @Override
    public void setPasswordType(PwdType passwordType) {
        setPasswordVisibility(passwordType == PwdType.TEXTVISIBLE);
    }

    @Override
    public void setOnPasswordChangedListener(OnPasswordChangedListener listener) {
        mListener = listener;
    }

    private void refresh() {
        for (int i = 0; i < mCells.length; i++) {
            mCells[i].setText(i < mPassword.length() ? (mVisible ? String.valueOf(mPassword.charAt(i)) : MASK) : "");
        }
    }

    public interface OnPasswordChangedListener {
        /** 密码每变一次调用 */
        void onTextChanged(String psw);

        /** 格子填满时调用 */
        void onInputFinish(String psw);
    }
}
