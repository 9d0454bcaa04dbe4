/*
 * Shows the details of one red packet: the sender, title, memo, amount and the list of people who
 * received it. The details come either as a JSON string in the launching intent's
 * "redPacketDetail" extra or, when that extra is empty or is not valid JSON, from a
 * "redpacket/detail" request made through the HttpManager with the "redPacketID" extra. Both paths
 * map the JSON onto the shared dResult field with Gson and then call setData. setData looks up
 * contacts in the local database and fills the views and the list adapter.
 */
package com.weldeto.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.weldeto.android.DBmodel.Contact;
import com.weldeto.android.R;
import com.weldeto.android.adapter.RedPacketDetailsItemAdapter;
import com.weldeto.android.api.RedPacketGetDetailsApi;
import com.weldeto.android.dbDao.ContactDao;
import com.weldeto.android.model.RedPacketDetailsItemEntity;
import com.weldeto.android.model.RedPacketDetailsListEntity;
import com.weldeto.android.model.response.RedpacketResult;
import com.weldeto.android.model.response.RequestBaseResult;
import com.weldeto.android.utility.ImageUtils;
import com.weldeto.android.utility.ResponseManager;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.http.HttpManager;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener.HttpOnNextListener;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description:领红包
 */

public class GrabRedDetailActivity extends BaseActivity implements View.OnClickListener, HttpOnNextListener {
    private TextView tv_title;
    private TextView tv_right;
    private ImageView iv_head;  // 头像
    private TextView tv_name;   // 发红包的人
    private ImageView iv_type;  // 判断是不是拼手气红包
    private TextView red_title; // 红包标题
    private TextView tv_money;  // 领到的红包金额
    private TextView red_memo;  // 红包备注
    private ListView lv_red_packet; // 红包详情
    private RelativeLayout rl_money;    //领取信息父容器
    private LinearLayout ll_money;  //显示领取的钱的容器

    private HttpManager manager;// 网络请求管理
    /**
     * Written by init or onNext just before setData runs, and read only by setData, so setData
     * must never run before it is assigned.
     */
    private RedpacketResult.RedPacketDetailsResult dResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_grab_red_packet_detail);
        isNeedLogin = false;
        // Created before init, because init may call getDetails, which uses this manager.
        manager = new HttpManager(this, this);
        init();
    }

    @Override
    public void onNext(String response, String mothead) {
        // The request key tells responses apart; only "redpacket/detail" is handled and any other
        // key is ignored.
        switch (mothead) {
            case "redpacket/detail": {
                try {
                    JSONObject obj = new JSONObject(response);
                    String msg = obj.getString("msg");
                    // Only a "msg" of exactly "ok" counts as success. Any other value is re-read
                    // as a RequestBaseResult and its msg is shown in a toast. A missing "msg" key
                    // throws JSONException, which is only printed, so the user sees nothing.
                    if (msg.equals("ok")) {
                        String data = obj.getString("data");
                        Log.d("TAG", "data: " + data);
                        Gson gson = new Gson();
                        // The whole response object, not just "data", is mapped onto
                        // RedPacketDetailsResult; the "data" string is only logged.
                        dResult = gson.fromJson(obj.toString(), RedpacketResult.RedPacketDetailsResult.class);
                        setData();// 解析信息
                    } else {
                        RequestBaseResult result = new RequestBaseResult();
                        result = new Gson().fromJson(response, RequestBaseResult.class);
                        String error = result.msg;
                        showToast(error);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            break;
        }

    }

    @Override
    public void onError(ApiException e, String mothead) {
        RequestBaseResult result;
        // Converts the exception into the same RequestBaseResult shape as a server reply, so its
        // msg can be toasted.
        result = ResponseManager.getErrorResult(e);
        switch (mothead) {
            case "redpacket/detail": {
                showToast(result.msg);
            }
            break;
        }
    }


    private void init() {
        tv_title = (TextView) findViewById(R.id.red_packet_head_tv_title);
        tv_title.setText("红包详情");
        tv_right = (TextView) findViewById(R.id.red_packet_head_tv_right);
        tv_right.setText("红包记录");
        tv_right.setVisibility(View.VISIBLE);  // 显示右边文字红包记录
        iv_head = (ImageView) findViewById(R.id.grab_red_packet_iv_head);
        tv_name = (TextView) findViewById(R.id.grab_red_packet_tv_name);
        iv_type = (ImageView) findViewById(R.id.grab_red_packet_iv_type);
        red_title = (TextView) findViewById(R.id.red_title);
        tv_money = (TextView) findViewById(R.id.grab_red_packet_tv_money);
        red_memo = (TextView) findViewById(R.id.red_memo);
        lv_red_packet = (ListView) findViewById(R.id.grab_red_packet_lv);
        ll_money = (LinearLayout) findViewById(R.id.ll_money);
        rl_money = (RelativeLayout) findViewById(R.id.rl_money);

        // 解析拿到的数据
        int redPacketID = getIntent().getIntExtra("redPacketID", 0);
        // The id defaults to 0 when the extra is absent, and it is used only if the details have
        // to be fetched.
        final String redPacketDetail = getIntent().getStringExtra("redPacketDetail");
        // An absent or empty extra means no details were handed over, so they are fetched by id.
        // If the JSON parses but msg is not "ok", nothing is requested and the views stay
        // unfilled.
        if (TextUtils.isEmpty(redPacketDetail)){
            getDetails(redPacketID);
        }else {
            try {
                JSONObject jsonObject = new JSONObject(redPacketDetail);
                String msg = jsonObject.getString("msg");
                if (msg.equals("ok")){
                    Gson gson = new Gson();
                    dResult = gson.fromJson(jsonObject.toString(), RedpacketResult.RedPacketDetailsResult.class);
                    setData();// 解析信息
                }
            } catch (JSONException e) {
                e.printStackTrace();
                // Malformed JSON falls back to fetching by the same id.
                getDetails(redPacketID);
            }
        }

    }

    // 请求网络
    private void getDetails(int redPacketID) {
        RedPacketGetDetailsApi api = new RedPacketGetDetailsApi(redPacketID);
        manager.doHttpDeal(api);
    }

    // 渲染数据
    private void setData() {
        // A null contact means no local record for the sender, so a fixed placeholder name is
        // shown and the avatar is left as is.
        Contact person = getContact(dResult.getSend_person_id());
        if (person != null) {
            // An empty avatar path skips the image load and leaves the layout's default image.
            if (!person.avatar.isEmpty()) {
                ImageUtils.loadPathIcon(this, person.avatar, iv_head, 1);
            }
            tv_name.setText(person.all_name);
        } else {
            tv_name.setText("离职人员");
        }

        // An is_show of 0 hides the whole receive-info container; any other value shows it.
        if (dResult.is_show==0){  //当is_show为0时不显示领取信息
            rl_money.setVisibility(View.GONE);
        }else {
            rl_money.setVisibility(View.VISIBLE);
        }

        tv_money.setText(dResult.getMoney());
        red_memo.setText(dResult.getMemo());
        red_title.setText(dResult.getTitle());
        // 判断是不是拼手气红包
        if (dResult.getType() == 2) {          // 2 是拼手气红包
            iv_type.setVisibility(View.VISIBLE);
            iv_type.setImageResource(R.drawable.redpacket_pin); // 设置拼手气红包的图片
        }

        // 红包的领取详情数据
        ArrayList<RedPacketDetailsListEntity> list = new ArrayList<>();
        ArrayList<RedPacketDetailsItemEntity> data = dResult.getData();
        // With no receivers no adapter is set, so the list shows nothing.
        if (data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                Contact person2 = getContact(data.get(i).person_id);
                // A receiver without a local contact gets a new Contact with the placeholder name
                // and an empty avatar, so every list entry passed to the adapter has a non-null
                // contact.
                if (person2 == null) {
                    person2 = new Contact();
                    person2.all_name = "离职人员";
                    person2.avatar = "";
                }
                RedPacketDetailsListEntity entity = new RedPacketDetailsListEntity();
                entity.contact = person2;
                entity.entity = data.get(i);
                list.add(entity);
            }
            RedPacketDetailsItemAdapter redPacketItemAdapter = new RedPacketDetailsItemAdapter(this, list);
            lv_red_packet.setAdapter(redPacketItemAdapter);
        }
    }

    // 从数据库取出联系人信息 根据id
    private Contact getContact(int id) {
        // A new DAO is made on each call, so setData opens one for the sender plus one per
        // receiver.
        ContactDao dao = new ContactDao(this);
        return dao.queryUserIdData(id);
    }

    private void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The header back button closes the screen.
            case R.id.red_packet_head_btn_back:
                finish();
                break;
            // Opens the record screen with no extras.
            case R.id.red_packet_head_btn_right: // 查看红包记录
                startActivity(new Intent(this, RedPacketRecordActivity.class));
                break;
        }
    }
}
