/*
 * Copies text to and reads text from the system clipboard. From API 11 on it uses the
 * ClipData-based android.content.ClipboardManager, and below that the older
 * android.text.ClipboardManager. setClipBoard stores the string as a plain-text clip, and paste
 * returns the clipboard text trimmed, or "" when there is none.
 */
package com.weldeto.android.utility;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;

/**
 *
 * @Description: 复制工具
 * @ClassName: CopyUtil
 */
public class CopyUtil {

	@SuppressLint("NewApi")
	@TargetApi(11)
	public static void setClipBoard(Context context, String str) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			ClipboardManager clipboard = (ClipboardManager) context
					.getSystemService(Context.CLIPBOARD_SERVICE);
			// The label "label" is only a description shown with the clip. Readers get the text
			// alone.
			ClipData clip = ClipData.newPlainText("label", str);
			clipboard.setPrimaryClip(clip);

		} else {
			// 调用系统的复制功能
			// 兼容低版本
			android.text.ClipboardManager clipboardManager = (android.text.ClipboardManager) context
					.getSystemService(Context.CLIPBOARD_SERVICE);
			clipboardManager.setText(str);
		}
	}

	/**
	 * 
	 * @param context
	 *            上下文
	 * @return
	 */
	@SuppressLint("NewApi")
	public static String paste(Context context) {

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			ClipboardManager clipboard = (ClipboardManager) context
					.getSystemService(Context.CLIPBOARD_SERVICE);
			// getText is checked for null before toString, so an empty clipboard gives "" instead
			// of an exception.
			if (clipboard.getText() == null) {
				return "";
			} else {
				return clipboard.getText().toString().trim();
			}

		} else {// 兼容低版本
			android.text.ClipboardManager clipboardManager = (android.text.ClipboardManager) context
					.getSystemService(Context.CLIPBOARD_SERVICE);
			if (clipboardManager.getText() == null) {
				return "";
			}
			return clipboardManager.getText().toString().trim();

		}
	}

}
