/*
 * Helpers over CustomAlertDialog.Builder that set a message, an optional title, a loading flag and
 * buttons on a non-cancelable dialog, then either show it at once or return the builder.
 */
package com.weldeto.android.utility;

import android.content.Context;

import com.weldeto.android.R;
import com.weldeto.android.view.CustomAlertDialog;

public class UIUtil {

	/**
	 * Shows one button labelled from R.string.text_ok, with no title and a listener whose three
	 * callbacks do nothing.
	 */
	public static void showConfirmDialog(Context mContext, String msg) {
		showAlertDialog(mContext, false, null, msg, new String[] { mContext.getString(R.string.text_ok) }, new CustomAlertDialog.DialogButtonClickListener() {
			
			@Override
			public void positiveButtonClick() {
			}
			
			@Override
			public void neutralButtonClick() {
			}
			
			@Override
			public void negativeButtonClick() {
			}
		});
	}

	public static void showAlertDialog(Context mContext, boolean isLoading,
			String Otitle, String msg, String[] buttonTexts,
			CustomAlertDialog.DialogButtonClickListener buttonLsn) {
		CustomAlertDialog.Builder builder = createAlertDialog(mContext, isLoading, Otitle, msg,
				buttonTexts, buttonLsn);
		builder.createDialog().show();
	}

	/**
	 * Returns the configured builder without creating the dialog, so callers can adjust it before
	 * calling createDialog themselves.
	 */
	public static CustomAlertDialog.Builder createAlertDialog(final Context mContext,
			boolean isLoading, String Otitle, String msg, String[] buttonTexts,
			CustomAlertDialog.DialogButtonClickListener buttonLsn) {
		CustomAlertDialog.Builder builder = new CustomAlertDialog.Builder(mContext);
		builder.setMessage(msg);
		builder.setTitle(Otitle);
		builder.setIsLoading(isLoading);
		builder.setCancelable(false);
		builder.addButton(buttonTexts, buttonLsn);
		return builder;
	}
}
