package com.zenmera.lib.ui.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.pelsanex.im.core.Constants;
import com.pelsanex.im.core.IMClient;
import com.pelsanex.im.core.ImPeer;
import com.pelsanex.im.core.ImProtocol;
import com.pelsanex.im.core.bean.ChatMessage;
import com.pelsanex.im.core.bean.SessionType;
import com.pelsanex.im.core.protocol.TextBody;
import com.pelsanex.im.utils.IDUtil;
import com.weldeto.android.R;
import com.weldeto.android.StandIns;
import com.weldeto.android.app.WeldeToMOAApplication;
import com.zenmera.lib.ui.about.AboutActivity;
import com.zenmera.lib.ui.feedback.FeedbackActivity;
import com.zenmera.lib.ui.file.MyFileActivity;
import com.zenmera.lib.ui.login.LoginActivity;
import com.zenmera.lib.ui.main.MainActivity;
import com.zenmera.lib.ui.qr_scan.QRScanActivity;
import com.zenmera.lib.ui.setting.SettingActivity;
import com.zenmera.lib.ui.webview.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

/** The IM library's "me" tab: settings, about, feedback, my files, the scanner and the logout. */
@RunWith(RobolectricTestRunner.class)
@Config(application = WeldeToMOAApplication.class)
public class MeFragmentTest {

    /** Sound and vibration switched off (or on) are kept for the next time; the about page shows the installed version. */
    @Test
    public void settingsAreKeptAndAboutShowsTheVersion() throws Exception {
        View me = me(StandIns.logInToLibrary("lisi", "ls123456"));
        me.findViewById(R.id.vSetting).performClick();
        SettingActivity settings = StandIns.next(SettingActivity.class);
        boolean sound = ((CompoundButton) settings.findViewById(R.id.swSound)).isChecked();
        boolean vibration = ((CompoundButton) settings.findViewById(R.id.swVibration)).isChecked();
        settings.findViewById(R.id.swSound).performClick();
        settings.findViewById(R.id.swVibration).performClick();
        settings.finish();
        SettingActivity again = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals(!sound, ((CompoundButton) again.findViewById(R.id.swSound)).isChecked());
        assertEquals(!vibration, ((CompoundButton) again.findViewById(R.id.swVibration)).isChecked());

        me.findViewById(R.id.vAbout).performClick();
        AboutActivity about = StandIns.next(AboutActivity.class);
        assertEquals("WeldeTo MOA\n版本 1.0", ((TextView) about.findViewById(R.id.tvVersion)).getText().toString());
    }

    /** Feedback goes to the IT service account's chat, which the IM server keeps; an empty one is refused. */
    @Test
    public void feedbackReachesTheServerAndAnEmptyOneIsRefused() throws Exception {
        me(StandIns.logInToLibrary("zhangsan", "zs123456")).findViewById(R.id.vFeedback).performClick();
        FeedbackActivity feedback = StandIns.next(FeedbackActivity.class);
        feedback.findViewById(R.id.btnSubmit).performClick();
        StandIns.await(() -> "请输入反馈内容".equals(ShadowToast.getTextOfLatestToast()));
        StandIns.type(feedback, R.id.etFeedback, "通讯录搜索太慢");
        Thread.sleep(600); // a second tap within 500 ms is ignored
        feedback.findViewById(R.id.btnSubmit).performClick();
        StandIns.await(() -> "感谢您的反馈".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(feedback.isFinishing());

        String sid = IDUtil.createSingleChatId(IMClient.INSTANCE.getCurrentUserId(), Constants.CUSTOMER_SERVICE_ID);
        AtomicReference<List<ChatMessage>> kept = new AtomicReference<>();
        IMClient.INSTANCE.getChatManager().getRoamingMessage(sid, Long.MAX_VALUE, -10).subscribe(kept::set, Throwable::printStackTrace);
        StandIns.await(() -> kept.get() != null);
        assertEquals("通讯录搜索太慢", ((TextBody) kept.get().get(0).getMessageBody()).getText());
    }

    /** A file lisi sends in a chat is among the files listed. */
    @Test
    public void myFilesListsAFileReceivedInAChat() throws Exception {
        View me = me(StandIns.logInToLibrary("zhangsan", "zs123456"));
        try (ImPeer lisi = new ImPeer("127.0.0.1", StandIns.im().getPort(), "lisi", "ls123456")) {
            lisi.request(ImProtocol.SEND_MSG, "{\"mid\":\"" + UUID.randomUUID() + "\",\"sid\":\"" + IDUtil.createSingleChatId(1001, 1002)
                    + "\",\"type\":" + SessionType.SESSION_P2P.getValue() + ",\"name\":\"李四\",\"toid\":1001,"
                    + "\"msgs\":[{\"mtype\":3,\"name\":\"周报-第19周.docx\",\"token\":\"t19\",\"bytes\":20480,\"md5\":\"\"}]}");
        }
        me.findViewById(R.id.vFileSearch).performClick();
        MyFileActivity files = StandIns.next(MyFileActivity.class);
        RecyclerView list = files.findViewById(R.id.rvList);
        StandIns.await(() -> list.getChildCount() > 0); // the newest first
        assertEquals("周报-第19周.docx", ((TextView) list.getChildAt(0).findViewById(R.id.tvFileName)).getText().toString());
    }

    /** The scanner reads a QR code the camera sees; a link comes back to the "me" tab, which opens it. */
    @Test
    public void aScannedLinkOpensInTheWebView() throws Exception {
        MainActivity main = StandIns.logInToLibrary("wangfang", "wf123456");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        me(main).findViewById(R.id.vScanQRCode).performClick();
        QRScanActivity scan = StandIns.next(QRScanActivity.class);
        String url = StandIns.app().getBaseUrl() + "page?key=n2";
        StandIns.showQrCode(scan, url);
        assertTrue(scan.isFinishing());
        ShadowActivity.IntentForResult asked = shadowOf(main).getNextStartedActivityForResult();
        shadowOf(main).receiveResult(asked.intent, shadowOf(scan).getResultCode(), shadowOf(scan).getResultIntent());
        WebViewActivity page = StandIns.next(WebViewActivity.class);
        assertEquals(url, page.getIntent().getStringExtra(WebViewActivity.EXTRA_URL));
    }

    /** The logout goes back to the login screen with the IM core offline, and coming back to the app doesn't reconnect it. */
    @Test
    public void logoutReturnsToTheLoginScreenOffline() throws Exception {
        MainActivity main = StandIns.logInToLibrary("lisi", "ls123456");
        me(main).findViewById(R.id.vLogout).performClick();
        StandIns.next(LoginActivity.class);
        assertTrue(main.isFinishing());
        assertEquals(IMClient.UserState.OFFLINE, IMClient.INSTANCE.userStateListener().blockingFirst());
        StandIns.await(() -> StandIns.im().presenceOf("lisi") == null);
        // what the Application does when the app comes back to the foreground
        IMClient.INSTANCE.triggerReconnect();
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
        assertNull(StandIns.im().presenceOf("lisi"));
    }

    private static View me(MainActivity main) {
        main.findViewById(R.id.tabMe).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return main.getSupportFragmentManager().findFragmentByTag("me").getView();
    }
}
