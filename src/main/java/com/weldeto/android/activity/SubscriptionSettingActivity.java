/*
 * Shows settings for one subscription passed in the intent, lets the user toggle do-not-disturb on
 * the server, and clears its stored messages locally. Tapping the switch row shows a wait dialog
 * and sends the opposite of the current is_no_disturbing value. onNext flips the local flag and
 * icon only when the reply's code is 0, then writes the model back through the DAO. Both the reply
 * callback and the error callback dismiss the dialog.
 */
package com.weldeto.android.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.weldeto.android.DBmodel.SubscriptionListModel;
import com.weldeto.android.R;
import com.weldeto.android.api.SubscriptionMuteApi;
import com.weldeto.android.dbDao.SubscriptionDao;
import com.weldeto.android.dbDao.SubscriptionListDao;
import com.weldeto.android.model.response.RequestBaseResult;
import com.weldeto.android.utility.Log;
import com.weldeto.android.utility.OALogUtil;
import com.weldeto.android.utility.ResponseManager;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.http.HttpManager;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener.HttpOnNextListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @描述: 订阅号设置
 * @包名: com.weldeto.android.activity
 */
public class SubscriptionSettingActivity extends BaseSwipeFragmentActivity implements HttpOnNextListener {
    public static final String TAG = "SubscriptionSettingActivity";

    private TextView tv_descriptor;
    private RelativeLayout rl_messag_notification;
    private ImageView iv_notification_lock;
    private LinearLayout clearAll;

    private HttpManager manager;
    /**
     * Deserialized from the "SubscriptionListModel" extra; InitTextView reads it at once, so the
     * extra must be present.
     */
    private SubscriptionListModel model;//当前订阅号

    private SubscriptionListDao dao;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subscription_setting);

        manager = new HttpManager(this, this);
        dao = new SubscriptionListDao(this);
        InitTextView();
        isNeedLogin = false;
    }


    private void InitTextView() {
        model = (SubscriptionListModel) getIntent().getSerializableExtra("SubscriptionListModel");
        setHeadTitle(model.subscription_name);
        setHeadBackBtn();

        tv_descriptor = (TextView) findViewById(R.id.tv_descriptor);
        tv_descriptor.setText(model.describe);

        rl_messag_notification = (RelativeLayout) findViewById(R.id.rl_messag_notification);
        iv_notification_lock = (ImageView) findViewById(R.id.iv_notification_lock);
        clearAll = (LinearLayout) findViewById(R.id.clearAll);
        // 0 means messages are received and the switch shows on; any other value is shown as
        // muted.
        if (model.is_no_disturbing == 0) {//接受消息
            iv_notification_lock.setImageResource(R.drawable.switch_on);
        } else {//已设置免打扰
            iv_notification_lock.setImageResource(R.drawable.switch_off);
        }
        rl_messag_notification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setNotification();
            }
        });

        clearAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletes this subscription's stored messages for its user in the local database
                // only. No request is sent, and the toast appears regardless of the outcome.
                SubscriptionDao subDao = new SubscriptionDao(SubscriptionSettingActivity.this);
                subDao.deleteSubscription(model.userID, model.id);
                Toast.makeText(SubscriptionSettingActivity.this, "已清空", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 是否开启免打扰
     */
    private void setNotification() {
        showWaitDialog("");
        JSONObject json = new JSONObject();
        try {
            // On a new JSONObject, accumulate behaves like put. The requested mute value is the
            // inverse of the current flag: 0 sends 1, anything else sends 0.
            json.accumulate("subscription_id", model.id);
            if (model.is_no_disturbing == 0) {//消息接收状态
                json.accumulate("mute", 1);//消息免打扰
            } else {//免打扰
                json.accumulate("mute", 0);//非消息免打扰
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // If building the JSON failed, whatever was added is still sent.
        manager.doHttpDeal(new SubscriptionMuteApi(json.toString()));
    }

    @Override
    public void onNext(String resulet, String mothead) {
        // The dialog is dismissed before the method check, so any reply closes it.
        dismissDialog();
        Log.e(TAG, mothead + ":>  " + resulet);
        if (mothead.equals("subscription/savesubscriptionremind")) {
            try {
                JSONObject json = new JSONObject(resulet);
                int code = json.getInt("code");
                if (code == 0) {
                    // The flip mirrors the request, which asked for the inverse of this same flag;
                    // local state changes only after the server accepts it.
                    if (model.is_no_disturbing == 0) {
                        iv_notification_lock.setImageResource(R.drawable.switch_off);
                        model.is_no_disturbing = 1;
                    } else {
                        iv_notification_lock.setImageResource(R.drawable.switch_on);
                        model.is_no_disturbing = 0;
                    }
                    // Persisted so that the list screen, which reads is_no_disturbing from this
                    // table when totalling unread counts, sees the change.
                    dao.updateSubscription(model);
                } else {
                    // A non-zero code or an unparsable body shows the generic server error and
                    // leaves the switch unchanged.
                    Toast.makeText(this, getApplicationContext().getString(R.string.text_httpCode_500), Toast.LENGTH_SHORT).show();
                }
            } catch (JSONException e) {
                e.printStackTrace();
                Toast.makeText(this, getApplicationContext().getString(R.string.text_httpCode_500), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onError(ApiException e, String mothead) {
        dismissDialog();
        if (mothead.equals("subscription/savesubscriptionremind")) {
            // A failed request leaves the model and the switch as they were.
            RequestBaseResult baseResult = ResponseManager.getErrorResult(e);
            OALogUtil.w(TAG, "onError:" + mothead + ":" + baseResult.toString());
            dealErrorMsg("", baseResult, false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
