/*
 * Shows a non-cancelable dialog that asks the user for a SIP password and sends it to
 * CmmSIPCallManager for registration. show() creates it only when the manager reports that a
 * password is needed, and it sets the manager's auto-show flag, which onDestroy clears. The dialog
 * subscribes to registration events when constructed and dismisses itself once a result reports
 * success. With cloud PBX enabled it shows only a message and an OK button; otherwise it shows a
 * password field whose OK button is enabled only while the field holds text.
 */
package com.belrozo.videobox.view.sip;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.belrozo.videobox.sip.CmmSIPCallRegResult;
import com.belrozo.videobox.sip.server.CmmSIPCallManager;
import com.belrozo.videobox.sip.server.SIPCallEventListenerUI;

import us.zoom.androidlib.app.ZMActivity;
import us.zoom.androidlib.app.ZMDialogFragment;
import us.zoom.androidlib.util.UIUtil;
import us.zoom.androidlib.widget.ZMAlertDialog;
import us.zoom.videomeetings.R;

public class PasswordInputDialog extends ZMDialogFragment {
  private EditText mEdtPassword;
  private TextView mTitleView;

  private Button mPositiveButton;
  
  private PasswordInputDialog.OnCancelClickListener mOnCancelClickListener;

  /**
   * The listener is added here and removed in onDestroy, so every instance stays subscribed for
   * its whole lifetime; setCancelable(false) keeps back presses and outside touches from closing
   * it.
   */
  public PasswordInputDialog() {
    CmmSIPCallManager.getInstance().addListener(mListener);
    setCancelable(false);
  }
  
  /**
   * Finds a shown instance by the class-name tag that show() uses; returns null for a null
   * activity or when no such fragment exists.
   */
  public static PasswordInputDialog getPasswordInputDialog(
      FragmentActivity fragmentActivity) {
    if (fragmentActivity == null) {
      return null;
    }

    FragmentManager fm = fragmentActivity.getSupportFragmentManager();
    return (PasswordInputDialog) fm.findFragmentByTag(
        PasswordInputDialog.class.getName());
  }

  public static PasswordInputDialog show(ZMActivity activity) {
    if (activity == null) {
      return null;
    }

    if (!CmmSIPCallManager.getInstance().needInputPassword()) {
      return null;
    }

    // The flag is set before the dialog is shown and reset in onDestroy, so it stays true exactly
    // while an instance exists.
    CmmSIPCallManager.getInstance().setHasAutoShowPasswordInputDialog(true);
    PasswordInputDialog dialog = new PasswordInputDialog();
    Bundle args = new Bundle();
    dialog.setArguments(args);
    dialog.show(activity.getSupportFragmentManager(),
        PasswordInputDialog.class.getName());
    return dialog;
  }

  public void setOnCancelClick(PasswordInputDialog.OnCancelClickListener onCancelClickListener) {
    this.mOnCancelClickListener = onCancelClickListener;
  }

  @Override
  public void onStart() {
    super.onStart();
    final Dialog dialog = getDialog();

    if (dialog != null) {
      // Dialog buttons can be fetched only once the dialog is started. Their initial state follows
      // the current text, so a field restored with text keeps OK enabled. The cast relies on
      // onCreateDialog always building a ZMAlertDialog.
      mPositiveButton = ((ZMAlertDialog) dialog).getButton(Dialog.BUTTON_POSITIVE);
      if (mPositiveButton != null) {
        mPositiveButton.setEnabled(mEdtPassword.length() > 0);
      }
    }
  }

  @Override
  public void onDestroy() {
    CmmSIPCallManager.getInstance().removeListener(mListener);
    super.onDestroy();
    CmmSIPCallManager.getInstance().setHasAutoShowPasswordInputDialog(false);
  }

  @Override
  public Dialog onCreateDialog(final Bundle savedInstanceState) {
    final View view = View.inflate(getActivity(), R.layout.zm_sip_input_passwd, null);
    mEdtPassword = (EditText) view.findViewById(R.id.edtPassword);
    mTitleView = (TextView)view.findViewById(R.id.title);
    mEdtPassword.addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }
      @Override
      public void afterTextChanged(Editable s) {
        // The watcher can fire before onStart has fetched the button, and in the PBX branch no
        // positive button is set, so a null button is skipped.
        if (mPositiveButton == null) {
          return;
        }
        mPositiveButton.setEnabled(s.length() > 0);
      }
    });

    // This branch builds the dialog without the inflated view and offers one OK button that only
    // notifies the cancel listener.
    if (CmmSIPCallManager.getInstance().isCloudPBXEnabled()) {
      mTitleView.setText(R.string.zm_sip_pbx_403_27110);
      mEdtPassword.setVisibility(View.GONE);
      return new ZMAlertDialog.Builder(getActivity())
          .setTitle(R.string.zm_sip_pbx_403_27110)
          .setNegativeButton(R.string.zm_btn_ok, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
              if (mOnCancelClickListener != null) {
                mOnCancelClickListener.OnCancelClick();
              }
            }
          })
          .create();
    }
    
    mTitleView.setText(R.string.zm_sip_wrong_password_403_msg_73824);
    mEdtPassword.setVisibility(View.VISIBLE);
    return new ZMAlertDialog.Builder(getActivity())
        .setView(view)
        .setNegativeButton(R.string.zm_btn_cancel, new DialogInterface.OnClickListener() {
          public void onClick(DialogInterface dialog, int which) {
            if (mOnCancelClickListener != null) {
              mOnCancelClickListener.OnCancelClick();
            }
            UIUtil.closeSoftKeyboard(getActivity(), mEdtPassword);
          }
        })
        .setPositiveButton(R.string.zm_btn_ok, new DialogInterface.OnClickListener() {
          public void onClick(DialogInterface dialog, int which) {
            if (mEdtPassword == null) {
              return;
            }

            String passwd = mEdtPassword.getText().toString();
            // An empty password sends no registration request and leaves the keyboard open.
            if (TextUtils.isEmpty(passwd)) {
              return;
            }

            // The outcome arrives asynchronously through mListener rather than as a return value.
            doSipRegister(passwd);

            UIUtil.closeSoftKeyboard(getActivity(), mEdtPassword);
          }
        }).create();
  }

  @Override
  public void onDismiss(DialogInterface dialog) {
    super.onDismiss(dialog);
  }

  private void doSipRegister(String passwd) {
    CmmSIPCallManager.getInstance().registrar(passwd);
  }

  public interface OnCancelClickListener {
    void OnCancelClick();
  }

  /**
   * Only a result that reports registered dismisses the dialog, so a failed attempt leaves it open
   * for another try. dismissAllowingStateLoss lets the callback close it even after the activity
   * has saved its state.
   */
  private SIPCallEventListenerUI.SimpleSIPCallEventListener mListener =
      new SIPCallEventListenerUI.SimpleSIPCallEventListener() {

        public void OnRegisterResult(CmmSIPCallRegResult result) {
          super.OnRegisterResult(result);
          if (result.isRegistered()) {
            dismissAllowingStateLoss();
          }
        }
  };


}
