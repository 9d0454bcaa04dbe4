package com.weldeto.android.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.pelsanex.im.utils.IDUtil;
import com.weldeto.android.StandIns;
import com.weldeto.android.app.WeldeToMOAApplication;
import com.zenmera.lib.ui.voiceChat.VoiceChatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** An incoming voice call: the IM library's broadcast reaches the host's CallReceiver, which opens the call screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = WeldeToMOAApplication.class)
public class CallReceiverTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void anIncomingCallOpensTheCallScreenWithItsRoom() throws Exception {
        StandIns.logIn("zhangsan", "zs123456", false);
        shadowOf(app).clearNextStartedActivities();
        String sid = IDUtil.INSTANCE.createSingleChatId(1002L, 1001L);
        // as ChatMessageMonitorService sends it when lisi's call reaches zhangsan
        app.sendBroadcast(new Intent("com.weldeto.android.CallReceiver").setPackage(app.getPackageName())
                .putExtra("sid", sid).putExtra("createrid", 1002L).putExtra("roomid", 52001)
                .putExtra("sdkappid", 1400000001).putExtra("usersig", "sig-1001").putExtra("chatType", 1)
                .putExtra("joinType", 0).putExtra("chooseIds", new long[]{1001L}));
        shadowOf(Looper.getMainLooper()).idle();

        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(VoiceChatActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(sid, opened.getStringExtra("sid"));
        assertEquals(1002L, opened.getLongExtra("createrid", 0));
        assertEquals(52001, opened.getIntExtra("roomid", 0));
        assertEquals("sig-1001", opened.getStringExtra("usersig"));
        assertArrayEquals(new long[]{1001L}, opened.getLongArrayExtra("chooseIds"));
        // the call screen itself (its TRTC service) is the voice-call job's

    }
}
