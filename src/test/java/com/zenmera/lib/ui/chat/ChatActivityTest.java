package com.zenmera.lib.ui.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.SystemClock;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.pelsanex.im.core.IMClient;
import com.pelsanex.im.core.ImPeer;
import com.pelsanex.im.core.ImProtocol;
import com.pelsanex.im.core.bean.ChatMessage;
import com.pelsanex.im.core.bean.MessageType;
import com.pelsanex.im.core.bean.SessionType;
import com.pelsanex.im.core.protocol.AudioBody;
import com.pelsanex.im.core.protocol.FileBody;
import com.pelsanex.im.utils.IDUtil;
import com.weldeto.android.AmrRecorder;
import com.weldeto.android.R;
import com.weldeto.android.StandIns;
import com.weldeto.android.app.WeldeToMOAApplication;
import com.zenmera.lib.common.emoji.EmojiconHandler;
import com.zenmera.lib.model.bean.PoiInfo;
import com.zenmera.lib.ui.conversationChoose.ConversationChooseActivity;
import com.zenmera.lib.ui.filePreview.FileOpenActivity;
import com.zenmera.lib.ui.groupMemberList.GroupMemberListActivity;
import com.zenmera.lib.ui.image_preview.ImagePreviewActivity;
import com.zenmera.lib.ui.localtion.LocationActivity;
import com.zenmera.lib.ui.localtion_preview.LocationPreview;
import com.zenmera.lib.ui.main.MainActivity;
import com.zenmera.lib.ui.receipt.ReceiptActivity;
import com.zenmera.lib.ui.recordDetail.RecordMsgDetailActivity;
import com.zenmera.lib.ui.userinfo.UserInfoActivity;
import com.zenmera.lib.ui.videoplayer.VideoPlayerActivity;
import com.zenmera.lib.ui.videorecord.VideoPickActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

/** The message actions: the chat with another account, which is a second connection to the IM server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = WeldeToMOAApplication.class)
public class ChatActivityTest {

    /** Opened from the conversation list: an empty input offers no send, a text, a photo and a file reach the other account, whose answer shows at once, read; an unsent text is kept as the draft. */
    @Test
    public void textsTravelBothWaysWhileTheChatIsOpen() throws Exception {
        MainActivity main = StandIns.logInToLibrary("wangfang", "wf123456");
        main.findViewById(R.id.tabChat).performClick();
        String sid = IDUtil.createSingleChatId(1002, 1003);
        try (ImPeer lisi = new ImPeer("127.0.0.1", StandIns.im().getPort(), "lisi", "ls123456")) {
            lisi.send(sid, 1003, "在吗");
            StandIns.await(() -> shows(main.findViewById(R.id.rvSessionList), "在吗"));
            StandIns.tap(main.findViewById(R.id.rvSessionList), "李四");
            ChatActivity chat = StandIns.next(ChatActivity.class);
            RecyclerView list = (RecyclerView) chat.findViewById(R.id.rvMsgList);
            StandIns.await(() -> shows(list, "在吗"));

            assertFalse(chat.findViewById(R.id.vSend).isShown());
            StandIns.type(chat, R.id.etChatInp, "在的");
            StandIns.await(() -> chat.findViewById(R.id.vSend).isShown());
            chat.findViewById(R.id.vSend).performClick();
            StandIns.await(() -> chat.viewModel.getMsgList().get(0).getSendStatus() == 1);
            JsonObject pushed = receive(lisi, ImProtocol.MSG_NOTICE);
            assertEquals("在的", pushed.getAsJsonArray("msgs").get(0).getAsJsonObject().get("text").getAsString());
            assertEquals(1, newerThan(chat, "在吗"));

            lisi.send(sid, 1003, "好的");
            StandIns.await(() -> shows(list, "好的"));
            assertEquals(0, IMClient.INSTANCE.getChatManager().getConversation(sid).getUnReadMsgCount());
            assertEquals(2, newerThan(chat, "在吗"));

            // a photo and a file, through the features panel and the system's picker
            File photo = new File(chat.getCacheDir(), "photo.png");
            try (FileOutputStream out = new FileOutputStream(photo)) {
                Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            File report = new File(chat.getCacheDir(), "report.txt");
            Files.write(report.toPath(), "季度报告".getBytes(StandardCharsets.UTF_8));
            pick(chat, "照片", photo);
            JsonObject image = receive(lisi, ImProtocol.MSG_NOTICE).getAsJsonArray("msgs").get(0).getAsJsonObject();
            assertEquals(4, image.get("mtype").getAsInt());
            assertEquals(64, image.get("sizew").getAsInt());
            pick(chat, "文件", report);
            JsonObject file = receive(lisi, ImProtocol.MSG_NOTICE).getAsJsonArray("msgs").get(0).getAsJsonObject();
            assertEquals("report.txt", file.get("name").getAsString());
            StandIns.await(() -> newerThan(chat, "在吗") == 4);

            // a text left unsent is the conversation's draft
            StandIns.type(chat, R.id.etChatInp, "稍后再说");
            InstrumentationRegistry.getInstrumentation().callActivityOnPause(chat);
            StandIns.await(() -> shows(main.findViewById(R.id.rvSessionList), "[草稿]稍后再说"));
            close(chat);
        }
    }

    /**
     * How many messages of the open chat are newer than the one with the text: the list is newest first, and the
     * older messages earlier tests left in the chat come in behind it, from the server's history, as the list lays out.
     */
    private static int newerThan(ChatActivity chat, String text) {
        for (int i = 0; i < chat.viewModel.getMsgList().size(); i++) {
            if (text.equals(chat.viewModel.getMsgList().get(i).getContent())) return i;
        }
        return -1;
    }

    /** The file assistant's chat, opened from the conversation list, is titled after its user, 文件助手, from the start. */
    @Test
    public void theFileAssistantsChatIsTitledFileAssistant() throws Exception {
        MainActivity main = StandIns.logInToLibrary("wangfang", "wf123456");
        main.findViewById(R.id.tabChat).performClick();
        StandIns.await(() -> shows(main.findViewById(R.id.rvSessionList), "文件助手"));
        StandIns.tap(main.findViewById(R.id.rvSessionList), "文件助手");
        ChatActivity chat = StandIns.next(ChatActivity.class);
        StandIns.await(() -> "文件助手".equals(((TextView) chat.findViewById(R.id.tvTitle)).getText().toString()));
    }

    /** On the other side a photo opens in the preview and a file is downloaded from the resource server, the same bytes. */
    @Test
    public void aPhotoAndAFileOpenOnTheOtherSide() throws Exception {
        String sid = IDUtil.createSingleChatId(1001, 1003);
        MainActivity main = StandIns.logInToLibrary("wangfang", "wf123456");
        ChatActivity.Companion.startAction(main, sid, SessionType.SESSION_P2P.getValue());
        ChatActivity chat = StandIns.next(ChatActivity.class);
        File photo = new File(chat.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        File plan = new File(chat.getCacheDir(), "plan.txt");
        Files.write(plan.toPath(), "三月计划".getBytes(StandardCharsets.UTF_8));
        pick(chat, "照片", photo);
        pick(chat, "文件", plan);
        StandIns.await(() -> chat.viewModel.getMsgList().size() == 2 && chat.viewModel.getMsgList().get(0).getSendStatus() == 1
                && chat.viewModel.getMsgList().get(1).getSendStatus() == 1);
        String fileMid = chat.viewModel.getMsgList().get(0).getMid();

        MainActivity other = StandIns.logInToLibrary("zhangsan", "zs123456");
        ChatActivity.Companion.startAction(other, sid, SessionType.SESSION_P2P.getValue());
        ChatActivity theirs = StandIns.next(ChatActivity.class);
        RecyclerView list = (RecyclerView) theirs.findViewById(R.id.rvMsgList);
        StandIns.await(() -> shows(list, "plan.txt"));
        StandIns.tap(list, "plan.txt");
        FileOpenActivity open = StandIns.next(FileOpenActivity.class);
        open.findViewById(R.id.vDownload).performClick();
        StandIns.await(() -> open.findViewById(R.id.vOpen).isShown());
        String local = ((FileBody) IMClient.INSTANCE.getChatManager().getMessageById(fileMid).getMsgs().get(0)).getLocalPath();
        assertEquals("三月计划", new String(Files.readAllBytes(new File(local).toPath()), StandardCharsets.UTF_8));

        list.findViewById(R.id.msg_image).performClick();
        ImagePreviewActivity preview = StandIns.next(ImagePreviewActivity.class);
        assertEquals(1, ((ViewPager) preview.findViewById(R.id.vpImages)).getAdapter().getCount());
        close(chat, theirs);
    }

    /** A video from the gallery and the place the phone is reach the other account, shown by their binders; a tap opens the player and the map. */
    @Test
    public void aVideoAndALocationReachTheOtherAccount() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // the phone's gallery, and where the phone is
        ComponentName gallery = new ComponentName("com.android.gallery3d", "com.android.gallery3d.app.PickActivity");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(gallery);
        IntentFilter videos = new IntentFilter(Intent.ACTION_PICK);
        videos.addCategory(Intent.CATEGORY_DEFAULT);
        videos.addDataType("video/*");
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(gallery, videos);
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(39.9089);
        fix.setLongitude(116.3977);
        fix.setTime(System.currentTimeMillis());
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);

        MainActivity main = StandIns.logInToLibrary("zhangsan", "zs123456");
        ChatActivity.Companion.startAction(main, IDUtil.createSingleChatId(1001, 1003), SessionType.SESSION_P2P.getValue());
        ChatActivity chat = StandIns.next(ChatActivity.class);
        RecyclerView list = (RecyclerView) chat.findViewById(R.id.rvMsgList);
        File clip = new File(chat.getCacheDir(), "clip.mp4");
        Files.write(clip.toPath(), new byte[2048]);
        try (ImPeer wangfang = new ImPeer("127.0.0.1", StandIns.im().getPort(), "wangfang", "wf123456")) {
            chat.findViewById(R.id.vChatType).performClick();
            StandIns.await(() -> shows(chat.findViewById(R.id.rvFeatures), "拍照"));
            StandIns.tap(chat.findViewById(R.id.rvFeatures), "拍照");
            ShadowActivity.IntentForResult toPick = shadowOf(chat).getNextStartedActivityForResult();
            VideoPickActivity pick = StandIns.next(VideoPickActivity.class);
            pick.findViewById(R.id.vPick).performClick();
            ShadowActivity.IntentForResult toGallery = shadowOf(pick).getNextStartedActivityForResult();
            shadowOf(pick).receiveResult(toGallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(clip)));
            assertTrue(pick.isFinishing());
            shadowOf(chat).receiveResult(toPick.intent, shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());
            JsonObject video = receive(wangfang, ImProtocol.MSG_NOTICE).getAsJsonArray("msgs").get(0).getAsJsonObject();
            assertEquals(6, video.get("mtype").getAsInt());
            assertEquals(2048, video.get("bytes").getAsInt());
            StandIns.await(() -> list.findViewById(R.id.msg_video_cover) != null);
            list.findViewById(R.id.msg_video_cover).performClick();
            assertFalse(StandIns.next(VideoPlayerActivity.class).isFinishing()); // it found the message and its file

            StandIns.tap(chat.findViewById(R.id.rvFeatures), "位置");
            LocationActivity where = StandIns.next(LocationActivity.class);
            StandIns.await(() -> where.findViewById(R.id.vSend).isEnabled());
            where.findViewById(R.id.vSend).performClick();
            answer(chat, where);
            JsonObject place = receive(wangfang, ImProtocol.MSG_NOTICE).getAsJsonArray("msgs").get(0).getAsJsonObject();
            assertEquals(7, place.get("mtype").getAsInt());
            assertEquals(39.9089, place.get("latitude").getAsDouble(), 1e-6);
            StandIns.await(() -> shows(list, "[当前位置]"));
            list.findViewById(R.id.ivLocationMap).performClick();
            LocationPreview preview = StandIns.next(LocationPreview.class);
            assertEquals(place.get("address").getAsString(), ((TextView) preview.findViewById(R.id.tvAddress)).getText().toString());
            close(chat);
        }
    }

    /** The system geocoder takes and gives WGS84, the location client and the map bd09ll: a lookup asks it at the same ground, and the places it finds come back where the map shows them. */
    @Test
    @Config(shadows = ChatActivityTest.Wgs84Geocoder.class)
    public void theGeocodersPlacesAreInTheMapsCoordinates() {
        Address gate = new Address(Locale.CHINA);
        gate.setFeatureName("天安门");
        gate.setLatitude(39.907354); // the map's 39.9151, 116.4039 in WGS84
        gate.setLongitude(116.391284);
        Wgs84Geocoder.places = Collections.singletonList(gate);
        Application app = RuntimeEnvironment.getApplication();
        PoiInfo near = LocationActivity.Companion.nearby(app, 39.9151, 116.4039).get(0);
        assertEquals(39.907354, Wgs84Geocoder.asked[0], 1e-5);
        assertEquals(116.391284, Wgs84Geocoder.asked[1], 1e-5);
        assertEquals(39.9151, near.getLatitude(), 1e-5);
        assertEquals(116.4039, near.getLongitude(), 1e-5);
        PoiInfo found = LocationActivity.Companion.search(app, "天安门").get(0);
        assertEquals(39.9151, found.getLatitude(), 1e-5);
        assertEquals(116.4039, found.getLongitude(), 1e-5);
    }

    /** A geocoder with the given places, everywhere; it keeps where it was asked. */
    @Implements(Geocoder.class)
    public static class Wgs84Geocoder {
        static List<Address> places;
        static double[] asked;

        @Implementation
        protected static boolean isPresent() {
            return true;
        }

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            asked = new double[]{latitude, longitude};
            return places;
        }

        @Implementation
        protected List<Address> getFromLocationName(String locationName, int maxResults) {
            return places;
        }
    }

    /** Reached from a contact's card: copy puts the text on the clipboard, forward sends it to another conversation, recall takes it back on both sides, delete only here. */
    @Test
    public void copyRecallAndDeleteAMessage() throws Exception {
        StandIns.logInToLibrary("zhangsan", "zs123456");
        try (ImPeer lisi = new ImPeer("127.0.0.1", StandIns.im().getPort(), "lisi", "ls123456")) {
            lisi.send(IDUtil.createSingleChatId(1001, 1002), 1001, "周报呢");
        }
        StandIns.await(() -> IMClient.INSTANCE.getChatManager().getConversation(IDUtil.createSingleChatId(1001, 1002)) != null);
        UserInfoActivity card = Robolectric.buildActivity(UserInfoActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                UserInfoActivity.class).putExtra(UserInfoActivity.EXTRA_USER_ID, 1003L)).setup().get();
        StandIns.await(() -> card.findViewById(R.id.btnSendMsg).isShown());
        card.findViewById(R.id.btnSendMsg).performClick();
        ChatActivity chat = StandIns.next(ChatActivity.class);
        RecyclerView list = (RecyclerView) chat.findViewById(R.id.rvMsgList);
        try (ImPeer wangfang = new ImPeer("127.0.0.1", StandIns.im().getPort(), "wangfang", "wf123456")) {
            for (String text : new String[] {"第一条", "第二条"}) {
                StandIns.type(chat, R.id.etChatInp, text);
                StandIns.await(() -> { // a tap within 500 ms of the last is not taken: tapped till the text is sent
                    boolean shown = !chat.viewModel.getMsgList().isEmpty() && text.equals(chat.viewModel.getMsgList().get(0).getContent());
                    if (!shown) chat.findViewById(R.id.vSend).performClick();
                    return shown && chat.viewModel.getMsgList().get(0).getSendStatus() == 1;
                });
                receive(wangfang, ImProtocol.MSG_NOTICE);
            }
            StandIns.await(() -> shows(list, "第二条"));
            act(list, "第二条", "复制");
            ClipboardManager clipboard = (ClipboardManager) chat.getSystemService(Context.CLIPBOARD_SERVICE);
            assertEquals("第二条", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

            act(list, "第二条", "转发");
            forwardTo(chat, "李四");
            StandIns.await(() -> "转发成功".equals(ShadowToast.getTextOfLatestToast()));

            act(list, "第二条", "撤回");
            assertEquals(chat.viewModel.getMsgList().get(0).getMid(), receive(wangfang, ImProtocol.RECALL_MSG_NOTICE).get("mid").getAsString());
            StandIns.await(() -> !shows(list, "第二条") && shows(list, "您撤回了一条消息"));

            act(list, "第一条", "删除");
            StandIns.await(() -> !shows(list, "第一条"));
            close(chat);
        }
    }

    /** 多选 two messages, forwarded merged to a group: the record reaches a member who was away, whose chat shows it and opens it listing both. */
    @Test
    public void aMergedForwardOpensAsARecordOnTheOtherSide() throws Exception {
        String from = IDUtil.createSingleChatId(1001, 1002), to;
        MainActivity main = StandIns.logInToLibrary("zhangsan", "zs123456");
        try (ImPeer lisi = new ImPeer("127.0.0.1", StandIns.im().getPort(), "lisi", "ls123456")) {
            lisi.send(from, 1001, "方案已定");
            lisi.send(from, 1001, "明早评审");
            to = lisi.request(ImProtocol.CREATE_SESSION, "{\"title\":\"评审组\",\"ids\":[1001,1003]}").get("sid").getAsString();
        }
        StandIns.await(() -> IMClient.INSTANCE.getChatManager().getConversation(to) != null);
        ChatActivity.Companion.startAction(main, from, SessionType.SESSION_P2P.getValue());
        ChatActivity chat = StandIns.next(ChatActivity.class);
        RecyclerView records = (RecyclerView) chat.findViewById(R.id.rvMsgList);
        StandIns.await(() -> shows(records, "明早评审"));
        act(records, "方案已定", "多选");
        StandIns.await(() -> chat.findViewById(R.id.vOption).isShown());
        for (String text : new String[] {"方案已定", "明早评审"}) {
            View row = find(records, text);
            while (row.findViewById(R.id.msg_check) == null) row = (View) row.getParent();
            row.findViewById(R.id.msg_check).performClick();
        }
        chat.findViewById(R.id.vForwardMerge).performClick();
        forwardTo(chat, "评审组");
        StandIns.await(() -> { // sent: the server keeps it for 王芳, who is away
            ChatMessage last = IMClient.INSTANCE.getChatManager().getConversation(to).getLastMassage();
            return last != null && last.getBodyType() == MessageType.FORWARD.getValue() && last.getSendStatus() == 1;
        });

        MainActivity other = StandIns.logInToLibrary("wangfang", "wf123456");
        StandIns.await(() -> IMClient.INSTANCE.getChatManager().getConversation(to) != null);
        ChatActivity.Companion.startAction(other, to, IMClient.INSTANCE.getChatManager().getConversation(to).getType());
        ChatActivity theirs = StandIns.next(ChatActivity.class);
        RecyclerView list = (RecyclerView) theirs.findViewById(R.id.rvMsgList);
        StandIns.await(() -> shows(list, "李四的聊天记录"));
        StandIns.tap(list, "李四的聊天记录");
        RecordMsgDetailActivity detail = StandIns.next(RecordMsgDetailActivity.class);
        StandIns.await(() -> shows(detail.findViewById(R.id.rvRecords), "方案已定") && shows(detail.findViewById(R.id.rvRecords), "明早评审"));
        close(chat, theirs);
    }

    /** 转文字 on a voice message from the other account: the clip goes to the portal's recogniser, which recognises nothing here, and the app shows its placeholder under the clip. */
    @Test
    public void aVoiceMessageTurnedToText() throws Exception {
        String sid = IDUtil.createSingleChatId(1001, 1002);
        MainActivity main = StandIns.logInToLibrary("zhangsan", "zs123456");
        String mid;
        try (ImPeer lisi = new ImPeer("127.0.0.1", StandIns.im().getPort(), "lisi", "ls123456")) {
            mid = lisi.sendVoice(sid, 1001, AmrRecorder.amr(1000), 1);
        }
        StandIns.await(() -> IMClient.INSTANCE.getChatManager().getMessageById(mid) != null);
        ChatActivity.Companion.startAction(main, sid, SessionType.SESSION_P2P.getValue());
        ChatActivity chat = StandIns.next(ChatActivity.class);
        RecyclerView list = (RecyclerView) chat.findViewById(R.id.rvMsgList);
        View[] row = new View[1];
        StandIns.await(() -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                RecyclerView.ViewHolder holder = list.getChildViewHolder(list.getChildAt(i));
                if (mid.equals(((ChatMessage) chat.mAdapter.getItems().get(holder.getAdapterPosition())).getMid())) row[0] = holder.itemView;
            }
            return row[0] != null;
        });
        row[0].findViewById(R.id.msg_body).performLongClick();
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        find(menu.getContentView(), "转文字").performClick();
        StandIns.await(() -> shows(list, "嗯。"));
        close(chat);
    }

    /** A group message sent for receipts: one member reads it, and ReceiptActivity counts one reader and one not yet. */
    @Test
    public void receiptsCountWhoReadAGroupMessage() throws Exception {
        MainActivity main = StandIns.logInToLibrary("zhangsan", "zs123456");
        try (ImPeer lisi = new ImPeer("127.0.0.1", StandIns.im().getPort(), "lisi", "ls123456");
             ImPeer wangfang = new ImPeer("127.0.0.1", StandIns.im().getPort(), "wangfang", "wf123456")) {
            String sid = lisi.request(ImProtocol.CREATE_SESSION, "{\"title\":\"周会\",\"ids\":[1001,1003]}").get("sid").getAsString();
            StandIns.await(() -> IMClient.INSTANCE.getChatManager().getConversation(sid) != null);
            ChatActivity.Companion.startAction(main, sid, IMClient.INSTANCE.getChatManager().getConversation(sid).getType());
            ChatActivity chat = StandIns.next(ChatActivity.class);
            String mid = sendForReceipt(chat, "明天九点开会");
            receive(wangfang, ImProtocol.MSG_NOTICE);
            assertEquals(mid, receive(lisi, ImProtocol.MSG_NOTICE).get("mid").getAsString());

            RecyclerView list = (RecyclerView) chat.findViewById(R.id.rvMsgList);
            StandIns.await(() -> shows(list, "2人未读"));
            lisi.read(sid, 1001, mid);
            StandIns.await(() -> shows(list, "1人未读"));
            StandIns.tap(list, "1人未读");
            ReceiptActivity receipts = StandIns.next(ReceiptActivity.class);
            StandIns.await(() -> shows(receipts.findViewById(R.id.tvRead), "已读(1)") && shows(receipts.findViewById(R.id.tvUnread), "未读(1)")
                    && shows(receipts.findViewById(R.id.rvUsers), "王芳"));
            receipts.findViewById(R.id.tvRead).performClick();
            StandIns.await(() -> shows(receipts.findViewById(R.id.rvUsers), "李四"));
            close(chat, receipts);
        }
    }

    /** A receipt message in a single chat asks the other member for its receipt, which shows the message read in the sender's chat. */
    @Test
    public void aReceiptMessageInASingleChatIsAnswered() throws Exception {
        MainActivity main = StandIns.logInToLibrary("zhangsan", "zs123456");
        String sid = IDUtil.createSingleChatId(1001, 1002);
        try (ImPeer lisi = new ImPeer("127.0.0.1", StandIns.im().getPort(), "lisi", "ls123456")) {
            ChatActivity.Companion.startAction(main, sid, SessionType.SESSION_P2P.getValue());
            ChatActivity chat = StandIns.next(ChatActivity.class);
            String mid = sendForReceipt(chat, "收到请回");
            JsonObject pushed = receive(lisi, ImProtocol.MSG_NOTICE);
            assertTrue(pushed.has("flag") && (pushed.get("flag").getAsInt() & 2) != 0);
            RecyclerView list = (RecyclerView) chat.findViewById(R.id.rvMsgList);
            StandIns.await(() -> shows(list, "未读"));
            lisi.read(sid, 1001, mid);
            StandIns.await(() -> shows(list, "已读"));
            close(chat);
        }
    }

    /** In a group: a face from the emoji panel and one from the other member show as pictures; "@" picks whom to mention, whom the message names; "回复" quotes a message above the answer. */
    @Test
    public void emojiMentionAndReplyInAGroup() throws Exception {
        MainActivity main = StandIns.logInToLibrary("wangfang", "wf123456");
        try (ImPeer lisi = new ImPeer("127.0.0.1", StandIns.im().getPort(), "lisi", "ls123456")) {
            String sid = lisi.request(ImProtocol.CREATE_SESSION, "{\"title\":\"周会\",\"ids\":[1003]}").get("sid").getAsString();
            StandIns.await(() -> IMClient.INSTANCE.getSessionManager().getSessionById(sid) != null);
            ChatActivity.Companion.startAction(main, sid, SessionType.SESSION.getValue());
            ChatActivity chat = StandIns.next(ChatActivity.class);
            RecyclerView list = (RecyclerView) chat.findViewById(R.id.rvMsgList);
            lisi.send(sid, 0, "[微笑]大家好");
            StandIns.await(() -> shows(list, "[微笑]大家好"));
            assertEquals(1, faces(find(list, "[微笑]大家好")));

            chat.findViewById(R.id.vEmoji1).performClick();
            StandIns.await(() -> ((RecyclerView) chat.findViewById(R.id.emojiView)).getChildCount() > 0);
            ((RecyclerView) chat.findViewById(R.id.emojiView)).getChildAt(0).performClick();
            send(chat);
            assertEquals("[微笑]", receive(lisi, ImProtocol.MSG_NOTICE).getAsJsonArray("msgs").get(0).getAsJsonObject().get("text").getAsString());
            StandIns.await(() -> shows(list, "[微笑]"));
            assertEquals(1, faces(find(list, "[微笑]")));

            StandIns.type(chat, R.id.etChatInp, "@");
            GroupMemberListActivity members = StandIns.next(GroupMemberListActivity.class);
            StandIns.await(() -> shows(members.findViewById(R.id.rvMembers), "李四"));
            StandIns.tap(members.findViewById(R.id.rvMembers), "李四");
            answer(chat, members);
            ((EditText) chat.findViewById(R.id.etChatInp)).append("看下周报");
            send(chat);
            JsonArray mention = receive(lisi, ImProtocol.MSG_NOTICE).getAsJsonArray("msgs");
            assertEquals("@李四 看下周报", mention.get(0).getAsJsonObject().get("text").getAsString());
            assertEquals(1002, mention.get(1).getAsJsonObject().get("id").getAsLong());
            StandIns.await(() -> shows(list, "@李四 看下周报"));

            act(list, "[微笑]大家好", "回复");
            assertEquals("李四：[微笑]大家好", ((TextView) chat.findViewById(R.id.tvRefsText)).getText().toString());
            StandIns.type(chat, R.id.etChatInp, "收到");
            send(chat);
            JsonArray reply = receive(lisi, ImProtocol.MSG_NOTICE).getAsJsonArray("msgs");
            assertEquals("[微笑]大家好", reply.get(0).getAsJsonObject().get("text").getAsString());
            assertEquals("收到", reply.get(1).getAsJsonObject().get("text").getAsString());
            StandIns.await(() -> shows(list, "「[微笑]大家好」\n收到"));
            close(chat, members);
        }
    }

    /** A held record button writes a recording that goes through the resource server to the other account; its voice message shows too, fetched from there. */
    @Test
    public void voiceMessagesBothWays() throws Exception {
        MainActivity main = StandIns.logInToLibrary("zhangsan", "zs123456");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        String sid = IDUtil.createSingleChatId(1001, 1002);
        ChatActivity.Companion.startAction(main, sid, SessionType.SESSION_P2P.getValue());
        ChatActivity chat = StandIns.next(ChatActivity.class);
        RecyclerView list = (RecyclerView) chat.findViewById(R.id.rvMsgList);
        try (ImPeer lisi = new ImPeer("127.0.0.1", StandIns.im().getPort(), "lisi", "ls123456")) {
            chat.findViewById(R.id.vVoice).performClick();
            View record = chat.findViewById(R.id.vRecordBtn);
            // lifted as soon as the recording shows: too short, the recording goes and so does its dialog
            hold(record, () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
            assertTrue(StandIns.dialogShows("时间太短"));
            StandIns.await(() -> !ShadowDialog.getLatestDialog().isShowing());

            long lift = System.currentTimeMillis() + 2000;
            hold(record, () -> System.currentTimeMillis() > lift);
            JsonObject voice = receive(lisi, ImProtocol.MSG_NOTICE).getAsJsonArray("msgs").get(0).getAsJsonObject(); // the short one sent nothing
            assertEquals(5, voice.get("mtype").getAsInt());
            AudioBody sent = (AudioBody) chat.viewModel.getMsgList().get(0).getMessageBody();
            byte[] clip = Files.readAllBytes(new File(sent.getLocalPath()).toPath());
            assertEquals("#!AMR\n", new String(clip, 0, 6, StandardCharsets.US_ASCII));
            assertEquals(clip.length, voice.get("bytes").getAsLong());
            assertEquals(sent.getToken(), voice.get("token").getAsString());
            StandIns.await(() -> shows(list, sent.getT() + "”"));

            String mid = lisi.sendVoice(sid, 1001, AmrRecorder.amr(3000), 3);
            StandIns.await(() -> shows(list, "3”"));
            StandIns.await(() -> {
                String local = ((AudioBody) IMClient.INSTANCE.getChatManager().getMessageById(mid).getMessageBody()).getLocalPath();
                return local != null && Arrays.equals(AmrRecorder.amr(3000), Files.readAllBytes(new File(local).toPath()));
            });
            close(chat);
        }
    }

    /** A finger down on the view, lifted once the condition holds. */
    private static void hold(View view, Callable<Boolean> until) throws Exception {
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 10, 10, 0));
        StandIns.await(until);
        view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 10, 10, 0));
    }

    /** Taps send till the input is sent (a tap within 500 ms of the last is not taken), then waits for the server's answer. */
    private static void send(ChatActivity chat) throws Exception {
        EditText input = (EditText) chat.findViewById(R.id.etChatInp);
        StandIns.await(() -> {
            if (input.length() > 0) {
                chat.findViewById(R.id.vSend).performClick();
            }
            return input.length() == 0 && chat.viewModel.getMsgList().get(0).getSendStatus() == 1;
        });
    }

    /** Turns the chat's receipt mode on through the features panel and sends the text in it; the message's mid. */
    private static String sendForReceipt(ChatActivity chat, String text) throws Exception {
        chat.findViewById(R.id.vChatType).performClick();
        StandIns.await(() -> shows(chat.findViewById(R.id.rvFeatures), "回执消息"));
        StandIns.tap(chat.findViewById(R.id.rvFeatures), "回执消息");
        StandIns.type(chat, R.id.etChatInp, text);
        send(chat);
        return chat.viewModel.getMsgList().get(0).getMid();
    }

    /** How many face pictures a text view shows. */
    private static int faces(View text) {
        CharSequence s = ((TextView) text).getText();
        return ((Spanned) s).getSpans(0, s.length(), EmojiconHandler.EmojiconSpan.class).length;
    }

    /** The screens go away: their view models stop listening to the IM client, which outlives the test. */
    public static void close(FragmentActivity... screens) {
        for (FragmentActivity screen : screens) {
            screen.getViewModelStore().clear();
        }
    }

    /** Hands the finished screen's result back to the one that started it, as the system does. */
    public static void answer(Activity caller, Activity finished) throws Exception {
        StandIns.await(finished::isFinishing);
        ShadowActivity.IntentForResult asked = shadowOf(caller).getNextStartedActivityForResult();
        shadowOf(caller).receiveResult(asked.intent, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
    }

    /** A long press on the message showing that text, then the action of the menu it opens. */
    private static void act(RecyclerView list, String text, String action) throws Exception {
        find(list, text).performLongClick();
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        find(menu.getContentView(), action).performClick();
    }

    /** The next packet of that cmd the other account gets, the app's main looper running meanwhile. */
    public static JsonObject receive(ImPeer peer, int cmd) throws Exception {
        FutureTask<JsonObject> next = new FutureTask<>(() -> peer.next(cmd));
        new Thread(next).start();
        StandIns.await(next::isDone);
        return next.get();
    }

    /** Taps the feature and hands the file back from the system's picker it opens. */
    public static void pick(ChatActivity chat, String feature, File file) throws Exception {
        if (!chat.findViewById(R.id.rvFeatures).isShown()) {
            chat.findViewById(R.id.vChatType).performClick();
        }
        StandIns.await(() -> shows(chat.findViewById(R.id.rvFeatures), feature));
        StandIns.tap(chat.findViewById(R.id.rvFeatures), feature);
        ShadowActivity.IntentForResult asked = shadowOf(chat).getNextStartedActivityForResult();
        shadowOf(chat).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    /** Whether a shown view under root has that text. */
    public static boolean shows(View root, String text) {
        return find(root, text) != null;
    }

    /** The shown view under root with that text, or null. */
    static View find(View root, String text) {
        return StandIns.byText(root, text);
    }

    /** The conversation chooser the chat opened: the conversation of that title is picked and the sending confirmed. */
    private static void forwardTo(ChatActivity chat, String title) throws Exception {
        ConversationChooseActivity choose = StandIns.next(ConversationChooseActivity.class);
        RecyclerView conversations = (RecyclerView) choose.findViewById(R.id.rvConversations);
        StandIns.await(() -> {
            conversations.scrollBy(0, 100);
            return shows(conversations, title);
        });
        StandIns.tap(conversations, title);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        answer(chat, choose);
    }
}
