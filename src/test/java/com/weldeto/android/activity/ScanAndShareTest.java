package com.weldeto.android.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.weldeto.android.StandIns.dialogShows;
import static com.weldeto.android.StandIns.shows;

import android.content.Intent;
import android.content.DialogInterface;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.google.gson.JsonObject;
import com.pelsanex.im.core.IMClient;
import com.pelsanex.im.core.ImPeer;
import com.pelsanex.im.core.ImProtocol;
import com.pelsanex.im.utils.IDUtil;

import com.maxrocky.settinglibrary.SettingFest;
import com.weldeto.android.R;
import com.weldeto.android.StandIns;
import com.weldeto.android.app.WeldeToMOAApplication;
import com.zenmera.lib.ui.chat.ChatActivityTest;
import com.zenmera.lib.ui.conversationChoose.ConversationChooseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

/** Scan and share: the scan screen (the 我的 tab's 扫一扫) logs a PC in or opens a page; a file shared into the app goes to the IM send flow. */
@RunWith(RobolectricTestRunner.class)
@Config(application = WeldeToMOAApplication.class)
public class ScanAndShareTest {

    @Test
    public void aScanToLoginCodeIsConfirmedOnTheServerAndAUrlOpensThePage() throws Exception {
        StandIns.logIn("zhangsan", "zs123456", false);
        CaptureActivity scan = Robolectric.buildActivity(CaptureActivity.class).setup().get();
        String page = StandIns.app().getBaseUrl() + "page?key=n1";
        StandIns.showQrCode(scan, R.id.capture_preview, page);
        assertEquals(page, StandIns.next(HtmlViewActivity.class).getIntent().getStringExtra("gotoURL"));

        CaptureActivity again = Robolectric.buildActivity(CaptureActivity.class).setup().get();
        String code = StandIns.app().newScanLogin();
        StandIns.showQrCode(again, R.id.capture_preview, code);
        StandIns.await(() -> dialogShows("张三 已在电脑上登录"));
        assertEquals("zhangsan", StandIns.app().scanLoginOf(code));
    }

    /**
     * An image shared into the running app opens the IM library's conversation choice with its file and lands in the
     * chosen single chat, on the other account's side too; a PC-handled to-do says so.
     */
    @Test
    public void aSharedImageGoesToTheChosenChatAndAPcHandledTodoSaysSo() throws Exception {
        StandIns.logIn("lisi", "ls123456", false);
        try (ImPeer zhangsan = new ImPeer("127.0.0.1", StandIns.im().getPort(), "zhangsan", "zs123456")) {
            String sid = IDUtil.createSingleChatId(1001, 1002);
            zhangsan.send(sid, 1002, "图发我一下");
            StandIns.await(() -> IMClient.INSTANCE.getChatManager().getConversation(sid) != null);
            File image = new File(RuntimeEnvironment.getApplication().getFilesDir(), "shared.png");
            Files.write(image.toPath(), new byte[] {(byte) 0x89, 'P', 'N', 'G'});
            Intent share = new Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, Uri.fromFile(image));
            Robolectric.buildActivity(TransparentActivity.class, share).setup();
            ConversationChooseActivity choose = StandIns.next(ConversationChooseActivity.class);
            assertEquals(image.getPath(), choose.getIntent().getStringExtra(ConversationChooseActivity.EXTRA_PATH));
            View list = choose.findViewById(R.id.rvConversations);
            StandIns.await(() -> StandIns.byText(list, "张三") != null);
            StandIns.tap(list, "张三");
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            JsonObject got = ChatActivityTest.receive(zhangsan, ImProtocol.MSG_NOTICE);
            assertEquals(sid, got.get("sid").getAsString());
            assertEquals(1001, got.get("toid").getAsLong());
            assertEquals("shared.png", got.getAsJsonArray("msgs").get(0).getAsJsonObject().get("name").getAsString());
        }

        Intent pc = new Intent().putExtra(TransparentActivity.TS_TAG, TransparentActivity.TS_IS_PC).putExtra("is_pc_handle", true);
        TransparentActivity notice = Robolectric.buildActivity(TransparentActivity.class, pc).setup().get();
        assertTrue(dialogShows(notice.getString(R.string.ToDoToRead_PC)));
    }

    /** FloatActivity, run by its intent as the meeting module outside this tree runs it: a see-through screen that stays up, login or not. */
    @Test
    public void theMeetingFloatComesUpByItsIntent() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("HY_SP", 0).edit().putBoolean("sp_is_login_out", true).commit();
        Intent meeting = new Intent(RuntimeEnvironment.getApplication(), FloatActivity.class).putExtra("action", SettingFest.action_Meeting);
        assertEquals(FloatActivity.class.getName(), meeting.resolveActivity(RuntimeEnvironment.getApplication().getPackageManager()).getClassName());
        FloatActivity shown = Robolectric.buildActivity(FloatActivity.class, meeting).setup().get();
        assertFalse(shown.isFinishing());
        assertEquals(0, ((android.graphics.drawable.ColorDrawable) shown.findViewById(R.id.rl_bg).getBackground()).getAlpha());
    }
}
