/*
 * Sets, verifies, changes or clears a nine-point gesture pattern, with the mode chosen by the
 * "gesturelock_sort" extra: 101 set, 102 verify and clear, 103 verify then set a new one, 104
 * verify with an optional checkbox, and any other value plain verify. The stored pattern ("-1"
 * when none) is passed to GestureLockViewGroup, which reports matches, too many mismatches and
 * too-short gestures to mOnGestureLockViewListener. Saving or clearing is sent through
 * GestureLockSaveApi, and onNext persists the result. View resets and error texts go through
 * handler messages 1–4, and the remaining attempts are kept in unError and the
 * "gesturelock_unMatch" preference.
 */
package com.weldeto.android.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.gson.Gson;
import com.weldeto.android.R;
import com.weldeto.android.api.GestureLockSaveApi;
import com.weldeto.android.model.response.RequestBaseResult;
import com.weldeto.android.utility.OALogUtil;
import com.weldeto.android.utility.ResponseManager;
import com.weldeto.android.view.CustomAlertDialog;
import com.weldeto.android.view.GestureLockViewGroup;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.http.HttpManager;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener.HttpOnNextListener;

import java.util.Timer;
import java.util.TimerTask;

/**
  * 九宫格
  */
public class GestureLockActivity extends BaseActivity implements HttpOnNextListener {

    public final String TAG = GestureLockActivity.class.getSimpleName();
    private GestureLockViewGroup mGestureLockViewGroup;
	private TextView gesturelock_tv, gesturelock_tv2;
	private CheckBox cb_time;
	private HttpManager manager;

	private String answer, tv_ON, tv_UPDATE,tv_ON_ERROR, tv_ON_TWO, tv_ON_UNDER, tv_VERIFY;
	/**
	 * Attempt limit restored from "gesturelock_unMatch", defaulting to 5, and passed to the view
	 * group.
	 */
	private int unMatch;
	private int sort = 0;
	/**
	 * Remaining attempts as last reported by the view group; its start value of 5 is also the
	 * limit used in the default mode.
	 */
	private int unError = 5;
	/**
	 * True once a pattern exists, either stored or captured in the first drawing. It chooses
	 * between clearing a failed gesture after 500 ms (timeFinish) and clearing it at once (message
	 * 1).
	 */
	private boolean isUpdate = false;
	/**
	 * ARGB colours: opaque red for error text, opaque grey for normal text.
	 */
	private int tvColor_false = 0xffff0000;
	private int tvColor_true = 0xff939090;
	/**
	 * When false, running out of attempts in the default mode returns result code 1 instead of
	 * showing the relogin dialog.
	 */
	private boolean isQuit = true;
	private boolean isCB = true;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_gesturelock);
		manager = new HttpManager(this, this);
		initView();
	}

	@Override
	public void onNext(String object, String method) {
		switch (method) {
			case "1.0/gesture/save":
				RequestBaseResult requestBaseModel = new Gson().fromJson(object, RequestBaseResult.class);
			// Only a "ok" message counts as saved; on that path the wait dialog is closed and the
			// activity finished through message 3.
			if (requestBaseModel.msg.equals("ok")){
				saveData("gesturelock_time", -1l);
				// An empty answer comes from mode 102, so the stored pattern is removed instead of
				// overwritten.
				if (answer.equals("")) {
					getSP().edit().remove("gesturelock").commit();
					setResult(sort);
				} else {
					saveData("gesturelock", answer);
					setResult(sort);
				}
				handler.sendEmptyMessage(3);
			}
			break;
		}
	}
	

	@Override
	public void onError(ApiException e,String method) {
		// Closes the wait dialog opened by postSave before the error is logged and handed to
		// dealErrorMsg.
		dismissDialog();
		RequestBaseResult result = ResponseManager.getErrorResult(e);
		OALogUtil.w(TAG,"onError:"+method+":"+result.toString());
		switch (method) {
			case "1.0/gesture/save":
				dealErrorMsg("",result, false);
				break;
		}
	}

	private void initView() {
		tv_ON = getString(R.string.gesture_tv_ON);
		tv_UPDATE = getString(R.string.gesture_tv_UPDATE);
		tv_VERIFY = app.getString(R.string.gesture_tv_VERIFY);
		tv_ON_TWO = app.getString(R.string.gesture_tv_ON_TWO);
		tv_ON_UNDER = app.getString(R.string.gesture_tv_ON_UNDER);
		tv_ON_ERROR = app.getString(R.string.gesture_tv_ON_ERROR);
		sort = getIntent().getIntExtra("gesturelock_sort", 0);
		isQuit = getIntent().getBooleanExtra("gesturelock_isquit", true);
		isCB = getIntent().getBooleanExtra("gesturelock_iscb", true);
		// "-1" is the marker for no stored pattern; any other value counts as an existing pattern
		// and sets isUpdate.
		answer = getSaveStringData("gesturelock", "-1");
		if (!answer.equals("-1")) {
			isUpdate = true;
		}
		gesturelock_tv = (TextView) findViewById(R.id.gestureLock_tv);
		gesturelock_tv2 = (TextView) findViewById(R.id.gestureLock_tv2);
		cb_time = (CheckBox) findViewById(R.id.gestureLock_time);
		gesturelock_tv.setTextColor(tvColor_true);
		// Restores the remaining attempts saved by message 2, so closing the screen does not reset
		// the count.
		unMatch = getSaveIntData("gesturelock_unMatch", 5);
		setHeadBackBtn();

		mGestureLockViewGroup = (GestureLockViewGroup) findViewById(R.id.id_gestureLockViewGroup);
		mGestureLockViewGroup.setAnswer(answer);
		mGestureLockViewGroup.setUnMatchExceedBoundary(unMatch);
		switch (sort) {
		case 101:
			setHeadTitle(getString(R.string.gesture_title_set));
			gesturelock_tv.setText(tv_ON);
			break;
		case 102:
			setHeadTitle(getString(R.string.gesture_title_verify));
			gesturelock_tv.setText(tv_VERIFY);
			break;
		case 103:
			setHeadTitle(getString(R.string.gesture_title_verify));
			gesturelock_tv.setText(tv_UPDATE);
			break;
		case 104:
			setHeadTitle(getString(R.string.gesture_title));
			gesturelock_tv.setText(tv_VERIFY);
			if (isCB){
				cb_time.setChecked(getSaveBooleanData("gesturelock_iscb", true));
				cb_time.setVisibility(View.VISIBLE);
			}
			break;
		default:
			setHeadTitle(getString(R.string.gesture_title));
			// The default mode overrides the saved count with unError, which is still 5 at this
			// point.
			mGestureLockViewGroup.setUnMatchExceedBoundary(unError);
			gesturelock_tv.setText(tv_VERIFY);
			break;
		}
		mGestureLockViewGroup.setOnGestureLockViewListener(mOnGestureLockViewListener);
	}

	/**
	 * 退出提示
	 */
	private void quit() {
		// The counter is reset to 5 before the dialog, so the next login starts with full
		// attempts; only the positive button acts, by calling relogin.
		saveData("gesturelock_unMatch", 5);
		showAlertDialog(false, "", getString(R.string.gesture_quit_msg), new String[]{getString(R.string.gesture_quit_but)}, new CustomAlertDialog.DialogButtonClickListener() {
			@Override
			public void positiveButtonClick() {
				relogin();
			}

			@Override
			public void negativeButtonClick() {

			}

			@Override
			public void neutralButtonClick() {

			}
		});
	}

	private GestureLockViewGroup.OnGestureLockViewListener mOnGestureLockViewListener = new GestureLockViewGroup.OnGestureLockViewListener() {
		@Override
		public void onBlockSelected(int cId) {
		}

		@Override
		public void onGestureEvent(boolean matched) {
			// Failures arrive through the other two callbacks, so only a match is handled here.
			if (matched) {
				saveData("gesturelock_unMatch", 5);
				// First drawing while no pattern exists: the value returned by resetGesture
				// becomes the answer, and the next drawing is the confirmation that goes to case
				// 101.
				if (answer.equals("-1")) {
					gesturelock_tv.setTextColor(tvColor_true);
					gesturelock_tv.setText(tv_ON_TWO);
					answer = mGestureLockViewGroup.resetGesture();
					isUpdate = true;
					timeFinish();
				} else {
					switch (sort) {
					case 101:
                        // Example for mode 101: the first drawing is captured above, and a
                        // matching second drawing lands here and posts the pattern.
                        postSave(answer);
						break;
					case 102:
						// Clearing the answer makes onNext remove the stored pattern once the
						// server accepts the empty value.
						answer = "";
                        postSave("");
						break;
					case 103:
						// After the old pattern is verified, the screen switches to set mode with
						// answer "-1". The next two drawings then capture and confirm the new
						// pattern as in mode 101.
						sort = 101;
						answer = "-1";
						isUpdate=false;
						gesturelock_tv.setTextColor(tvColor_true);
						gesturelock_tv.setText(tv_ON);
						mGestureLockViewGroup.setAnswer(answer);
						timeFinish();
						break;
					case 104:
						if (isCB){
							saveData("gesturelock_iscb", cb_time.isChecked());
						}
						setResult(RESULT_OK);
						finish();
						break;
					default:
						setResult(RESULT_OK);
						finish();
						break;
					}
				}
			}
		}

		@Override
		public void onUnmatchedExceedBoundary(int num) {
			// num is taken as the attempts still left and drives the count shown by messages 2 and
			// 4.
			unError = num;
			if (isUpdate){
				timeFinish();
			}else{
				handler.sendEmptyMessage(1);
			}
			// Set mode shows an error text without a count; modes 102 to 104 use message 2, which
			// persists the count, and the default mode uses message 4, which does not.
			switch (sort) {
			case 101:
				gesturelock_tv.setTextColor(tvColor_false);
				gesturelock_tv.setText(tv_ON_ERROR);
				break;
			case 102:
			case 103:
			case 104:
				handler.sendEmptyMessage(2);
				break;
			default:
				handler.sendEmptyMessage(4);
				break;
			}
		}

		@Override
		public void onUnderGesture(int num) {
			unError = num;
			if (isUpdate){
				timeFinish();
			}else{
				handler.sendEmptyMessage(1);
			}
			switch (sort) {
			case 101:
				gesturelock_tv.setTextColor(tvColor_false);
				// In set mode, a short gesture after the first pattern was captured is shown as a
				// mismatch; before that it is shown as too short.
				if (isUpdate){
					gesturelock_tv.setText(tv_ON_ERROR);
				}else{
					gesturelock_tv.setText(tv_ON_UNDER);
				}
				break;
			case 102:
			case 103:
			case 104:
				handler.sendEmptyMessage(2);
				break;
			default:
				handler.sendEmptyMessage(4);
				break;
			}
		}
	};

    /**
     * Opens a wait dialog and sends the request; the reply comes back to onNext or onError under
     * the method "1.0/gesture/save".
     */
    private void postSave(String answer){
        showWaitDialog("");
        manager.doHttpDeal(new GestureLockSaveApi(answer));
    }

	Handler handler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case 1:
				mGestureLockViewGroup.reset();
				break;
			case 2:
				// Example: with unError 3 the text shows the front string, 3 and the rear string,
				// the second hint line appears because 3 < 4, and 3 is saved. At 0 the quit dialog
				// is shown instead.
				if (unError < 1) {
					quit();
				} else {
					gesturelock_tv.setTextColor(tvColor_false);
					gesturelock_tv.setText(getString(R.string.gesture_tv_front) + unError
							+ getString(R.string.gesture_tv_rear));
					if (unError <  4) {
						gesturelock_tv2.setVisibility(View.VISIBLE);
					}
					saveData("gesturelock_unMatch", unError);
				}
				break;
			case 3:
				dismissDialog();
				finish();
				break;
			case 4:
				// Once attempts run out, isQuit chooses between the relogin dialog and finishing
				// with result code 1.
				if (unError < 1) {
					if (isQuit) {
						quit();
					} else {
						setResult(1);
						finish();
					}
				} else {
					gesturelock_tv.setTextColor(tvColor_false);
					gesturelock_tv.setText(getString(R.string.gesture_tv_front) + unError
							+ getString(R.string.gesture_tv_rear));
					if (unError < 4 && isQuit) {
						gesturelock_tv2.setVisibility(View.VISIBLE);
					}
				}
				break;
			}
		}
	};

	public void timeFinish() {
		// Each call creates a new Timer. After 500 ms it posts message 1, so the failed or
		// confirmed gesture stays on screen briefly before the view resets on the main thread.
		new Timer().schedule(new TimerTask() {

			@Override
			public void run() {
				handler.sendEmptyMessage(1);
			}
		}, 500);
	}

}
