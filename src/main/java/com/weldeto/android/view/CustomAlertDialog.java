/*
 * Builds a styled dialog. The Builder inflates the layout in its constructor, collects the title,
 * message or custom view, loading flag, input mode and up to three buttons, and createDialog
 * applies them and wires the buttons. Each dialog keeps its own loading animation, which show
 * starts and dismiss stops. The Builder also keeps the layout and message view in static fields.
 * The static Builder.updateMessage therefore writes into the layout of the last Builder
 * constructed or the last createDialog run, and dismiss clears the static message view.
 */
package com.weldeto.android.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.weldeto.android.R;
import com.weldeto.android.utility.Utils;

/**
 * 自定义AlertDialog,便于统一风格
 */
public class CustomAlertDialog extends Dialog {

	/**
	 * Set by createDialog only when loading is on and null otherwise, which show and dismiss
	 * check.
	 */
	private AnimationDrawable loadingAnimation;

	// 阻止外部调用
	private CustomAlertDialog(Context context, int theme) {
		super(context, theme);
	}

	public CustomAlertDialog(Context context) {
		super(context);
	}

	/**
	 * Does nothing while hidden, so text passed before show is not kept.
	 */
	public void updateMessage(String message) {
		if (isShowing()) {
			// Looks up the message view within this dialog's own content.
			TextView tv = (TextView) findViewById(R.id.tv_message);
			tv.setText(message);
		}
	}

	/**
	 * Starts the static animation from the last loading createDialog, which may not be this
	 * dialog's own; show uses loadingAnimation instead.
	 */
	public void startAnim() {
		Builder.rocketAnimation.start();
	}

	/**
	 * 提供按钮点击事件接口
	 */
	public interface DialogButtonClickListener {
		void positiveButtonClick();

		void neutralButtonClick();

		void negativeButtonClick();
	}

	/**
	 * 提供带EditText的按钮点击事件接口
	 */
	public interface DialogETButtonClickListener {
		void etpositiveButtonClick(String etStr);

		void etneutralButtonClick(String etStr);

		void etnegativeButtonClick(String etStr);
	}

	@Override
	public void show() {
		// Only a dialog created with loading enabled has its own animation.
		if (loadingAnimation != null) {
			loadingAnimation.start();
		}
		super.show();
	}

	@Override
	public void dismiss() {
		if (loadingAnimation != null) {
			loadingAnimation.stop();
		}
		super.dismiss();
		// The static message view stays null from here until the next createDialog or static
		// updateMessage sets it.
		Builder.tv_message = null;
	}

	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
	}

	/**
	 * 拓展自定义AlertDialog的建造器
	 */
	public static class Builder {

		private boolean cancelable = true; // 默认该Dialog可以被取消

		private Context context;

		private boolean isET = false;

		/**
		 * Per-builder copy of the loading flag; createDialog reads this one, not the static
		 * isLoading.
		 */
		private boolean loading;

		/**
		 * Kept per instance so createDialog can point the static view back at this builder's
		 * layout.
		 */
		private View dialogView;

		private int pxOf10pid;

		private int pxOf15pid;

		private View contentView = null;

		private int titleTextSize = 20;

		private int messageTextSize = 16;

		private String[] buttonNames;

		private String message;

		private String title;

		protected static boolean isLoading;

		protected EditText et_message;

		public static TextView tv_message;

		private DialogButtonClickListener listener; // 按钮点击监听

		private DialogETButtonClickListener etlistener; // 按钮点击监听(含输入框)

		protected static AnimationDrawable rocketAnimation;

		/**
		 * Static, so each new Builder replaces it. createDialog sets it back to the layout from
		 * its own constructor.
		 */
		protected static View view;

		public Builder(Context context) {
			this.context = context;
			pxOf10pid = Utils.dip2px(context, 10);
			pxOf15pid = (pxOf10pid / 2) * 3;
			// Inflating here lets the static updateMessage write into this layout before
			// createDialog runs.
			view = View.inflate(context, R.layout.dialog_custom_alerat, null);
			dialogView = view;
		}

		public Builder setIsLoading(boolean isLoading) {
			Builder.isLoading = isLoading;
			this.loading = isLoading;
			return this;
		}

		public Builder setTitleTextSize(int titleTextSize) {
			this.titleTextSize = titleTextSize;
			return this;
		}

		public Builder setTitle(String title) {
			this.title = title;
			return this;
		}

		public Builder setMessageTextSize(int messageTextSize) {
			this.messageTextSize = messageTextSize;
			return this;
		}

		public Builder setMessage(String message) {
			this.message = message;
			return this;
		}

		public Builder setCancelable(boolean cancelable) {
			this.cancelable = cancelable;
			return this;
		}

		public Builder setView(View contentView) {
			this.contentView = contentView;
			return this;
		}

		public Builder addButton(String[] buttonNames,
				DialogButtonClickListener listener) {
			this.buttonNames = buttonNames;
			this.listener = listener;
			return this;
		}

		public Builder addETButton(boolean isET, String[] buttonNames,
				DialogETButtonClickListener etlistener) {
			this.isET = isET;
			this.buttonNames = buttonNames;
			this.etlistener = etlistener;
			return this;
		}

		/**
		 * Looks the view up again each time, so it works after dismiss has cleared tv_message, but
		 * it targets whichever layout the static view holds at that moment.
		 */
		public static void updateMessage(String message) {
			tv_message = (TextView) view.findViewById(R.id.tv_message);
			tv_message.setText(message);
		}

		public CustomAlertDialog createDialog() {
			final CustomAlertDialog dialog = new CustomAlertDialog(context,
					R.style.dialog);
			view = dialogView;
			dialog.addContentView(view, new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.WRAP_CONTENT));

			Button bt_left = (Button) view.findViewById(R.id.bt_left);
			ImageView iv_loading = (ImageView) view
					.findViewById(R.id.iv_loading);
			// The dialog's own field lets show and dismiss drive this dialog's animation, while
			// the static copy is what startAnim uses.
			if (loading) {
				iv_loading.setVisibility(View.VISIBLE);
				rocketAnimation = (AnimationDrawable) iv_loading
						.getBackground();
				dialog.loadingAnimation = rocketAnimation;
			} else {
				iv_loading.setVisibility(View.GONE);
			}
			TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
			if (TextUtils.isEmpty(title)) {
				tv_title.setVisibility(View.GONE);
			} else {
				tv_title.setTextSize(titleTextSize);
				tv_title.setText(title);
			}
			tv_message = (TextView) view.findViewById(R.id.tv_message);
			et_message = (EditText) view.findViewById(R.id.et_message);

			if (isET) {
				et_message.setVisibility(View.VISIBLE);
				tv_message.setVisibility(View.GONE);
			}

			// Unlike the input-mode branch above, a non-empty message makes the text visible
			// again, so both the text and the input box show.
			if (contentView == null) {
				if (TextUtils.isEmpty(message)) {
					tv_message.setVisibility(View.GONE);
				} else {
					tv_message.setVisibility(View.VISIBLE);
					tv_message.setTextSize(messageTextSize);
					tv_message.setText(message);
				}
			} else {
				// Expects tv_message's direct parent to be a ScrollView, which must be emptied
				// first because it holds only one child.
				ScrollView sv = (ScrollView) tv_message.getParent();
				sv.removeAllViews();
				sv.addView(contentView);
			}

			// title,message以及自定义view
			// 必设其一。否则无法显示一个完整的dialog

			// 根据按钮名称长度判断加载几个按钮,超过3个按钮只生成3个
			if (null != buttonNames && buttonNames.length > 0) {
				// No case breaks before case 1, so names fall through: {"Yes","Later","No"} gives
				// middle "Later" (neutral), right "No" (negative), left "Yes" (positive).
				int num = buttonNames.length > 3 ? 3 : buttonNames.length;
				switch (num) {
				case 3:
					Button bt_mid = (Button) view.findViewById(R.id.bt_mid);
					bt_mid.setVisibility(View.VISIBLE);
					bt_mid.setText(buttonNames[1]);
					bt_mid.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							// A listener exception, including one from a null listener, is ignored
							// so the dismiss below still runs.
							try {
								if (isET) {
									etlistener.etneutralButtonClick(et_message
											.getText().toString());
								} else {
									listener.neutralButtonClick();
								}
							} catch (Exception e) {
							}
							try {
								dialog.dismiss();
							} catch (Exception e) {
							}

						}
					});
				case 2:
					Button bt_right = (Button) view.findViewById(R.id.bt_right);
					bt_right.setVisibility(View.VISIBLE);
					// 两个按钮时,名称取第二个。三个按钮时,名称取第三个
					bt_right.setText((buttonNames.length == 2) ? buttonNames[1]
							: buttonNames[2]);
					// Two names make this the neutral button; three make it the negative one.
					bt_right.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							try {
								// 两个按钮时,“取消”按钮为第二个。三个按钮时,“取消”按钮为第三个
								if (buttonNames.length == 2) {
									if (isET) {
										etlistener.etneutralButtonClick(et_message
												.getText().toString());
									} else {
										listener.neutralButtonClick();
									}
								} else {
									if (isET) {
										etlistener.etnegativeButtonClick(et_message
												.getText().toString());
									} else {
										listener.negativeButtonClick();
									}

								}
							} catch (Exception e) {
							}
							try {
								dialog.dismiss(); // 点击后关闭dialog
							} catch (Exception e) {
							}
						}
					});
					// 加载为两个按钮时设定背景与padding
					bt_left.setBackgroundResource(R.drawable.dialog_bom_left);
					// Also runs for three buttons through the fall-through from case 3.
					bt_left.setPadding(0, pxOf10pid, 0, pxOf10pid);
				case 1:
					// 确定按钮
					bt_left.setText(buttonNames[0]);
					bt_left.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							try {
								if (isET) {
									etlistener.etpositiveButtonClick(et_message
											.getText().toString());
								} else {
									listener.positiveButtonClick();
								}
							} catch (Exception e) {
							}
							try {
								dialog.dismiss(); // 点击后关闭dialog
							} catch (Exception e) {
							}

						}
					});
					break;
				}
			} else {
				// 没有button的时候不生成button区域,设定特殊格式
				bt_left.setVisibility(View.GONE);
				// With no buttons the content area gets the whole-dialog background, with padding
				// of 10 dip at the sides, 15 dip on top and none at the bottom.
				LinearLayout ll_content = (LinearLayout) view
						.findViewById(R.id.ll_content);
				ll_content.setBackgroundResource(R.drawable.dialog_whole);
				ll_content.setPadding(pxOf10pid, pxOf15pid, pxOf10pid, 0);
			}
			dialog.setCancelable(cancelable);
			return dialog;
		}
	}

}
