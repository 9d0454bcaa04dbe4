package com.weldeto.android.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;

import com.pelsanex.im.core.ImPeer;
import com.pelsanex.im.core.ImProtocol;
import com.pelsanex.im.utils.IDUtil;
import com.weldeto.android.R;
import com.weldeto.android.StandIns;
import com.weldeto.android.app.WeldeToMOAApplication;
import com.weldeto.android.dbDao.CommonDao;
import com.weldeto.android.fragment.FragmentContactSearch;
import com.zenmera.lib.ui.chat.ChatActivity;
import com.zenmera.lib.ui.chatDetail.ChatDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/** Contacts: the address book the IM tab's "+" opens, a search, a chat with the one picked, and that person's card (logged as viewed). */
@RunWith(RobolectricTestRunner.class)
@Config(application = WeldeToMOAApplication.class)
public class AddressBookActivityTest {

    @Test
    public void aPersonFoundInTheAddressBookIsChattedWithCalledTextedCopiedAndKeptAsFrequent() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AddressBookActivity book = openFromTheImTab();
        book.findViewById(R.id.linkman_radiobuttton_common).performClick();
        StandIns.await(() -> book.findViewById(R.id.iv_notfind_contacts) != null && book.findViewById(R.id.iv_notfind_contacts).isShown()); // 常用 has nobody yet, not the user

        EditText search = (EditText) book.findViewById(R.id.linkman_history_track_record_auto);
        search.setText("赵六");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        StandIns.await(() -> shown(book, R.id.iv_notfind_contacts));
        assertEquals(PixelFormat.OPAQUE, page(book).getView().getBackground().getOpacity()); // the department list hidden under the result
        book.findViewById(R.id.linkman_history_track_record_quexiao_button).performClick(); // 取消: the result goes with the search
        StandIns.await(() -> !(page(book) instanceof FragmentContactSearch) && book.getSupportFragmentManager().findFragmentById(R.id.contact_frame) == null);
        pickWangFang(book);
        book.findViewById(R.id.tv_commit).performClick();

        ChatActivity chat = StandIns.next(ChatActivity.class);
        StandIns.type(chat, R.id.etChatInp, "你好，王芳");
        chat.findViewById(R.id.vSend).performClick();
        String sid = IDUtil.INSTANCE.createSingleChatId(1001L, 1003L);
        try (ImPeer wangfang = new ImPeer("127.0.0.1", StandIns.im().getPort(), "wangfang", "wf123456")) {
            StandIns.await(() -> wangfang.request(ImProtocol.GET_MESSAGE, "{\"sid\":\"" + sid + "\",\"t\":" + Long.MAX_VALUE + ",\"n\":-10}").toString().contains("你好，王芳"));
        }

        chat.findViewById(R.id.vDetail).performClick();
        ChatDetailActivity detail = StandIns.next(ChatDetailActivity.class);
        StandIns.await(() -> shownText(detail, "王芳"));
        StandIns.tap(detail.getWindow().getDecorView(), "王芳");
        ContactsDetailsActivity card = StandIns.next(ContactsDetailsActivity.class);
        StandIns.await(() -> StandIns.app().contactViews("zhangsan").stream().anyMatch(v -> v.endsWith(" 1003"))); // contact/view/log
        card.findViewById(R.id.tv_email).performLongClick();
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.popup_copy_button).performClick();
        assertEquals("wangfang@example.com", app.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString());
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE, Manifest.permission.SEND_SMS);
        card.findViewById(R.id.send_call).performClick();
        StandIns.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        StandIns.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertEquals("tel:13800001003", started(Intent.ACTION_CALL).getDataString());
        card.findViewById(R.id.send_note).performClick();
        assertEquals("smsto:13800001003", started(Intent.ACTION_SENDTO).getDataString());

        CommonDao frequent = new CommonDao(card);
        card.findViewById(R.id.contact_collect).performClick();
        StandIns.await(() -> frequent.queryBool(1003));
        assertTrue(StandIns.get("1.0/frequentcontact/list?date=20150129181818").matches(".*\"contact_person_id\":1003,[^}]*\"is_delete\":0.*"));
        Thread.sleep(600); // a second tap within 500 ms is ignored
        card.findViewById(R.id.contact_collect).performClick();
        StandIns.await(() -> !frequent.queryBool(1003));
        assertTrue(StandIns.get("1.0/frequentcontact/list?date=20150129181818").matches(".*\"contact_person_id\":1003,[^}]*\"is_delete\":1.*"));

        // 发文件, the card's last row, has its room on the card (which scrolls) and opens the chat with her
        View sendFile = card.findViewById(R.id.contact_send_file_button);
        assertTrue("发文件 has no height", sendFile.getHeight() > 0);
        sendFile.performClick();
        ChatActivity fileChat = StandIns.next(ChatActivity.class);
        StandIns.await(() -> StandIns.shows(fileChat.getWindow().getDecorView(), "王芳"));
    }

    /** The card's picture opens large (IconBGActivity, the server's picture); 保存 puts the person in the phone's contacts, a second 保存 finds them there. */
    @Test
    public void aPersonsPictureOpensLargeAndIsSavedToThePhonesContacts() throws Exception {
        AddressBookActivity book = openFromTheImTab();
        pickWangFang(book);
        book.findViewById(R.id.tv_commit).performClick();
        StandIns.next(ChatActivity.class).findViewById(R.id.vDetail).performClick();
        ChatDetailActivity detail = StandIns.next(ChatDetailActivity.class);
        StandIns.await(() -> shownText(detail, "王芳"));
        StandIns.tap(detail.getWindow().getDecorView(), "王芳");
        ContactsDetailsActivity card = StandIns.next(ContactsDetailsActivity.class);

        card.findViewById(R.id.contact_icon).performClick();
        IconBGActivity picture = StandIns.next(IconBGActivity.class);
        android.widget.ImageView big = (android.widget.ImageView) picture.findViewById(R.id.icon_bg);
        StandIns.await(() -> big.getDrawable() instanceof android.graphics.drawable.BitmapDrawable
                && ((android.graphics.drawable.BitmapDrawable) big.getDrawable()).getBitmap().getPixel(0, 0) == 0xFF90A4AE); // the server's avatar?id=1003
        picture.findViewById(R.id.icon_keep).performClick();
        StandIns.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(shownText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "已添加到手机通讯录"));
        android.content.ContentResolver phone = RuntimeEnvironment.getApplication().getContentResolver();
        try (android.database.Cursor c = phone.query(android.net.Uri.withAppendedPath(android.provider.ContactsContract.CommonDataKinds.Phone.CONTENT_FILTER_URI, "13800001003"),
                null, null, null, null)) {
            assertEquals(1, c.getCount());
        }
        ShadowDialog.getLatestDialog().dismiss();
        picture.findViewById(R.id.icon_keep).performClick();
        StandIns.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(shownText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "已更新手机通讯录中的联系人"));
        try (android.database.Cursor c = phone.query(android.provider.ContactsContract.RawContacts.CONTENT_URI, null, null, null, null)) {
            assertEquals(1, c.getCount());
        }
    }

    /** The address book's 指定人员 mode (1004): the people picked get a meeting from the meeting server (api/login, api/meeting/create), whose start meets the licence's refusal. */
    @Test
    public void peoplePickedForAMeetingGetOneCreatedWhoseStartMeetsTheLicencesRefusal() throws Exception {
        MainActivity main = StandIns.logIn("zhangsan", "zs123456", false);
        StandIns.await(() -> StandIns.im().presenceOf("zhangsan") != null);
        main.startActivity(new Intent(main, AddressBookActivity.class).putExtra("pass_addressbook", 1004));
        AddressBookActivity book = StandIns.next(AddressBookActivity.class);
        pickWangFang(book);
        ShadowToast.reset();
        book.findViewById(R.id.tv_commit).performClick();
        StandIns.await(() -> "视频会议服务未获授权，无法进入会议".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(book.isFinishing());
    }

    /** The search for 王芳 shows one row, which is tapped (she is picked). */
    private static void pickWangFang(AddressBookActivity book) throws Exception {
        EditText search = (EditText) book.findViewById(R.id.linkman_history_track_record_auto);
        search.setText("王芳");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        StandIns.await(() -> shown(book, R.id.linkman_search_result_listview));
        ListView found = (ListView) page(book).getView().findViewById(R.id.linkman_search_result_listview);
        StandIns.await(() -> found.getAdapter() != null && found.getAdapter().getCount() == 1);
        found.getAdapter().getView(0, null, found).performClick(); // the row of 王芳
    }

    /** The page FragmentThird shows in its contact_frame, such as a search's result. */
    private static Fragment page(AddressBookActivity book) {
        Fragment third = book.getSupportFragmentManager().findFragmentById(R.id.ab_fl_addressbook);
        return third == null ? null : third.getChildFragmentManager().findFragmentById(R.id.contact_frame);
    }

    private static boolean shown(AddressBookActivity book, int id) {
        Fragment shown = page(book);
        View v = shown == null || shown.getView() == null ? null : shown.getView().findViewById(id);
        return v != null && v.isShown();
    }

    private static boolean shownText(Activity activity, String text) {
        return shownText(activity.getWindow().getDecorView(), text);
    }

    private static boolean shownText(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }

    /** The next activity the app started with that action. */
    private static Intent started(String action) throws Exception {
        Intent[] found = new Intent[1];
        StandIns.await(() -> {
            Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (i != null && action.equals(i.getAction())) {
                found[0] = i;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** zhangsan logged in, the IM tab's "+" opens the address book, which shows the login's download (研发部: 张三, 李四, both rows on screen). */
    private static AddressBookActivity openFromTheImTab() throws Exception {
        MainActivity main = StandIns.logIn("zhangsan", "zs123456", false);
        StandIns.await(() -> StandIns.im().presenceOf("zhangsan") != null);
        main.findViewById(R.id.main_tab_im).performClick();
        StandIns.await(() -> main.findViewById(R.id.action_add) != null);
        main.findViewById(R.id.action_add).performClick();
        AddressBookActivity book = StandIns.next(AddressBookActivity.class);
        ListView department = (ListView) book.findViewById(R.id.contact_lv_contact);
        StandIns.await(() -> department.getAdapter() != null && department.getAdapter().getCount() == 2 && department.getChildCount() == 2); // both rows laid out on screen
        return book;
    }
}
