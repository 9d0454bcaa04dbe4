package com.weldeto.android.bizVideo;

import android.os.Bundle;
import android.support.v7.widget.SwitchCompat;
import android.widget.CompoundButton;

import com.weldeto.android.R;
import com.weldeto.android.activity.BaseSwipeActivity;

import meeting.confcloud.cn.bizaudiosdk.BizVideoService;

/**
 * 语音视频设置：入会时的摄像头、麦克风、自动连接语音和会议时长显示，存于会议 SDK 的设置中。
 */
public class BizVideoSettingActivity extends BaseSwipeActivity {

    private BizVideoService service;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bizvideo_setting);
        setHeadTitle(getString(R.string.host_app_bizvideo_title));
        setHeadBackBtn();
        service = BizVideoService.getInstance(this);

        bind(R.id.bizvideo_sw_camera, service.isMeetingSettingCloseCamera(), new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                service.setMeetingSettingCloseCamera(isChecked);
            }
        });
        bind(R.id.bizvideo_sw_mute, service.isMuteMyMicrophoneWhenJoinMeeting(false), new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                service.setMuteMyMicrophoneWhenJoinMeeting(isChecked);
            }
        });
        bind(R.id.bizvideo_sw_voip, service.isAutoConnectVoIPWhenJoinMeeting(), new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                service.setAutoConnectVoIPWhenJoinMeeting(isChecked);
            }
        });
        bind(R.id.bizvideo_sw_time, service.isDisplayPromptTime(this), new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                service.setDisplayPromptTime(BizVideoSettingActivity.this, isChecked);
            }
        });
    }

    private void bind(int id, boolean checked, CompoundButton.OnCheckedChangeListener listener) {
        SwitchCompat sw = (SwitchCompat) findViewById(id);
        sw.setChecked(checked);
        sw.setOnCheckedChangeListener(listener);
    }
}
