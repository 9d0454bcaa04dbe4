/*
 * Lets the user pick participants for a group voice call in one chat, then starts the call.
 * onCreate reads the chat id and sets up the header with a right-hand start button. initView then
 * turns the incoming IM keys into VoicePerEntity rows through ContactDao, and initData attaches
 * the adapter to the RecyclerView. Pressing start collects the checked rows into userIDs and packs
 * them, with a Gson-serialized VoiceModel, into an intent for the VOICE_CALL action. The screen
 * then closes.
 */
package com.weldeto.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;
import com.weldeto.android.DBmodel.Contact;
import com.weldeto.android.R;
import com.weldeto.android.adapter.VoiceSelectPerAdapter;
import com.weldeto.android.dbDao.ContactDao;
import com.weldeto.android.model.VoicePerEntity;
import com.weldeto.android.utility.Constants;
import com.maxrocky.settinglibrary.voice.VoiceModel;

import java.util.ArrayList;

/**
 * 电话会议选择联系人
 *
 */
public class VoiceSelectActivity extends BaseActivity {
    /**
     * TAG
     */
    public final String TAG = "VoiceSelectActivity";

    private RecyclerView rlv;

    /**
     * Rows for the adapter; this same list instance is handed to VoiceSelectPerAdapter in initView
     * after it has been filled.
     */
    private ArrayList<VoicePerEntity> list = new ArrayList<>();

    private VoiceSelectPerAdapter adapter;
    private String chatid; //群ID

    // 返回结果
    private ArrayList<Integer> userIDs = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voice_select);
        isNeedLogin = false;
        chatid = getIntent().getStringExtra("voice_chatid");
        // Without a chat id there is no call to start, so the activity closes before any header or
        // list setup.
        if (TextUtils.isEmpty(chatid)) {
            finish();
            return;
        }
        setHeadBackBtn();
        setHeadTitle("选择成员");
        setHeadRightText("开始");
        tv_title.setTextColor(getResources().getColor(R.color.white));
        tv_right.setTextColor(getResources().getColor(R.color.bottom_text_s));
        tv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                userIDs.clear();
                //每次都清空
                for (VoicePerEntity entity : adapter.getList()) {
                    // Any nonzero state counts as selected, so the row marked 2 for the initiator
                    // in initView is collected together with rows the user checked.
                    if (entity.voiceChecked != 0)
                        userIDs.add(entity.voiceperImKey);
                }

                // 通话人员
                if (userIDs.size() > 1) {

                    VoiceModel voiceModel = new VoiceModel();

                    // The model describes a new group call with no room yet: room and creator IDs
                    // are 0 and persons holds the chat id. It travels as a JSON string in the
                    // voice_VoiceModel extra.
                    voiceModel.setType(-1);
                    voiceModel.setCreateTime("");
                    voiceModel.setRoomID(0);
                    voiceModel.setPersons(chatid);
                    voiceModel.setPersonCount(1);
                    voiceModel.setCreatorName("");
                    voiceModel.setCreatorID(0);
                    voiceModel.setIsGroup(1);
                    String model = new Gson().toJson(voiceModel);
                    // 发起电话会议
                    Intent intent = new Intent();
                    // The call screen is resolved through this action string rather than an
                    // explicit class, so whichever activity declares the action handles the call.
                    intent.setAction("com.weldeto.MobileOA.VOICE_CALL");
                    intent.putExtra("voice_isGroup", true);
                    intent.putExtra("voice_isCreate", true);
                    intent.putExtra("voice_VoiceType", -1);

                    intent.putExtra("voice_userIDs", userIDs);
                    intent.putExtra("voice_chatid", chatid);
                    intent.putExtra("voice_VoiceModel", model);
                    intent.putExtra("voice_isJoin", true);
                    intent.putExtra("voice_roomID", 0);

                    startActivity(intent);
                    // Finishing here means pressing back on the call screen does not return to the
                    // selection list.
                    finish();

                } else {
                    Toast.makeText(VoiceSelectActivity.this, "请选择通话人员", Toast.LENGTH_SHORT).show();
                }

            }
        });
        // initView must run first because it creates rlv and the adapter, which initData then
        // wires together.
        initView();
        initData();
    }

    private void initData() {
        LinearLayoutManager horizontalLayoutManagaer
                = new LinearLayoutManager(this);
        // Despite the variable name, the rows are laid out vertically.
        horizontalLayoutManagaer.setOrientation(LinearLayoutManager.VERTICAL);
        rlv.setLayoutManager(horizontalLayoutManagaer);
        rlv.setAdapter(adapter);
    }

    private void initView() {
        //传入获取联系人ID
        ArrayList<Integer> imKeys = getIntent().getIntegerArrayListExtra("voice_userIDs");

        // A missing or empty key list leaves the list empty, and the adapter is still created
        // below.
        if (imKeys != null && imKeys.size() > 0) {
            for (int i = 0; i < imKeys.size(); i++) {
                // A new DAO is built for each key, and each IM key is resolved to a stored
                // contact.
                Contact contact = new ContactDao(getApplicationContext()).getIMKEYContact(imKeys.get(i));
                VoicePerEntity entity = new VoicePerEntity();
                entity.voiceperName = contact.all_name;
                entity.voiceperId = contact.id;//普然ID
                entity.voiceperImKey = contact.imkey; //IMID
                // The logged-in user's row is marked 2 as the call initiator; every other row
                // starts at 0, meaning unchecked.
                if (contact.id == Constants.loginInfo.userID) {
                    entity.voiceChecked = 2; //电话发起人
                } else {
                    entity.voiceChecked = 0; //初始值
                }
                list.add(entity);
            }
        }
        rlv = (RecyclerView) findViewById(R.id.voice_rlv_per);
        adapter = new VoiceSelectPerAdapter(this, list);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
