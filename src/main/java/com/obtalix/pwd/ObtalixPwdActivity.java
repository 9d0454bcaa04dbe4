/*
 * Shows a full-screen numeric keypad that collects a payment password into a GridPwdView and
 * returns it, encrypted, to the activity that launched it. A caller starts it through inputPayPwd
 * with a phone number and a uid, which onCreate checks before building the keypad. Each key press
 * rebuilds the password from the grid view's current contents and writes it back to the view. When
 * the grid reports the input is finished, the password is encrypted with Des3Util using the phone
 * number and returned as the "pwd" extra with RESULT_OK. Back, leaving the screen or bad input
 * ends it with RESULT_CANCELED.
 */
package com.obtalix.pwd;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TableRow;
import android.widget.Toast;

import com.obtalix.pwd.util.Des3Util;
import com.obtalix.pwd.view.GridPwdView;

public class ObtalixPwdActivity extends AppCompatActivity implements View.OnClickListener {

    public static final String EXTRA_PWD = "pwd";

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
    /**
     * Phone and uid come from the launching intent's "tel" and "uid" extras; phone also seeds the
     * encryption key.
     */
    private String phone;
    private String uid;
    /**
     * Working buffer for the typed digits; it is created only after both extras pass validation,
     * so onClick relies on onCreate having got that far.
     */
    private StringBuffer sb;

    /**
     * Starts this screen for a result under the given request code; the extras written here are
     * the ones onCreate reads back, so the keys must match.
     */
    public static final void inputPayPwd(@NonNull Activity activity, @NonNull Integer requestCode, @NonNull String phone, @NonNull String uid) {
        if (activity == null || requestCode == null || phone == null || uid == null) {
            throw new RuntimeException("null parameter");
        }
        Intent intent = new Intent(activity, ObtalixPwdActivity.class);
        intent.putExtra("tel", phone);
        intent.putExtra("uid", uid);
        activity.startActivityForResult(intent, requestCode.intValue());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_obtalix_pwd);
        phone = getIntent().getStringExtra("tel");
        // The phone must be non-empty, at least the configured length, and only digits with an
        // optional leading sign; otherwise a toast names the required length and the screen closes
        // as cancelled.
        if (TextUtils.isEmpty(phone) || phone.length() < getResources().getInteger(R.integer.obtalix_pwd_tel_length)
                || !Des3Util.isDigits(phone)) {
            Toast.makeText(this, getString(R.string.obtalix_pwd_tips_tel, getResources().getInteger(R.integer.obtalix_pwd_tel_length)), Toast.LENGTH_SHORT).show();
            cancle();
            return;
        }
        uid = getIntent().getStringExtra("uid");
        if (TextUtils.isEmpty(uid)) {
            Toast.makeText(this, R.string.obtalix_pwd_tips_uid, Toast.LENGTH_SHORT).show();
            cancle();
            return;
        }
        // Built only on the success path, so an early cancel leaves sb and the views null.
        sb = new StringBuffer();
        initViews();
        viewEvent();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clears the grid each time the screen returns to the foreground; the null check covers
        // the case where onCreate cancelled before initViews ran.
        if (mGrdPwdV != null) {
            mGrdPwdV.clearPassword();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Any move into the background finishes the screen with a cancelled result, so a
        // half-typed password never survives a trip away from it.
        cancle();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //拦截返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Returning true consumes the key, so the default back handling does not run and the
            // caller gets RESULT_CANCELED from cancle.
            cancle();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.clearKeyBtn) {
            // Removes one digit from the buffer. For example, with "123" in sb a clear leaves
            // "12", which is pushed to the grid.
            if (!TextUtils.isEmpty(sb) && sb.length() > 0) {
                sb.deleteCharAt(sb.length() - 1);
            }
            mGrdPwdV.setPassword(sb.toString());
        } else {
            // Resyncs the buffer with what the grid currently shows before appending, so a cleared
            // grid (as after onResume) also resets sb. For example, the grid holds "12", "3" is
            // pressed, sb becomes "123" and the grid is set to it.
            sb.setLength(0);
            sb.append(mGrdPwdV.getPassWord());
            // The digit appended is the button's own label text, so the layout's labels decide
            // which characters enter the password.
            if (view.getId() == R.id.oneKeyBtn) {
                sb.append(mOneKeyBtn.getText());
                mGrdPwdV.setPassword(sb.toString());
            } else if (view.getId() == R.id.twoKeyBtn) {
                sb.append(mTwoKeyBtn.getText());
                mGrdPwdV.setPassword(sb.toString());
            } else if (view.getId() == R.id.threadKeyBtn) {
                sb.append(mThreadKeyBtn.getText());
                mGrdPwdV.setPassword(sb.toString());
            } else if (view.getId() == R.id.fourKeyBtn) {
                sb.append(mFourKeyBtn.getText());
                mGrdPwdV.setPassword(sb.toString());
            } else if (view.getId() == R.id.fiveKeyBtn) {
                sb.append(mFiveKeyBtn.getText());
                mGrdPwdV.setPassword(sb.toString());
            } else if (view.getId() == R.id.sixKeyBtn) {
                sb.append(mSixKeyBtn.getText());
                mGrdPwdV.setPassword(sb.toString());
            } else if (view.getId() == R.id.sevenKeyBtn) {
                sb.append(mSevenKeyBtn.getText());
                mGrdPwdV.setPassword(sb.toString());
            } else if (view.getId() == R.id.eightKeyBtn) {
                sb.append(mEightKeyBtn.getText());
                mGrdPwdV.setPassword(sb.toString());
            } else if (view.getId() == R.id.nineKeyBtn) {
                sb.append(mNineKeyBtn.getText());
                mGrdPwdV.setPassword(sb.toString());
            } else if (view.getId() == R.id.zeroKeyBtn) {
                sb.append(mZeroKeyBtn.getText());
                mGrdPwdV.setPassword(sb.toString());
            }
        }
    }

    private void initViews() {
        mGrdPwdV = (GridPwdView) this.findViewById(R.id.grdPwdV);
        mKeyFirstTabRow = (TableRow) this.findViewById(R.id.keyFirstTabRow);
        mOneKeyBtn = (Button) this.findViewById(R.id.oneKeyBtn);
        mTwoKeyBtn = (Button) this.findViewById(R.id.twoKeyBtn);
        mThreadKeyBtn = (Button) this.findViewById(R.id.threadKeyBtn);
        mKeySecondTabRow = (TableRow) this.findViewById(R.id.keySecondTabRow);
        mFourKeyBtn = (Button) this.findViewById(R.id.fourKeyBtn);
        mFiveKeyBtn = (Button) this.findViewById(R.id.fiveKeyBtn);
        mSixKeyBtn = (Button) this.findViewById(R.id.sixKeyBtn);
        mKeyThirdRow = (TableRow) this.findViewById(R.id.keyThirdRow);
        mSevenKeyBtn = (Button) this.findViewById(R.id.sevenKeyBtn);
        mEightKeyBtn = (Button) this.findViewById(R.id.eightKeyBtn);
        mNineKeyBtn = (Button) this.findViewById(R.id.nineKeyBtn);
        mKeyFourthTabRow = (TableRow) this.findViewById(R.id.keyFourthTabRow);
        mClearKeyBtn = (ImageButton) this.findViewById(R.id.clearKeyBtn);
        mZeroKeyBtn = (Button) this.findViewById(R.id.zeroKeyBtn);
        mConfirmKeyBtn = (Button) this.findViewById(R.id.confirmKeyBtn);
    }

    private void viewEvent() {
        mOneKeyBtn.setOnClickListener(this);
        mTwoKeyBtn.setOnClickListener(this);
        mThreadKeyBtn.setOnClickListener(this);
        mFourKeyBtn.setOnClickListener(this);
        mFiveKeyBtn.setOnClickListener(this);
        mSixKeyBtn.setOnClickListener(this);
        mSevenKeyBtn.setOnClickListener(this);
        mEightKeyBtn.setOnClickListener(this);
        mNineKeyBtn.setOnClickListener(this);
        mClearKeyBtn.setOnClickListener(this);
        mZeroKeyBtn.setOnClickListener(this);
        // Consuming every touch keeps the grid's own touch handling from running and hides the
        // system keyboard, so digits can only come from the on-screen keypad.
        mGrdPwdV.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                InputMethodManager inputBord = (InputMethodManager) ObtalixPwdActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                inputBord.hideSoftInputFromWindow(view.getWindowToken(), 0);
                return true;
            }
        });
        mGrdPwdV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InputMethodManager inputBord = (InputMethodManager) ObtalixPwdActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                inputBord.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        });
        mGrdPwdV.setOnPasswordChangedListener(new GridPwdView.OnPasswordChangedListener() {
            @Override
            public void onTextChanged(String psw) {
                if (psw.length() != getResources().getInteger(R.integer.obtalix_pwd_length)) {
                }
            }

            @Override
            public void onInputFinish(String psw) {
                // Rechecks the grid's contents against the configured length instead of trusting
                // the psw argument; a short entry only shows a toast and the screen stays open.
                if (TextUtils.isEmpty(mGrdPwdV.getPassWord()) || mGrdPwdV.getPassWord().length() < getResources().getInteger(R.integer.obtalix_pwd_length)) {
                    Toast.makeText(ObtalixPwdActivity.this, getString(R.string.obtalix_pwd_tips, getResources().getInteger(R.integer.obtalix_pwd_length)), Toast.LENGTH_SHORT).show();
                } else {
                    // Encrypts with the phone as key material; Des3Util throws unless the phone is
                    // exactly 11 characters long.
                    finishWithPassword(Des3Util.encryptPassword(phone, mGrdPwdV.getPassWord()));
                }
            }
        });
    }

    private void cancle() {
        // Hands back the launching intent, so the caller still sees the tel and uid extras
        // alongside the cancelled code.
        setResult(RESULT_CANCELED, getIntent());
        this.finish();
    }

    private void finishWithPassword(String password) {
        // Reuses the launching intent so the result carries tel and uid as well as the new
        // EXTRA_PWD value.
        Intent intent = getIntent();
        intent.putExtra(EXTRA_PWD, password);
        setResult(RESULT_OK, intent);
        this.finish();
    }
}
