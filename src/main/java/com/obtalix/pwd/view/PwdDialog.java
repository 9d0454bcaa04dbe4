/*
 * Shows a bottom-anchored dialog with an on-screen digit keypad that fills a GridPwdView, then
 * passes the result of Des3Util.encryptPassword(mTel, password) to a CallBack. builder() must run
 * first: it checks tel and uid, inflates the layout, binds the views, wires the shared click
 * listener and creates the Dialog. show, setCancelable and cancle act only once that Dialog
 * exists. Each key press goes through click, which keeps sb and the grid view's text in step. The
 * result is sent once the entry reaches the obtalix_pwd_length integer resource, or when confirm
 * is pressed with at least that many characters.
 */
package com.obtalix.pwd.view;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.Toast;

import com.obtalix.pwd.R;
import com.obtalix.pwd.util.Des3Util;

import java.lang.ref.SoftReference;

public class PwdDialog {
    private LinearLayout mRootLLyt;

    private GridPwdView mGrdPwdV;

    private TableRow mKeyFirstTabRow;

    private Button mOneKeyBtn;

    private Button mTwoKeyBtn;

    private Button mThreadKeyBtn;

    private TableRow mKeySecondTabRow;

    private Button mFourKeyBtn;

    private Button mFiveKeyBtn;

    private Button mSixKeyBtn;

    private TableRow mKeyThirdRow;

    private Button mSevenKeyBtn;

    private Button mEightKeyBtn;

    private Button mNineKeyBtn;

    private TableRow mKeyFourthTabRow;

    private ImageButton mClearKeyBtn;

    private Button mZeroKeyBtn;

    private Button mConfirmKeyBtn;

    private CallBack mCallBack;

    private String mTel;

    private String mUid;

    /**
     * Holds the Dialog created by builder(); it stays null until then, so show, cancle and
     * setCancelable have nothing to act on before builder() runs.
     */
    private SoftReference<Dialog> soft;

    private SoftReference<Context> mContextSoftReference;

    /**
     * Scratch buffer for the entered digits; each digit press reloads it from the grid view before
     * appending, so after a press it matches what the view shows.
     */
    private StringBuffer sb=new StringBuffer();

    public PwdDialog(Context context) {
        this.mContextSoftReference=new SoftReference<>(context);
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
    }

    /**
     * 设置电话，UID信息
     *
     * @param tel 电话
     * @param uid 用户唯一标识符
     */
    public PwdDialog builder(@NonNull String tel, @NonNull String uid) {
        // A phone number is rejected when it is empty, shorter than the obtalix_pwd_tel_length
        // integer resource, or not passing Des3Util.isDigits; the error message is formatted with
        // that same length.
        if (TextUtils.isEmpty(tel) || tel.length() < mContextSoftReference.get().getResources().getInteger(R.integer.obtalix_pwd_tel_length)||!Des3Util.isDigits(tel)) {
            // On a first call no Dialog exists yet, so this step does nothing; on a repeat call it
            // dismisses the earlier dialog before the exception is thrown.
            cancle();
            throw new RuntimeException(mContextSoftReference.get().getString(R.string.obtalix_pwd_tips_tel,mContextSoftReference.get().getResources().getInteger(R.integer.obtalix_pwd_tel_length)));
        } else if (TextUtils.isEmpty(uid)) {
            cancle();
            throw new RuntimeException(mContextSoftReference.get().getString(R.string.obtalix_pwd_tips_uid));
        }else {
            mTel = tel;
            mUid = uid;
        }
        // The views are bound before viewEvent() attaches listeners to them, and the Dialog is
        // then created around this inflated tree.
        View view = LayoutInflater.from(mContextSoftReference.get()).inflate(R.layout.activity_obtalix_pwd, null);
        bindViews(view);
        viewEvent();
        Dialog dialog = new Dialog(mContextSoftReference.get(), R.style.AlertDialogStyle);
        soft = new SoftReference<>(dialog);
        if (soft != null && soft.get() != null) {
            soft.get().setContentView(view);
            soft.get().setCanceledOnTouchOutside(true);
            soft.get().setCancelable(true);
        }
        // Applied after setContentView, so the root fills the width and wraps its height inside
        // the dialog's content frame.
        mRootLLyt.setLayoutParams(new FrameLayout.LayoutParams((int) ViewGroup.LayoutParams.MATCH_PARENT, (int) ViewGroup.LayoutParams.WRAP_CONTENT));
        Window dialogWindow = dialog.getWindow();
        // Bottom gravity together with a MATCH_PARENT width places the keypad as a full-width
        // panel along the bottom edge of the screen.
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = (int) ViewGroup.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        return this;
    }

    private void bindViews(View view) {
        mRootLLyt = (LinearLayout) view.findViewById(R.id.rootLLyt);
        mGrdPwdV = (GridPwdView) view.findViewById(R.id.grdPwdV);
        mKeyFirstTabRow = (TableRow) view.findViewById(R.id.keyFirstTabRow);
        mOneKeyBtn = (Button) view.findViewById(R.id.oneKeyBtn);
        mTwoKeyBtn = (Button) view.findViewById(R.id.twoKeyBtn);
        mThreadKeyBtn = (Button) view.findViewById(R.id.threadKeyBtn);
        mKeySecondTabRow = (TableRow) view.findViewById(R.id.keySecondTabRow);
        mFourKeyBtn = (Button) view.findViewById(R.id.fourKeyBtn);
        mFiveKeyBtn = (Button) view.findViewById(R.id.fiveKeyBtn);
        mSixKeyBtn = (Button) view.findViewById(R.id.sixKeyBtn);
        mKeyThirdRow = (TableRow) view.findViewById(R.id.keyThirdRow);
        mSevenKeyBtn = (Button) view.findViewById(R.id.sevenKeyBtn);
        mEightKeyBtn = (Button) view.findViewById(R.id.eightKeyBtn);
        mNineKeyBtn = (Button) view.findViewById(R.id.nineKeyBtn);
        mKeyFourthTabRow = (TableRow) view.findViewById(R.id.keyFourthTabRow);
        mClearKeyBtn = (ImageButton) view.findViewById(R.id.clearKeyBtn);
        mZeroKeyBtn = (Button) view.findViewById(R.id.zeroKeyBtn);
        mConfirmKeyBtn = (Button) view.findViewById(R.id.confirmKeyBtn);
    }

    private void viewEvent() {

        mOneKeyBtn.setOnClickListener(click);
        mTwoKeyBtn.setOnClickListener(click);
        mThreadKeyBtn.setOnClickListener(click);
        mFourKeyBtn.setOnClickListener(click);
        mFiveKeyBtn.setOnClickListener(click);
        mSixKeyBtn.setOnClickListener(click);
        mSevenKeyBtn.setOnClickListener(click);
        mEightKeyBtn.setOnClickListener(click);
        mNineKeyBtn.setOnClickListener(click);
        mClearKeyBtn.setOnClickListener(click);
        mZeroKeyBtn.setOnClickListener(click);
        mConfirmKeyBtn.setOnClickListener(click);
        //取消掉弹出键盘
        mGrdPwdV.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                InputMethodManager inputMethodManager = (InputMethodManager) mContextSoftReference.get()
                        .getSystemService(mContextSoftReference.get().INPUT_METHOD_SERVICE);

                inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
                return true;
            }
        });
        mGrdPwdV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //取消掉弹出键盘
                InputMethodManager inputMethodManager = (InputMethodManager) mContextSoftReference.get()
                        .getSystemService(mContextSoftReference.get().INPUT_METHOD_SERVICE);

                inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
        });

    }
    /**
     * A single listener serves all twelve keys and branches on the view id: clear, confirm, or
     * otherwise a digit key.
     */
    private View.OnClickListener click = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.clearKeyBtn) {
                // Guards deleteCharAt against an empty buffer; pressing clear with nothing entered
                // just sets an empty password again.
                if (!TextUtils.isEmpty(sb)&&sb.length()>0){
                    sb.deleteCharAt(sb.length()-1);
                }
                mGrdPwdV.setPassword(sb.toString());

            } else if (v.getId() == R.id.confirmKeyBtn) {
                // Confirm accepts only when the shown password has at least obtalix_pwd_length
                // characters; otherwise it shows a toast formatted with that length. The dialog is
                // dismissed on this path only when a callback is set.
                if (!TextUtils.isEmpty(mGrdPwdV.getPassWord())&&mGrdPwdV.getPassWord().length()>=mContextSoftReference.get().getResources().getInteger(R.integer.obtalix_pwd_length)){
                    if (mCallBack != null) {
                        mCallBack.OnDetermineClick(Des3Util.encryptPassword(mTel,mGrdPwdV.getPassWord()));
                        cancle();
                    }
                }else {
                    Toast.makeText(mContextSoftReference.get(),  mContextSoftReference.get().getString(R.string.obtalix_pwd_tips, mContextSoftReference.get().getResources().getInteger(R.integer.obtalix_pwd_length)), Toast.LENGTH_SHORT).show();
                }

            } else {
                // The buffer is emptied and reloaded from the view, so the key's text is appended
                // to exactly what is displayed; for example, a view showing "12" plus a key
                // labelled "3" gives "123".
                sb.setLength(0);
                sb.append(mGrdPwdV.getPassWord());

                if (v.getId() == R.id.oneKeyBtn) {
                    sb.append(mOneKeyBtn.getText());
                } else if (v.getId() == R.id.twoKeyBtn) {
                    sb.append(mTwoKeyBtn.getText());
                } else if (v.getId() == R.id.threadKeyBtn) {
                    sb.append(mThreadKeyBtn.getText());
                } else if (v.getId() == R.id.fourKeyBtn) {
                    sb.append(mFourKeyBtn.getText());
                } else if (v.getId() == R.id.fiveKeyBtn) {
                    sb.append(mFiveKeyBtn.getText());
                } else if (v.getId() == R.id.sixKeyBtn) {
                    sb.append(mSixKeyBtn.getText());
                } else if (v.getId() == R.id.sevenKeyBtn) {
                    sb.append(mSevenKeyBtn.getText());
                } else if (v.getId() == R.id.eightKeyBtn) {
                    sb.append(mEightKeyBtn.getText());
                } else if (v.getId() == R.id.nineKeyBtn) {
                    sb.append(mNineKeyBtn.getText());
                } else if (v.getId() == R.id.zeroKeyBtn) {
                    sb.append(mZeroKeyBtn.getText());
                }
                mGrdPwdV.setPassword(sb.toString());
                // This is an equality test: when the view's password length reaches
                // obtalix_pwd_length, the result goes to the callback and the dialog closes
                // without a confirm press. That dismissal happens even when no callback is set.
                if (mGrdPwdV.getPassWord().length()==mContextSoftReference.get().getResources().getInteger(R.integer.obtalix_pwd_length)){
                    if (mCallBack != null) {
                        mCallBack.OnDetermineClick(Des3Util.encryptPassword(mTel,mGrdPwdV.getPassWord()));
                    }
                    cancle();
                }
            }
        }
    };

    /**
     * Only affects a Dialog that builder() has already created; builder() itself sets cancelable
     * to true, so call this after builder().
     */
    public PwdDialog setCancelable(boolean cancel) {
        if (soft != null && soft.get() != null) {
            soft.get().setCancelable(cancel);
        }
        return this;
    }

    public PwdDialog setOnDetermineClick(PwdDialog.CallBack callBack) {
        this.mCallBack = callBack;
        return this;
    }

    /**
     * Any exception thrown by Dialog.show() is printed instead of being passed to the caller.
     */
    public void show() {
        if (soft != null && soft.get() != null) {
            try {
                soft.get().show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Dismisses the Dialog if builder() created one and the soft reference still holds it; any
     * exception is printed, not rethrown.
     */
    public void cancle() {

        if (soft != null && soft.get() != null) {
            try {
                soft.get().dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Receives the value returned by Des3Util.encryptPassword(mTel, password), sent either by
     * confirm or when the entry reaches full length.
     */
    public interface CallBack {
        /**
         * 点击事件
         */
        void OnDetermineClick(String result);
    }
}
