package com.weldeto.android.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.weldeto.android.R;
import com.weldeto.android.StandIns;
import com.weldeto.android.activity.ContactsDetailsActivity;
import com.weldeto.android.activity.MainActivity;
import com.weldeto.android.activity.OpenHongBaoActivity;
import com.weldeto.android.activity.PersonalWorkingActivity;
import com.weldeto.android.activity.PointDetailActivity;
import com.weldeto.android.activity.SelectPhotoDialog;
import com.weldeto.android.activity.WorkRingCreateActivity;
import com.weldeto.android.activity.WorkRingMessageActivity;
import com.weldeto.android.app.WeldeToMOAApplication;
import com.weldeto.android.dbDao.ContactDao;
import com.weldeto.android.view.RedPacketDialog;
import com.weldeto.android.view.CustomSwipeRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

/** The work ring (on a screen tall enough for the feed's rows). */
@RunWith(RobolectricTestRunner.class)
@Config(application = WeldeToMOAApplication.class, qualifiers = "h2000dp")
public class FragmentWorkRingTest {

    /** The feed screens of earlier tests are never destroyed: they would take the bus's events first and cancel them. */
    @Before
    public void freshBus() throws Exception {
        java.lang.reflect.Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    @Test
    public void aNewPostShowsTheDotAndTheFeedThenALikeACommentAndAPostWithAnImage() throws Exception {
        String news = "李四的新动态 " + System.nanoTime();
        postAs("lisi", "ls123456", "article/add", "type=1&content=" + URLEncoder.encode(news, "UTF-8"));
        MainActivity main = StandIns.logIn("zhangsan", "zs123456", false);
        View dot = main.findViewById(R.id.main_workring_dot);
        StandIns.await(() -> dot.getVisibility() == View.VISIBLE);
        // the feed shows the posts of those in the contacts the login downloads
        StandIns.await(() -> new ContactDao(main).queryUserIdData(1002) != null);
        View ring = ringTab(main);
        assertEquals(View.GONE, dot.getVisibility());
        RecyclerView feed = (RecyclerView) ring.findViewById(R.id.lv_fragment_work_ring);
        StandIns.await(() -> row(feed, news) != null);

        // a like and a comment on lisi's post, through the row's menu
        row(feed, news).findViewById(R.id.btn_function_work_ring_all).performClick();
        latestPopup().findViewById(R.id.ll_point_work_ring_all).performClick();
        StandIns.await(() -> text(row(feed, news).findViewById(R.id.tv_point_list)).contains("张三"));
        row(feed, news).findViewById(R.id.btn_function_work_ring_all).performClick();
        latestPopup().findViewById(R.id.ll_comment_work_ring_all).performClick();
        ((TextView) ring.findViewById(R.id.et_layout_input_work_ring)).setText("恭喜上线");
        ring.findViewById(R.id.btn_layout_input_work_ring).performClick();
        StandIns.await(() -> text(row(feed, news).findViewById(R.id.lv_comment_detail_work_ring_all)).contains("恭喜上线"));
        row(feed, news).findViewById(R.id.tv_point_list).performClick();
        PointDetailActivity likers = StandIns.next(PointDetailActivity.class);
        assertEquals("张三", text(likers.findViewById(R.id.tv_name_point_detail)));

        // a post with text and a picked photo
        ring.findViewById(R.id.head_bt_right).performClick();
        WorkRingCreateActivity create = StandIns.next(WorkRingCreateActivity.class);
        StandIns.type(create, R.id.et_fragment_wr_create_image, "张三的图片动态");
        GridView grid = (GridView) create.findViewById(R.id.gv_fragment_wr_create_image);
        grid.performItemClick(grid.getChildAt(grid.getChildCount() - 1), grid.getChildCount() - 1, 0);
        pickPhoto(create);
        StandIns.await(() -> grid.getAdapter().getCount() == 2);
        StandIns.tap(create.getWindow().getDecorView(), "发送");
        StandIns.await(create::isFinishing);
        StandIns.await(() -> row(feed, "张三的图片动态") != null);
        assertEquals(1, ((GridView) row(feed, "张三的图片动态").findViewById(R.id.layout_nine_grid)).getAdapter().getCount());
    }

    @Test
    public void aLinkAndAVideoPostShowInThePersonalFeedAndAnothersCommentReachesTheAuthorsMessages() throws Exception {
        MainActivity main = StandIns.logIn("wangfang", "wf123456", false);
        StandIns.await(() -> new ContactDao(main).queryUserIdData(1002) != null);
        View ring = ringTab(main);
        RecyclerView feed = (RecyclerView) ring.findViewById(R.id.lv_fragment_work_ring);
        // a load the tab starts ends first: its answer replaces the list, new posts and all
        CustomSwipeRefreshLayout pull = (CustomSwipeRefreshLayout) ring.findViewById(R.id.pl_fragment_work_ring);
        StandIns.await(() -> !pull.isRefreshing());

        // a link to the server's page, titled with the page's title
        ring.findViewById(R.id.head_bt_right).performClick();
        WorkRingCreateActivity link = StandIns.next(WorkRingCreateActivity.class);
        link.findViewById(R.id.btn_url_work_ring_create).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        StandIns.type(link, R.id.et_content_fragment_wr_create_url, "年度会议的报道");
        StandIns.type(link, R.id.et_url_fragment_wr_create_url, StandIns.app().getBaseUrl() + "page?key=n1");
        StandIns.tap(link.getWindow().getDecorView(), "发送");
        StandIns.await(() -> row(feed, "年度会议的报道") != null);
        assertEquals("2024 年度工作会议召开", text(row(feed, "年度会议的报道").findViewById(R.id.tv_url_article_work_ring_all)));

        // a video, uploaded through the TXUGCPublish stand-in with the server's signature
        ring.findViewById(R.id.head_bt_right).performClick();
        WorkRingCreateActivity video = StandIns.next(WorkRingCreateActivity.class);
        StandIns.type(video, R.id.et_fragment_wr_create_image, "消防演练的视频");
        GridView grid = (GridView) video.findViewById(R.id.gv_fragment_wr_create_image);
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        File clip = new File(RuntimeEnvironment.getApplication().getCacheDir(), "clip.mp4");
        java.nio.file.Files.write(clip.toPath(), new byte[] {0, 0, 0, 24, 'f', 't', 'y', 'p'});
        pick(video, R.id.select_photo_video, clip);
        StandIns.tap(video.getWindow().getDecorView(), "发送");
        StandIns.await(() -> row(feed, "消防演练的视频") != null);

        // lisi's phone comments on the link; the author's feed, pulled down, tells of it and the messages list it
        String article = StandIns.get("article/list/user?person_id=1003").replaceFirst("(?s).*?\"article_id\":(\\d+),[^{]*?\"content\":\"年度会议的报道\".*", "$1");
        postAs("lisi", "ls123456", "article/comment", "article_id=" + article + "&parent_person_id=0&content=" + URLEncoder.encode("写得好", "UTF-8"));
        pull.startRefresh();
        TextView news = (TextView) ring.findViewById(R.id.tv_message_layout_work_ring_head);
        // (a reward test that ran before leaves her a message too)
        StandIns.await(() -> news.isShown() && news.getText().toString().matches("您有\\d条新消息"));
        StandIns.tap(ring, news.getText().toString());
        WorkRingMessageActivity messages = StandIns.next(WorkRingMessageActivity.class);
        StandIns.await(() -> text(messages.findViewById(R.id.lv_activity_work_ring_message)).contains("写得好"));
        messages.findViewById(R.id.head_bt_back).performClick(); // the head's <
        assertTrue(messages.isFinishing());

        // her posts only, as her own card's work ring button (the ring's head picture opens the card) shows them
        ring.findViewById(R.id.iv_head_layout_work_ring_head).performClick();
        View toRing = StandIns.next(ContactsDetailsActivity.class).findViewById(R.id.contact_work_ring);
        StandIns.await(toRing::isShown);
        toRing.performClick();
        PersonalWorkingActivity mine = StandIns.next(PersonalWorkingActivity.class);
        StandIns.await(() -> text(mine.findViewById(R.id.lv_activity_work_ring_space)).contains("消防演练的视频"));
        String shown = text(mine.findViewById(R.id.lv_activity_work_ring_space));
        assertTrue(shown.contains("年度会议的报道") && !shown.contains("李四的新动态"));
    }

    /** A reward (打赏) on wangfang's post: with no amount 打赏 takes no tap; a wrong payment password is refused; the right one moves the amount, lists it under the post and in her messages. */
    @Test
    public void aRewardWithThePaymentPasswordListsUnderThePost() throws Exception {
        MainActivity main = StandIns.logIn("zhangsan", "zs123456", false);
        String before = StandIns.get("user/money").replaceAll(".*\"money\":\"([0-9.]+)\".*", "$1");
        StandIns.await(() -> new ContactDao(main).queryUserIdData(1003) != null
                && main.getSharedPreferences("HY_SP", 0).getInt("RED_PACKET_IS_CARD", 0) == 1); // the profile's wallet card
        View ring = ringTab(main);
        RecyclerView feed = (RecyclerView) ring.findViewById(R.id.lv_fragment_work_ring);
        String post = "周五下午行政部组织消防演练，请大家准时参加";
        StandIns.await(() -> row(feed, post) != null);
        row(feed, post).findViewById(R.id.btn_function_work_ring_all).performClick();
        latestPopup().findViewById(R.id.ll_money_work_ring_all).performClick();
        StandIns.next(OpenHongBaoActivity.class);
        StandIns.await(() -> ShadowDialog.getLatestDialog() instanceof RedPacketDialog);
        Dialog reward = ShadowDialog.getLatestDialog();
        View give = reward.findViewById(R.id.but_reward);
        finger(give); // the amount empty: 打赏 takes no tap
        assertTrue(give.isShown() && ShadowDialog.getLatestDialog() == reward);
        ((TextView) reward.findViewById(R.id.edit_reward)).setText("1");
        for (String password : new String[] {"111111", "123456"}) {
            finger(give);
            View keypad = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            for (char digit : password.toCharArray()) {
                StandIns.tap(keypad, String.valueOf(digit));
            }
            if (password.equals("111111")) {
                StandIns.await(() -> StandIns.dialogShows("支付密码错误"));
                StandIns.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
            }
        }
        StandIns.await(() -> text(row(feed, post).findViewById(R.id.lv_reward_detail_work_ring_all)).contains("打赏了1.00元"));
        assertTrue(StandIns.get("user/money").contains("\"money\":\"" + new java.math.BigDecimal(before).subtract(java.math.BigDecimal.ONE) + "\""));

        // the author's work-ring messages tell of it
        View herRing = ringTab(StandIns.logIn("wangfang", "wf123456", false));
        View theirs = herRing.findViewById(R.id.ll_message_layout_work_ring_head);
        // her tab's own load ends first (a load of more may take its answer), then a pull tells of the news
        CustomSwipeRefreshLayout pull = (CustomSwipeRefreshLayout) herRing.findViewById(R.id.pl_fragment_work_ring);
        StandIns.await(() -> !pull.isRefreshing());
        pull.startRefresh();
        StandIns.await(theirs::isShown);
        theirs.performClick();
        WorkRingMessageActivity messages = StandIns.next(WorkRingMessageActivity.class);
        StandIns.await(() -> text(messages.findViewById(R.id.lv_activity_work_ring_message)).contains("打赏了1.00元"));
    }

    /** A finger's tap on the view: a disabled one takes it and does nothing. */
    private static void finger(View view) {
        long t = android.os.SystemClock.uptimeMillis();
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 10, 10, 0));
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The work ring tab, opened: its fragment's view. */
    private static View ringTab(MainActivity main) {
        main.findViewById(R.id.main_tab_workring).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View ring = null;
        for (android.support.v4.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            ring = f instanceof FragmentWorkRing ? f.getView() : ring;
        }
        return ring;
    }

    /** SelectPhotoDialog as the grid opened it, the system's picker handing it a photo, its answer back to the post. */
    private static void pickPhoto(Activity create) throws Exception {
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        try (OutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        pick(create, R.id.select_photo_album, photo);
    }

    private static void pick(Activity create, int choice, File file) {
        ShadowActivity.IntentForResult asked = shadowOf(create).getNextStartedActivityForResult();
        SelectPhotoDialog dialog = Robolectric.buildActivity(SelectPhotoDialog.class, asked.intent).setup().get();
        dialog.findViewById(choice).performClick();
        shadowOf(dialog).receiveResult(shadowOf(dialog).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(file)));
        shadowOf(create).receiveResult(asked.intent, shadowOf(dialog).getResultCode(), shadowOf(dialog).getResultIntent());
    }

    /** The feed's row that shows the text, else null. */
    private static View row(RecyclerView feed, String content) {
        for (int i = 0; i < feed.getChildCount(); i++) {
            TextView t = (TextView) feed.getChildAt(i).findViewById(R.id.tv_content_work_ring_all);
            if (t != null && t.isShown() && content.equals(t.getText().toString())) {
                return feed.getChildAt(i);
            }
        }
        return null;
    }

    private static View latestPopup() {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return popup.getContentView();
    }

    /** All the texts under the view. */
    private static String text(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder all = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            all.append(text(((ViewGroup) view).getChildAt(i))).append('\n');
        }
        return all.toString();
    }

    /** What the account's own phone does: logs in and sends the form to the app server. */
    static String postAs(String account, String password, String path, String form) throws Exception {
        String login = send("1.0/user/login", null, "username=" + account + "&password=" + password);
        String token = login.replaceFirst("(?s).*\"access_token\":\"([^\"]+)\".*", "$1");
        return send(path, token, form);
    }

    private static String send(String path, String token, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(StandIns.app().getBaseUrl() + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        if (token != null) {
            c.setRequestProperty("access_token", token);
        }
        c.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8")) {
            return s.useDelimiter("\\A").next();
        }
    }
}
