package com.weldeto.android.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.weldeto.android.StandIns.dialogShows;
import static com.weldeto.android.StandIns.shows;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.pelsanex.im.core.IMClient;
import com.weldeto.android.R;
import com.weldeto.android.DBmodel.FileModel;
import com.weldeto.android.StandIns;
import com.weldeto.android.app.WeldeToMOAApplication;
import com.weldeto.android.bizVideo.BizVideoSettingActivity;
import com.weldeto.android.dbDao.ContactDao;
import com.weldeto.android.dbDao.FileDao;
import com.weldeto.android.utility.Constants;
import com.weldeto.android.utility.OALogUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

/** Me and settings: the profile, the settings screen, about, feedback and logout, reached from the 我的 tab. */
@RunWith(RobolectricTestRunner.class)
@Config(application = WeldeToMOAApplication.class)
public class MeAndSettingsTest {

    /** Logs in and taps the row of the 我的 tab; returns the screen it opens. */
    private static <T extends android.app.Activity> T fromMe(String account, String password, int row, Class<T> screen) throws Exception {
        MainActivity main = StandIns.logIn(account, password, false);
        main.findViewById(R.id.main_tab_me).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(row).performClick();
        return StandIns.next(screen);
    }

    @Test
    public void aProfileFieldEditedIsSavedToTheServer() throws Exception {
        MyMessageActivity profile = fromMe("zhangsan", "zs123456", R.id.bt_my, MyMessageActivity.class);
        StandIns.tap(profile.getWindow().getDecorView(), profile.getString(R.string.host_app_my_message_mobile));
        MyPublishActivity edit = StandIns.next(MyPublishActivity.class);
        StandIns.type(edit, R.id.et_publish, "13912345678");
        edit.findViewById(R.id.head_tv_right).performClick();
        StandIns.await(edit::isFinishing);
        assertTrue(StandIns.get("1.0/my/profile").contains("\"mobile\":\"13912345678\""));
    }

    /** A sex edited (女) outlasts the next login and a refresh of the contacts: the contact the server gives has it. */
    @Test
    public void anEditedSexStaysAfterLoginAndContactRefresh() throws Exception {
        MyMessageActivity profile = fromMe("lisi", "ls123456", R.id.bt_my, MyMessageActivity.class);
        StandIns.tap(profile.getWindow().getDecorView(), profile.getString(R.string.host_app_my_message_sex));
        MyPublishActivity edit = StandIns.next(MyPublishActivity.class);
        edit.findViewById(R.id.girl).performClick();
        edit.findViewById(R.id.head_tv_right).performClick();
        StandIns.await(edit::isFinishing);
        MySetActivity set = fromMe("lisi", "ls123456", R.id.bt_set, MySetActivity.class);
        set.findViewById(R.id.updateAddress).performClick();
        StandIns.await(() -> dialogShows(set.getString(R.string.setting_dia_updateAddress_ok)));
        MyMessageActivity again = Robolectric.buildActivity(MyMessageActivity.class).setup().get();
        assertTrue(shows(again.getWindow().getDecorView(), "女"));
    }

    /** Clearing the IM cache, refreshing contacts and to-dos, and English chosen in the language screen. */
    @Test
    public void theSettingsClearRefreshAndSwitchTheLanguage() throws Exception {
        MySetActivity set = fromMe("lisi", "ls123456", R.id.bt_set, MySetActivity.class);
        set.findViewById(R.id.clearIM).performClick();
        StandIns.await(() -> "星桥缓存已清除".equals(ShadowToast.getTextOfLatestToast()));
        set.findViewById(R.id.updateAddress).performClick();
        StandIns.await(() -> dialogShows(set.getString(R.string.setting_dia_updateAddress_ok)));
        ShadowDialog.getLatestDialog().dismiss();
        set.findViewById(R.id.refresh_todo).performClick();
        StandIns.await(() -> "同步成功".equals(ShadowToast.getTextOfLatestToast()));
        set.findViewById(R.id.language).performClick();
        LanguageActivity language = StandIns.next(LanguageActivity.class);
        try {
            language.findViewById(R.id.language_english).performClick();
            language.findViewById(R.id.head_tv_right).performClick();
            MainActivity main = StandIns.next(MainActivity.class);
            assertEquals("Me", ((TextView) main.findViewById(R.id.main_tab_me)).getText().toString());
        } finally {
            RuntimeEnvironment.getApplication().getSharedPreferences("HY_SP", 0).edit().putInt("Language", 1).commit();
        }
    }

    /** The about screen's check: "up to date" while the server has nothing newer, the update offered once it has. */
    @Test
    public void theVersionCheckTellsUpToDateOrOffersTheUpdate() throws Exception {
        MyAboutActivity about = fromMe("wangfang", "wf123456", R.id.bt_about, MyAboutActivity.class);
        about.findViewById(R.id.check_Version).performClick();
        StandIns.await(() -> "已是最新版本".equals(ShadowToast.getTextOfLatestToast()));
        StandIns.app().release("99.0", StandIns.app().getBaseUrl() + "download");
        try {
            Thread.sleep(600); // a second tap within 500 ms is ignored
            about.findViewById(R.id.check_Version).performClick();
            StandIns.await(() -> dialogShows("发现新版本 99.0"));
        } finally {
            StandIns.app().release(null, null);
        }
    }

    /** The about screen uploads the day's log to the app server; once there, the app deletes it. */
    @Test
    public void theAboutScreenUploadsTheDaysLog() throws Exception {
        StandIns.logIn("zhangsan", "zs123456", false);
        OALogUtil.w("MeAndSettingsTest", "a line of the day's log");
        File log = new File(OALogUtil.logPath);
        assertTrue(log.isFile());
        Robolectric.buildActivity(MyAboutActivity.class).setup();
        StandIns.await(() -> !log.exists());
    }

    /** Feedback reaches the server; an empty one is refused before any call. */
    @Test
    public void feedbackReachesTheServerAndAnEmptyOneIsRefused() throws Exception {
        StandIns.logIn("zhangsan", "zs123456", false);
        MyFeedbackActivity feedback = Robolectric.buildActivity(MyFeedbackActivity.class).setup().get();
        feedback.findViewById(R.id.send).performClick();
        assertTrue(dialogShows(feedback.getString(R.string.feedback_dia_et)));
        ShadowDialog.getLatestDialog().dismiss();
        StandIns.type(feedback, R.id.fb_et, "考勤页面打不开");
        Thread.sleep(600);
        feedback.findViewById(R.id.send).performClick();
        StandIns.await(() -> dialogShows(feedback.getString(R.string.text_send_ok)));
        assertTrue(StandIns.app().feedback("zhangsan").toString().contains("考勤页面打不开"));
    }

    @Test
    public void logoutReturnsToTheLoginScreenWithTheImCoreOffline() throws Exception {
        MySetActivity set = fromMe("wangfang", "wf123456", R.id.bt_set, MySetActivity.class);
        StandIns.await(() -> StandIns.im().presenceOf("wangfang") != null);
        set.findViewById(R.id.quit).performClick();
        StandIns.next(LoginActivity.class);
        assertEquals(IMClient.UserState.OFFLINE, IMClient.INSTANCE.userStateListener().blockingFirst());
        StandIns.await(() -> StandIns.im().presenceOf("wangfang") == null);
    }

    /** 离线同步's switch stands in its row and a tap turns it (MySetActivity's synchronization_lock case). */
    @Test
    public void theOfflineSyncSwitchTurnsInItsRow() throws Exception {
        MySetActivity set = fromMe("lisi", "ls123456", R.id.bt_set, MySetActivity.class);
        View lock = set.findViewById(R.id.synchronization_lock);
        assertEquals(R.id.zx_synchronization, ((View) lock.getParent()).getId());
        lock.performClick();
        assertEquals(R.drawable.switch_on, shadowOf(lock.getBackground()).getCreatedFromResId());
        lock.performClick();
        assertEquals(R.drawable.switch_off, shadowOf(lock.getBackground()).getCreatedFromResId());
    }

    /** The voice and video settings keep a switch; the files screen hands back the picked file. */
    @Test
    public void theVideoSettingsAndFiles() throws Exception {
        MainActivity main = StandIns.logIn("lisi", "ls123456", false);
        main.findViewById(R.id.main_tab_me).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.bt_set).performClick();
        MySetActivity set = StandIns.next(MySetActivity.class);
        set.findViewById(R.id.setting_bizvideo).performClick();
        BizVideoSettingActivity video = StandIns.next(BizVideoSettingActivity.class);
        android.widget.CompoundButton camera = (android.widget.CompoundButton) video.findViewById(R.id.bizvideo_sw_camera);
        boolean before = camera.isChecked();
        camera.performClick();
        BizVideoSettingActivity again = Robolectric.buildActivity(BizVideoSettingActivity.class).setup().get();
        assertEquals(!before, ((android.widget.CompoundButton) again.findViewById(R.id.bizvideo_sw_camera)).isChecked());

        File plan = new File(RuntimeEnvironment.getApplication().getFilesDir(), "plan.pdf");
        Files.write(plan.toPath(), new byte[] {'%', 'P', 'D', 'F'});
        FileModel model = new FileModel();
        model.userID = Constants.loginInfo.userID;
        model.file_path = plan.getPath();
        model.file_name = "plan.pdf";
        new FileDao(RuntimeEnvironment.getApplication()).insert(model);
        MyFileActivity files = Robolectric.buildActivity(MyFileActivity.class,
                new Intent().putExtra(MyFileActivity.TYPE, MyFileActivity.TYPE_SEND)).setup().get();
        ListView list = (ListView) files.findViewById(R.id.lv_file);
        list.measure(0, 0);
        list.layout(0, 0, 720, 1000);
        list.performItemClick(list.getChildAt(0), 0, 0);
        files.findViewById(R.id.head_tv_right).performClick();
        assertEquals("[" + plan.getPath() + "&&plan.pdf]", shadowOf(files).getResultIntent().getStringArrayListExtra("paths").toString());
    }

    /** The IT hotline row calls the server's hotline; an avatar picked in the profile goes up to the server and 我的 shows it. */
    @Test
    public void theHotlineIsCalledAndThePickedAvatarUploadsAndShows() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CALL_PHONE);
        MainActivity main = StandIns.logIn("wangfang", "wf123456", false);
        main.findViewById(R.id.main_tab_me).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.bt_it).performClick();
        StandIns.await(() -> dialogShows("01088886666"));
        StandIns.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), main.getString(R.string.text_ok));
        assertEquals("tel:01088886666", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());

        Thread.sleep(600); // a second tap within 500 ms is ignored
        main.findViewById(R.id.bt_my).performClick();
        MyMessageActivity profile = StandIns.next(MyMessageActivity.class);
        profile.findViewById(R.id.my_message_rl_icon).performClick();
        ShadowActivity.IntentForResult asked = shadowOf(profile).getNextStartedActivityForResult();
        SelectPhotoDialog pick = Robolectric.buildActivity(SelectPhotoDialog.class, asked.intent).setup().get();
        pick.findViewById(R.id.select_photo_album).performClick();
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "me.png");
        try (java.io.OutputStream out = new java.io.FileOutputStream(photo)) {
            Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(pick).receiveResult(shadowOf(pick).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        shadowOf(profile).receiveResult(asked.intent, shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());
        StandIns.await(() -> shadowOf(profile).getResultCode() == Activity.RESULT_OK);
        String avatar = new ContactDao(profile).queryUserIdData(Constants.loginInfo.userID).avatar;
        assertEquals(48, BitmapFactory.decodeStream(new java.net.URL(avatar).openStream()).getWidth());
        shadowOf(main).receiveResult(profile.getIntent(), Activity.RESULT_OK, null);
        android.widget.ImageView icon = (android.widget.ImageView) main.findViewById(R.id.my_icon);
        StandIns.await(() -> icon.getDrawable() instanceof android.graphics.drawable.BitmapDrawable);
    }
}
