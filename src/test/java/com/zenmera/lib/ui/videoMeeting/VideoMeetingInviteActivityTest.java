package com.zenmera.lib.ui.videoMeeting;

import static com.weldeto.android.StandIns.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelsanex.im.core.ImPeer;
import com.pelsanex.im.core.ImProtocol;
import com.pelsanex.im.core.bean.ChatMessage;
import com.pelsanex.im.core.protocol.VideoConferenceBody;
import com.pelsanex.im.utils.IDUtil;
import com.weldeto.android.R;
import com.weldeto.android.StandIns;
import com.weldeto.android.app.WeldeToMOAApplication;
import com.zenmera.lib.ChatMessageMonitorService;
import com.zenmera.lib.ui.chat.ChatActivity;
import com.zenmera.lib.ui.chat.Conference;
import com.zenmera.lib.ui.chat.ConferenceManager;
import com.zenmera.lib.ui.dialogActivity.VideoMeetingInviteDialog;
import com.zenmera.lib.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.net.URLEncoder;
import java.util.UUID;

import us.zoom.sdk.ZoomSDK;

/** lisi's meeting invitation reaches zhangsan (the app); joining it, and re-entering it from the chat, meet the licence's refusal. */
@RunWith(RobolectricTestRunner.class)
@Config(application = WeldeToMOAApplication.class)
public class VideoMeetingInviteActivityTest {

    private static final String REFUSED = "视频会议服务未获授权，无法进入会议";
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void inviteJoinedAndReenteredButTheLicenceRefusesTheMeeting() throws Exception {
        MainActivity main = StandIns.logInToLibrary("zhangsan", "zs123456");
        Robolectric.buildService(ChatMessageMonitorService.class).create(); // MyApplication started it
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        String sid = IDUtil.INSTANCE.createSingleChatId(1002L, 1001L);
        // lisi's app reserves an instant meeting on the meeting server and posts the invitation in their chat
        JsonObject conf = new JsonParser().parse(StandIns.get("conf/reservation?userId=1002&userName="
                + URLEncoder.encode("李四", "UTF-8"))).getAsJsonObject().getAsJsonObject("data");
        String join = conf.get("protocolJoinUrl").getAsString(), confId = conf.get("confId").getAsString();
        try (ImPeer lisi = new ImPeer("127.0.0.1", StandIns.im().getPort(), "lisi", "ls123456")) {
            lisi.request(ImProtocol.SEND_MSG, "{\"mid\":\"" + UUID.randomUUID() + "\",\"sid\":\"" + sid + "\",\"toid\":1001,\"msgs\":"
                    + "[{\"mtype\":151,\"toids\":[1001],\"confid\":\"" + confId + "\",\"createrid\":\"1002\",\"protocoljoinurl\":\"" + join
                    + "\",\"protocolhoststarturl\":\"" + conf.get("protocolHostStartUrl").getAsString() + "\",\"confstarttime\":" + System.currentTimeMillis() + "}]}");

            VideoMeetingInviteDialog invite = StandIns.next(VideoMeetingInviteDialog.class);
            await(() -> "李四 邀请您加入视频会议".equals(((TextView) invite.findViewById(R.id.tvInviteText)).getText().toString()));
            invite.findViewById(R.id.vJoin).performClick();
            await(() -> REFUSED.equals(ShadowToast.getTextOfLatestToast()));
            assertEquals(0, ZoomSDK.getInstance().getInMeetingService().getCurrentMeetingNumber());

            // zhangsan is in the chat's meeting room now: the invitation in the chat re-enters the meeting
            ShadowToast.reset();
            ChatActivity.Companion.startAction(main, sid, 0); // as lisi's row in the contacts opens it
            Intent[] opened = new Intent[1];
            await(() -> (opened[0] = shadowOf(app).getNextStartedActivity()) != null && opened[0].getComponent().getClassName().equals(ChatActivity.class.getName()));
            ActivityController<ChatActivity> chatScreen = Robolectric.buildActivity(ChatActivity.class, opened[0]).setup();
            ChatActivity chat = chatScreen.get();
            View[] row = new View[1];
            await(() -> (row[0] = invitation(chat)) != null && row[0].hasOnClickListeners());
            row[0].performClick();
            await(() -> REFUSED.equals(ShadowToast.getTextOfLatestToast()));
            Conference entered = ConferenceManager.getInstance().getConference();
            assertEquals(join, entered.getBaseurl());
            assertEquals(confId, entered.getConfno());
            assertEquals(0, ZoomSDK.getInstance().getInMeetingService().getCurrentMeetingNumber());
            chatScreen.pause().stop().destroy(); // its model stops listening to the IM client, which outlives the test
        }
    }

    /** The invitation's row in the chat, once it is shown. */
    private static View invitation(ChatActivity chat) {
        RecyclerView list = chat.findViewById(R.id.rvMsgList);
        for (int i = 0; i < chat.mAdapter.getItems().size(); i++) {
            Object item = chat.mAdapter.getItems().get(i);
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            if (item instanceof ChatMessage && ((ChatMessage) item).getMessageBody() instanceof VideoConferenceBody && row != null) {
                return row.itemView.findViewById(R.id.msg_content);
            }
        }
        return null;
    }
}
