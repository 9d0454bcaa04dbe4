package com.zenmera.lib.ui.voiceChat;

import static com.weldeto.android.StandIns.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.pelsanex.im.core.IMClient;
import com.pelsanex.im.core.ImPeer;
import com.pelsanex.im.core.ImProtocol;
import com.pelsanex.im.core.bean.User;
import com.pelsanex.im.utils.IDUtil;
import com.weldeto.android.R;
import com.weldeto.android.StandIns;
import com.weldeto.android.app.WeldeToMOAApplication;
import com.zenmera.lib.ChatMessageMonitorService;
import com.zenmera.lib.ui.chatUserSelect.VoiceChatUserSelectActivity;
import com.zenmera.lib.ui.chat.ChatActivity;
import com.zenmera.lib.ui.main.MainActivity;

import me.drakeet.multitype.MultiTypeAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

/** Voice calls between zhangsan (the app) and lisi (a peer on the IM stand-in); the rooms are the IM server's. */
@RunWith(RobolectricTestRunner.class)
@Config(application = WeldeToMOAApplication.class)
public class VoiceChatActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void incomingCallAnsweredAndHungUpByTheOtherThenBusyAndOutgoing() throws Exception {
        System.setProperty("robolectric.bindRealServices", "true"); // the call screen binds to its TRRCService
        MainActivity main = StandIns.logInToLibrary("zhangsan", "zs123456");
        Robolectric.buildService(ChatMessageMonitorService.class).create(); // MyApplication started it
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        String sid = IDUtil.INSTANCE.createSingleChatId(1002L, 1001L);
        try (ImPeer lisi = new ImPeer("127.0.0.1", StandIns.im().getPort(), "lisi", "ls123456")) {
            int room = lisi.request(ImProtocol.CREATE_VOICE_CALL, "{\"sid\":\"" + sid + "\"}").get("roomid").getAsInt();
            lisi.request(ImProtocol.SEND_MSG, "{\"mid\":\"" + UUID.randomUUID() + "\",\"sid\":\"" + sid + "\",\"toid\":1001,\"msgs\":"
                    + "[{\"mtype\":150,\"createrid\":1002,\"roomid\":" + room + ",\"audiotype\":0,\"toids\":[1001]}]}");
            ActivityController<VoiceChatActivity> incoming = open(VoiceChatActivity.class);
            VoiceChatActivity call = incoming.get();
            assertEquals("邀请你语音通话", text(call, R.id.tvState));
            StandIns.tap(call.getWindow().getDecorView(), "接听");
            startCommand();
            await(() -> members(lisi, room).equals("[1001, 1002]"));
            await(() -> sid.equals(TRRCService.getSid())); // the call service keeps the room of the call
            await(() -> "通话中".equals(text(call, R.id.tvState)) && ((RecyclerView) call.findViewById(R.id.rvUsers)).getAdapter().getItemCount() == 2);

            lisi.request(ImProtocol.JOIN_VOICE_CALL, "{\"sid\":\"" + sid + "\",\"roomid\":" + room + ",\"userid\":1002,\"status\":0}");
            await(call::isFinishing); // the room told the screen; the last one out closes the room
            incoming.pause().stop().destroy();
            assertEquals(true, lisi.request(ImProtocol.VOICE_ROOM_MEMBER, "{\"roomid\":" + room + "}").get("dismissed").getAsBoolean());

            // busy: lisi holds a new call in the chat when zhangsan calls from it
            int busy = lisi.request(ImProtocol.CREATE_VOICE_CALL, "{\"sid\":\"" + sid + "\"}").get("roomid").getAsInt();
            ChatActivity.Companion.startAction(main, sid, 0); // as lisi's row in the contacts opens it
            ActivityController<ChatActivity> chatScreen = open(ChatActivity.class);
            ChatActivity chat = chatScreen.get();
            chat.findViewById(R.id.vChatType).performClick();
            ShadowLooper.idleMainLooper();
            StandIns.tap(chat.getWindow().getDecorView(), "语音通话");
            await(() -> "当前群聊正在通话中是否加入？".equals(ShadowToast.getTextOfLatestToast()));

            lisi.request(ImProtocol.JOIN_VOICE_CALL, "{\"sid\":\"" + sid + "\",\"roomid\":" + busy + ",\"userid\":1002,\"status\":0}");
            Thread.sleep(600); // a second tap on the same view within 500 ms is ignored
            StandIns.tap(chat.getWindow().getDecorView(), "语音通话");
            ActivityController<VoiceChatActivity> outgoing = open(VoiceChatActivity.class);
            VoiceChatActivity out = outgoing.get();
            startCommand();
            assertEquals("正在等待对方接听…", text(out, R.id.tvState));
            JsonObject invite; // the first call's "ended" notice may come first
            do {
                invite = lisi.next(ImProtocol.MSG_NOTICE).getAsJsonArray("msgs").get(0).getAsJsonObject();
            } while (invite.get("audiotype").getAsInt() != 0);
            int created = invite.get("roomid").getAsInt();
            assertEquals("[1001]", members(lisi, created));
            lisi.request(ImProtocol.JOIN_VOICE_CALL, "{\"sid\":\"" + sid + "\",\"roomid\":" + created + ",\"userid\":1002,\"status\":1}");
            await(() -> "通话中".equals(text(out, R.id.tvState)));
            StandIns.tap(out.getWindow().getDecorView(), "挂断");
            await(() -> members(lisi, created).equals("[1002]"));
            outgoing.pause().stop().destroy(); // its call service goes with it
            chatScreen.pause().stop().destroy(); // its model stops listening to the IM client, which outlives the test
        } finally {
            System.clearProperty("robolectric.bindRealServices");
        }
    }

    @Test
    public void aMemberAddedToARunningGroupCallIsInvitedIntoTheRoom() throws Exception {
        System.setProperty("robolectric.bindRealServices", "true");
        StandIns.logInToLibrary("zhangsan", "zs123456");
        Robolectric.buildService(ChatMessageMonitorService.class).create();
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        try (ImPeer lisi = new ImPeer("127.0.0.1", StandIns.im().getPort(), "lisi", "ls123456");
             ImPeer wangfang = new ImPeer("127.0.0.1", StandIns.im().getPort(), "wangfang", "wf123456")) {
            String sid = lisi.request(ImProtocol.CREATE_SESSION, "{\"title\":\"语音例会\",\"ids\":[1001,1003]}").get("sid").getAsString();
            await(() -> IMClient.INSTANCE.getSessionManager().getSessionMembers(sid).size() == 3);
            int room = lisi.request(ImProtocol.CREATE_VOICE_CALL, "{\"sid\":\"" + sid + "\"}").get("roomid").getAsInt();
            lisi.request(ImProtocol.SEND_MSG, "{\"mid\":\"" + UUID.randomUUID() + "\",\"sid\":\"" + sid + "\",\"type\":1,\"msgs\":"
                    + "[{\"mtype\":150,\"createrid\":1002,\"roomid\":" + room + ",\"audiotype\":0,\"toids\":[1001]}]}");
            ActivityController<VoiceChatActivity> incoming = open(VoiceChatActivity.class);
            VoiceChatActivity call = incoming.get();
            StandIns.tap(call.getWindow().getDecorView(), "接听");
            startCommand();
            await(() -> members(lisi, room).equals("[1001, 1002]"));

            call.findViewById(R.id.vAddUser).performClick();
            Intent pick = shadowOf(app).getNextStartedActivity();
            VoiceChatUserSelectActivity select = Robolectric.buildActivity(VoiceChatUserSelectActivity.class, pick).setup().get();
            await(() -> StandIns.byText(select.getWindow().getDecorView(), "王芳") != null);
            StandIns.tap(select.getWindow().getDecorView(), "王芳");
            ShadowLooper.idleMainLooper();
            select.findViewById(R.id.vConfirm).performClick();
            shadowOf(call).receiveResult(pick, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
            JsonObject invite; // lisi's call to the group came to her too
            do {
                invite = wangfang.next(ImProtocol.MSG_NOTICE).getAsJsonArray("msgs").get(0).getAsJsonObject();
            } while (invite.get("audiotype").getAsInt() != 5); // added to the call
            assertEquals("[1003]", invite.get("addids").toString());
            wangfang.request(ImProtocol.JOIN_VOICE_CALL, "{\"sid\":\"" + sid + "\",\"roomid\":" + room + ",\"userid\":1003,\"status\":1}");
            assertEquals("[1001, 1002, 1003]", members(lisi, room));
            await(() -> ((MultiTypeAdapter) ((RecyclerView) call.findViewById(R.id.rvUsers)).getAdapter()).getItems().stream()
                    .filter(u -> ((User) u).getVoiceChatStates() == 1).count() == 3); // the screen shows the three talking
            wangfang.request(ImProtocol.JOIN_VOICE_CALL, "{\"sid\":\"" + sid + "\",\"roomid\":" + room + ",\"userid\":1003,\"status\":0}");
            lisi.request(ImProtocol.JOIN_VOICE_CALL, "{\"sid\":\"" + sid + "\",\"roomid\":" + room + ",\"userid\":1002,\"status\":0}");
            await(call::isFinishing); // the last one in the room ends the call
            await(() -> lisi.request(ImProtocol.VOICE_ROOM_MEMBER, "{\"roomid\":" + room + "}").get("dismissed").getAsBoolean());
            incoming.pause().stop().destroy();
            await(() -> !TRRCService.isStarted()); // the call service goes with the call
        } finally {
            System.clearProperty("robolectric.bindRealServices");
        }
    }

    @Test
    public void aCallTheOtherDeclinesIsGivenUpAfterAMinuteWithNoAnswer() throws Exception {
        System.setProperty("robolectric.bindRealServices", "true");
        MainActivity main = StandIns.logInToLibrary("zhangsan", "zs123456");
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        String sid = IDUtil.INSTANCE.createSingleChatId(1002L, 1001L);
        try (ImPeer lisi = new ImPeer("127.0.0.1", StandIns.im().getPort(), "lisi", "ls123456")) {
            ChatActivity.Companion.startAction(main, sid, 0);
            ActivityController<ChatActivity> chatScreen = open(ChatActivity.class);
            chatScreen.get().findViewById(R.id.vChatType).performClick();
            ShadowLooper.idleMainLooper();
            StandIns.tap(chatScreen.get().getWindow().getDecorView(), "语音通话");
            ActivityController<VoiceChatActivity> outgoing = open(VoiceChatActivity.class);
            startCommand();
            JsonObject invite;
            do {
                invite = lisi.next(ImProtocol.MSG_NOTICE).getAsJsonArray("msgs").get(0).getAsJsonObject();
            } while (!invite.has("audiotype") || invite.get("audiotype").getAsInt() != 0);
            int room = invite.get("roomid").getAsInt();
            lisi.request(ImProtocol.JOIN_VOICE_CALL, "{\"sid\":\"" + sid + "\",\"roomid\":" + room + ",\"userid\":1002,\"status\":2}"); // declines
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60)); // no one comes in for a minute
            await(() -> "对方无应答".equals(ShadowToast.getTextOfLatestToast()) && outgoing.get().isFinishing());
            await(() -> lisi.request(ImProtocol.VOICE_ROOM_MEMBER, "{\"roomid\":" + room + "}").get("dismissed").getAsBoolean());
            outgoing.pause().stop().destroy();
            chatScreen.pause().stop().destroy();
            await(() -> !TRRCService.isStarted());
        } finally {
            System.clearProperty("robolectric.bindRealServices");
        }
    }

    /** Who is in the room, as the IM server tells lisi. */
    private static String members(ImPeer peer, int room) throws Exception {
        List<Long> ids = new ArrayList<>();
        peer.request(ImProtocol.VOICE_ROOM_MEMBER, "{\"roomid\":" + room + "}").getAsJsonArray("ids").forEach(id -> ids.add(id.getAsLong()));
        Collections.sort(ids);
        return ids.toString();
    }

    /** The screen the app started, brought up as the system does. */
    private <T extends Activity> ActivityController<T> open(Class<T> type) throws Exception {
        Intent[] found = new Intent[1];
        await(() -> (found[0] = shadowOf(app).getNextStartedActivity()) != null && found[0].getComponent().getClassName().equals(type.getName()));
        return Robolectric.buildActivity(type, found[0]).setup();
    }

    private static String text(VoiceChatActivity call, int id) {
        return ((TextView) call.findViewById(id)).getText().toString();
    }

    /** Hands the call service (bound by the screen) the start the screen asked for, as the system does. */
    private void startCommand() throws Exception {
        Intent[] start = new Intent[1];
        // a binding is kept as a start too, without the room's extras
        await(() -> (start[0] = shadowOf(app).getNextStartedService()) != null && start[0].getComponent().getClassName().equals(TRRCService.class.getName())
                && start[0].hasExtra("sid"));
        app.bindService(new Intent(app, TRRCService.class), new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                ((TRRCService.LocalBinder) binder).getService().onStartCommand(start[0], 0, 1);
                app.unbindService(this);
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        }, 0);
    }
}
