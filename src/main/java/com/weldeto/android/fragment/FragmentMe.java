/*
 * Shows the logged-in user's profile tab: name, avatar, login name and a hotline number taken from
 * the local contact table and saved settings, plus rows that open other screens. onCreateView
 * builds the ContactDao and HttpManager, and init binds the views and loads the contact. initData
 * then fills the header and attaches the shared click listener, and it also runs each time the tab
 * is shown again. The wallet row sends a password check whose answer comes back through onNext or
 * onError, keyed by the method string. The scan and call rows ask for a permission, and the
 * granted result returns as an EventBus event; registration happens in onCreateView and is removed
 * in onDestroy.
 */
package com.weldeto.android.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.weldeto.android.DBmodel.Contact;
import com.weldeto.android.R;
import com.weldeto.android.activity.BaseFragment;
import com.weldeto.android.activity.CaptureActivity;
import com.weldeto.android.activity.HtmlViewActivity;
import com.weldeto.android.activity.MainActivity;
import com.weldeto.android.activity.MyAboutActivity;
import com.weldeto.android.activity.MyMessageActivity;
import com.weldeto.android.activity.MySetActivity;
import com.weldeto.android.activity.WalletActivity;
import com.weldeto.android.api.RedPacketCheckPwdApi;
import com.weldeto.android.api.SettingsTabLogApi;
import com.weldeto.android.dbDao.ContactDao;
import com.weldeto.android.event.PermissionEventGrantedEvent;
import com.weldeto.android.model.response.RequestBaseResult;
import com.weldeto.android.utility.Constants;
import com.weldeto.android.utility.ImageUtils;
import com.weldeto.android.utility.ResponseManager;
import com.weldeto.android.utility.Utils;
import com.zenmera.lib.ui.fileSearch.FileSearchActivity;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.http.HttpManager;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener.HttpOnNextListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class FragmentMe extends BaseFragment implements HttpOnNextListener {

    public final String TAG = "FragmentMe";
    /**
     * Inflated root kept so init can look up child views after onCreateView has assigned it.
     */
    View view;
    private ImageView myIcon;
    private TextView loginName, myName, it_tel, tv_money;
    private RelativeLayout mFile;
    private RelativeLayout mScan;
    private RelativeLayout mWallet;
    private RelativeLayout mIT;
    private RelativeLayout mSC;//修改密码
    private RelativeLayout mAbout;//关于
    private RelativeLayout mShare;//分享
    private RelativeLayout mSet;//设置
    private RelativeLayout mFeedback;//反馈
    private RelativeLayout mPer;//个人信息
    private ContactDao dao;
    /**
     * Current user's contact row; while it is null, initData never runs and the rows get no click
     * listener.
     */
    private Contact entity;

    private HttpManager manager;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_me, null);
        dao = new ContactDao(getActivity());
        // The host must be a MainActivity, or this cast throws ClassCastException.
        manager = new HttpManager(this, (MainActivity) getActivity());
        init();
        // The tab's first showing is no change of hidden state: the rows come alive here then.
        if (!isHidden() && entity != null) {
            initData();
        }
        // onCreateView can run again for the same instance when the view is rebuilt, and EventBus
        // throws if a subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreateView so events stop reaching a destroyed
        // fragment.
        EventBus.getDefault().unregister(this);
    }

    private void init() {

        // Looked up by the logged-in user's id; the result is checked for null before initData
        // uses it.
        entity = dao.queryUserIdData(Constants.loginInfo.userID);


        TextView tv_title = (TextView) view.findViewById(R.id.head_tv_title);
        tv_title.setText(getString(R.string.me_title));
        LinearLayout ll_back = (LinearLayout) view.findViewById(R.id.head_bt_back);
        // This is a top-level tab, so the back button in the shared header is hidden.
        ll_back.setVisibility(View.GONE);

        myIcon = (ImageView) view.findViewById(R.id.my_icon);
        myName = (TextView) view.findViewById(R.id.my_name);
        loginName = (TextView) view.findViewById(R.id.my_loginName);
        tv_money = (TextView) view.findViewById(R.id.tv_money);
        it_tel = (TextView) view.findViewById(R.id.tv_it_tel);
        mPer = (RelativeLayout) view.findViewById(R.id.bt_my);
        mScan = (RelativeLayout) view.findViewById(R.id.bt_scan);
        mWallet = (RelativeLayout) view.findViewById(R.id.bt_wallet);
        mFile = (RelativeLayout) view.findViewById(R.id.bt_zx_file);
        mIT = (RelativeLayout) view.findViewById(R.id.bt_it);
        mSC = (RelativeLayout) view.findViewById(R.id.bt_sc);
        mShare = (RelativeLayout) view.findViewById(R.id.bt_share);
        mAbout = (RelativeLayout) view.findViewById(R.id.bt_about);
        mSet = (RelativeLayout) view.findViewById(R.id.bt_set);


    }

    /**
     * Runs on the first showing and on every later reshow, so it picks up a changed avatar or
     * hotline; setting the listener again just replaces the earlier one.
     */
    private void initData() {
        String realName = Utils.jointName(entity.last_name,
                entity.first_name);
        myName.setText(realName);
        // TextUtils.isEmpty covers both null and "", and both fall back to the default drawable.
        if (!TextUtils.isEmpty(entity.avatar)) {
            ImageUtils.loadPathIcon(getActivity(), entity.avatar, myIcon, entity.gender);
        } else {
            iconDefault();
        }
        loginName.setText(Constants.loginInfo.userName);
        //热线
        hotline = getSaveStringData("hotline", "");
        Constants.hotline = hotline;
        it_tel.setText(hotline);

        mPer.setOnClickListener(clickListener);
        mScan.setOnClickListener(clickListener);
        mWallet.setOnClickListener(clickListener);
        mFile.setOnClickListener(clickListener);
        mIT.setOnClickListener(clickListener);
        mSC.setOnClickListener(clickListener);
        mShare.setOnClickListener(clickListener);
        mAbout.setOnClickListener(clickListener);
        mSet.setOnClickListener(clickListener);
    }

    private void checkCard() {
        int is_card = getSaveIntData("RED_PACKET_IS_CARD", 0);
        switch (is_card) {
            case 0:
                showConfirmDialog(getActivity().getString(R.string.red_packet_no_card));
                return;
            case 1:

                return;
        }
    }

    private void phoneCall() {
        checkPermission(FragmentMe.this, Manifest.permission.CALL_PHONE, 100111);
    }

    private void toScan() {
        checkPermission(FragmentMe.this, Manifest.permission.CAMERA, 100152);
    }


    View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent it;
            // A tap that the inherited isDoubleClick reports as a repeat is dropped before any
            // screen opens.
            if (isDoubleClick()) {
                return;
            }
            switch (v.getId()) {
                case R.id.bt_my:
                    it = new Intent(getActivity(), MyMessageActivity.class);
                    // Request code 12 is the one onActivityResult checks to refresh the avatar or
                    // close the host.
                    FragmentMe.this.startActivityForResult(it, 12);
                    break;
                case R.id.bt_scan:
                    toScan();
                    break;
                case R.id.bt_wallet:
                    // The flag defaults to 0 when never saved, so a user with no stored card value
                    // sees the no-card dialog and no request is sent.
                    int is_card = getSaveIntData("RED_PACKET_IS_CARD", 0);
                    if (is_card == 0) {
                        showConfirmDialog(getActivity().getString(R.string.red_packet_no_card));
                        return;
                    }
                    // The wait dialog is closed by dismissDialog in onNext or onError.
                    showWaitDialog();
                    checkPWD();
                    break;
                case R.id.bt_zx_file:
                    it = new Intent(getActivity(), FileSearchActivity.class);
                    startActivity(it);
                    break;
                case R.id.bt_it:
                    // While the hotline is still "", the call row does nothing and no permission
                    // is asked for.
                    if (!TextUtils.isEmpty(hotline)) {
                        phoneCall();
                    }
                    break;
                case R.id.bt_sc:
                    it = new Intent(getContext(), HtmlViewActivity.class);
                    it.putExtra("gotoURL", Constants.update_pass);
                    startActivity(it);
                    break;
                case R.id.bt_about:
                    it = new Intent(getActivity(), MyAboutActivity.class);
                    startActivity(it);
                    break;
                case R.id.bt_set:
                    it = new Intent(getActivity(), MySetActivity.class);
                    startActivity(it);
                    break;

            }
        }
    };

    private void checkPWD() {
        // 1.红包密码校验接口
        manager.doHttpDeal(new RedPacketCheckPwdApi());
        // 2.点击红包日志统计接口
        manager.doHttpDeal(new SettingsTabLogApi("钱包"));
    }

    /**
     * 接收eventBus数据
     */
    @Subscribe
    public void onEventGranted(PermissionEventGrantedEvent requestCode) {
        switch (requestCode.requestCode) {
            case 100111:
                // Request code 100111 matches phoneCall(); the stored hotline goes to the
                // inherited one-argument phoneCall.
                phoneCall(hotline);
                break;
            case 100152:
                Intent mIntent = new Intent(getActivity(), CaptureActivity.class);
                // Request code 100152 matches toScan(); request code 0 gets no handling in
                // onActivityResult here.
                startActivityForResult(mIntent, 0);
                break;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Skips the refresh when no contact was found, as onCreateView does.
        if (!hidden && entity != null) {
            initData();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 12) {
            switch (resultCode) {
                case Activity.RESULT_OK:
                    // Only the contact and avatar are reloaded here; the name text is updated on
                    // the next initData.
                    entity = dao.queryUserIdData(Constants.loginInfo.userID);

                    ImageUtils.loadPathIcon(getActivity(), entity.avatar, myIcon, entity.gender);
                    break;

                // Result code 10 from the profile screen closes the host activity; getActivity()
                // may be null once the fragment is detached, and anything thrown is printed, not
                // passed on.
                case 10:
                    try {
                        getActivity().finish();
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }


    }

    private void iconDefault() {
        myIcon.setImageResource(R.drawable.default_no_sex);
    }

    @Override
    public void onNext(String response, String mothead) {
        dismissDialog();
        switch (mothead) {
            case "user/check/pass":
                // Gson returns null for an empty body, and that case returns with no dialog or
                // screen change.
                RequestBaseResult result = new Gson().fromJson(response, RequestBaseResult.class);
                if (result == null) {
                    return;
                }
                //未设置钱包密码
                if (result.error == 100032) {
                    pwdSetting(getActivity(), result.msg);
                } else if (result.error == 100033) {
                    showConfirmDialog(getActivity().getString(R.string.red_packet_no_card));
                } else if (result.error == 0) {
                    Intent intent = new Intent(getActivity(), WalletActivity.class);
                    startActivity(intent);
                }
                break;
        }
    }

    @Override
    public void onError(ApiException e, String mothead) {
        // The error is turned into a result object first, so its msg can be shown in the dialog.
        RequestBaseResult result = ResponseManager.getErrorResult(e);
        dismissDialog();
        switch (mothead) {
            case "user/check/pass":
                showConfirmDialog(result.msg);
                break;
        }
    }

    /**
     * Starts as "" so the call row stays inactive until initData reads the saved hotline.
     */
    private String hotline = "";
    String path;
}
