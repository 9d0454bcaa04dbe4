package com.weldeto.android.activity;

import static androidx.test.platform.app.InstrumentationRegistry.getInstrumentation;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.weldeto.android.DBmodel.Contact;
import com.weldeto.android.R;
import com.weldeto.android.StandIns;
import com.weldeto.android.app.GlobalPamas;
import com.weldeto.android.app.WeldeToMOAApplication;

import org.json.JSONObject;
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
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import us.zoom.sdk.ZoomSDK;

/** The web container on a page of the app server: its loading, its bridge handlers and its links (no page script runs on this host). */
@RunWith(RobolectricTestRunner.class)
@Config(application = WeldeToMOAApplication.class)
public class HtmlViewActivityTest {

    /** The page's script calls a bridge handler: its message through the bridge's own channel. */
    private static void call(WebView web, String handler, String data) throws Exception {
        Object channel = shadowOf(web).getJavascriptInterface("WebViewJavascriptBridgeChannel");
        Method post = channel.getClass().getMethod("postMessage", String.class);
        post.setAccessible(true);
        post.invoke(channel, new JSONObject().put("handlerName", handler).put("data", data).put("callbackId", "cb1").toString());
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Brings up the activity the page started for a result and hands its result back to the page. */
    private static <T extends Activity> T forResult(Activity page, Class<T> type) throws Exception {
        ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
        StandIns.await(() -> {
            ShadowActivity.IntentForResult i = shadowOf(page).getNextStartedActivityForResult();
            if (i != null && type.getName().equals(i.intent.getComponent().getClassName())) {
                started[0] = i;
            }
            return started[0] != null;
        });
        return Robolectric.buildActivity(type, started[0].intent).setup().get();
    }

    private static void giveBack(Activity page, Activity done) {
        assertTrue(done.isFinishing());
        shadowOf(page).receiveResult(done.getIntent(), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
    }

    /** Logs in and opens the app server's help desk page in the web container, loaded. */
    private static HtmlViewActivity helpDesk(String account, String password) throws Exception {
        StandIns.logIn(account, password, false);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), HtmlViewActivity.class)
                .putExtra("gotoURL", StandIns.app().getBaseUrl() + "web?key=helpdesk").putExtra("moduleName", "IT帮助台");
        HtmlViewActivity page = Robolectric.buildActivity(HtmlViewActivity.class, open).setup().get();
        BridgeWebView web = (BridgeWebView) page.findViewById(R.id.htmlview_wv_content);
        shadowOf(web).getWebViewClient().onPageFinished(web, web.getUrl()); // the page has loaded
        return page;
    }

    /** The page loaded: its progress reaches 100 and the script its client runs on finishing hands the page's HTML to handleHtml, whose title the title bar shows; an earlier page's right mark goes with a page that has none. */
    @Test
    public void theLoadedPagesTitleShowsAndTheLoadingMarkGoes() throws Exception {
        HtmlViewActivity page = helpDesk("zhangsan", "zs123456");
        WebView web = page.findViewById(R.id.htmlview_wv_content);
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
        assertEquals("javascript:window.handleHtml.getHtmlContent(document.getElementsByTagName('html')[0].innerHTML);", shadowOf(web).getLastLoadedUrl());
        Object handleHtml = shadowOf(web).getJavascriptInterface("handleHtml");
        Method content = handleHtml.getClass().getMethod("getHtmlContent", String.class);
        content.setAccessible(true);
        // the html element's inner HTML, on the bridge's own thread as the WebView calls it: a page with a right mark, then one without
        ExecutorService bridge = Executors.newSingleThreadExecutor();
        bridge.submit(() -> content.invoke(handleHtml, "<head><title>报修</title></head><body><a id=\"rightmark\" name=\"submit\">提交</a></body>")).get();
        StandIns.await(() -> page.findViewById(R.id.htmlview_tv_collect).getVisibility() == View.VISIBLE);
        bridge.submit(() -> content.invoke(handleHtml, "<head><title>报修单</title></head><body><h1>报修单</h1></body>")).get();
        StandIns.await(() -> "报修单".equals(((TextView) page.findViewById(R.id.htmlview_tv_title)).getText().toString()));
        assertEquals(View.GONE, page.findViewById(R.id.iv_loading).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.htmlview_tv_collect).getVisibility());
    }

    /** A page asking for the location gets it only once the user allows: 取消 refuses it, 允许 gives it. */
    @Test
    public void aPageGetsTheLocationOnlyWhenTheUserAllows() throws Exception {
        WebView web = helpDesk("zhangsan", "zs123456").findViewById(R.id.htmlview_wv_content);
        List<Boolean> answers = new ArrayList<>();
        for (String button : new String[] {"取消", "允许"}) {
            shadowOf(web).getWebChromeClient().onGeolocationPermissionsShowPrompt(StandIns.app().getBaseUrl(), (origin, allow, retain) -> answers.add(allow));
            assertTrue(answers.toString(), answers.size() < 2 && StandIns.dialogShows(button));
            StandIns.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), button);
        }
        assertEquals(Arrays.asList(false, true), answers);
    }

    /**
     * A page's pick link and its meeting push may name someone the contacts lack (zhaoliu): the pick opens without them,
     * the push goes on. In the pick 李四, above 张三's level, shows no box, and a tap on his row, in their department's list
     * or in a search's, picks no one.
     */
    @Test
    public void aPagesPickAndMeetingPushPassOverSomeoneTheContactsLackAndThePickOverAHigherLevel() throws Exception {
        HtmlViewActivity page = helpDesk("zhangsan", "zs123456");
        BridgeWebView web = (BridgeWebView) page.findViewById(R.id.htmlview_wv_content);
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "hxoacontact://selectman/zhaoliu");
        AddressBookActivity book = forResult(page, AddressBookActivity.class);
        ListView people = (ListView) book.findViewById(R.id.contact_lv_contact);
        StandIns.await(() -> row(people, "李四") >= 0);
        people.getAdapter().getView(row(people, "李四"), null, people).performClick();
        assertFalse(GlobalPamas.ids.contains(1002));
        EditText search = (EditText) book.findViewById(R.id.linkman_history_track_record_auto);
        search.setText("李四");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        StandIns.await(() -> row(book.findViewById(R.id.linkman_search_result_listview), "李四") == 0);
        ListView found = book.findViewById(R.id.linkman_search_result_listview);
        found.getAdapter().getView(0, null, found).performClick();
        assertFalse(GlobalPamas.ids.contains(1002));

        call(web, "pushVideoConference", "{\"id\":\"8800123\",\"userID\":\"u1001\",\"toUsers\":\"zhaoliu,lisi\"}");
        assertTrue(shadowOf(web).getLastEvaluatedJavascript().contains("startVideoConferenceHandler"));
    }

    /** The row of the list whose view shows the text, or -1. */
    private static int row(ListView list, String text) {
        for (int i = 0; list != null && list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            if (StandIns.shows(list.getAdapter().getView(i, null, list), text)) {
                return i;
            }
        }
        return -1;
    }

    /** A page two deep goes back over one page (webviews=1): the page under it loads the address given when it shows again, and not at a later resume (back from a photo pick). */
    @Test
    public void aBackOverPagesLoadsTheGivenAddressAtTheNextResumeOnly() throws Exception {
        HtmlViewActivity under = helpDesk("zhangsan", "zs123456");
        WebView web = under.findViewById(R.id.htmlview_wv_content);
        HtmlViewActivity top = Robolectric.buildActivity(HtmlViewActivity.class, under.getIntent()).setup().get();
        String back = StandIns.app().getBaseUrl() + "web?key=helpdesk&webviews=1";
        WebView topWeb = top.findViewById(R.id.htmlview_wv_content);
        shadowOf(topWeb).getWebViewClient().shouldOverrideUrlLoading(topWeb, "hxoaback://" + back.replace("http://", "http/"));
        assertTrue(top.isFinishing());
        getInstrumentation().callActivityOnPause(under);
        getInstrumentation().callActivityOnResume(under);
        assertEquals(back, shadowOf(web).getLastLoadedUrl());
        String other = StandIns.app().getBaseUrl() + "web?key=other";
        web.loadUrl(other); // the page's own link
        getInstrumentation().callActivityOnPause(under);
        getInstrumentation().callActivityOnResume(under);
        assertEquals(other, shadowOf(web).getLastLoadedUrl());
    }

    /** The meeting links of a page (join, and start as the host) reach the meeting wrapper, whose licence is refused. */
    @Test
    public void aPagesMeetingLinksMeetTheLicencesRefusalAndNoMeetingStarts() throws Exception {
        WebView web = helpDesk("zhangsan", "zs123456").findViewById(R.id.htmlview_wv_content);
        for (String link : new String[]{"mobileoacfld://meeting?action=join&id=8800123", "mobileoacfld://meeting?action=start&uid=u1001&token=t1&id=8800123"}) {
            ShadowToast.reset();
            shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, link);
            StandIns.await(() -> "视频会议服务未获授权，无法进入会议".equals(ShadowToast.getTextOfLatestToast()));
        }
        assertEquals(0, ZoomSDK.getInstance().getInMeetingService().getCurrentMeetingNumber());
    }

    @Test
    public void theHelpDeskPagesBridgeCallsAndLinksReachWhatTheyName() throws Exception {
        HtmlViewActivity page = helpDesk("zhangsan", "zs123456");
        BridgeWebView web = (BridgeWebView) page.findViewById(R.id.htmlview_wv_content);

        // selectContacts: the address book opens with the person the page offers; confirmed, the pick goes to the page's handler
        call(web, "selectContacts", "{\"count\":1,\"enable\":\"lisi\"}");
        AddressBookActivity book = forResult(page, AddressBookActivity.class);
        book.findViewById(R.id.tv_commit).performClick();
        giveBack(page, book);
        StandIns.await(() -> true);
        String sent = shadowOf(web).getLastEvaluatedJavascript();
        assertTrue(sent, sent.contains("\"handlerName\":\"selectContactsHandler\"") && sent.contains("\"data\":\"lisi\""));

        // MaxrockyGetPersonInfo: the card of the person named
        call(web, "MaxrockyGetPersonInfo", "{\"personIdMdm\":\"wangfang\"}");
        assertEquals("wangfang", ((Contact) StandIns.next(ContactsDetailsActivity.class).getIntent().getSerializableExtra("asd")).person_id_mdm);

        // a person's link opens that person's card
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "hxoaperson://id=1002/");
        ContactsDetailsActivity card = StandIns.next(ContactsDetailsActivity.class);
        assertEquals("lisi", ((Contact) card.getIntent().getSerializableExtra("asd")).person_id_mdm);

        // tel: asks first, then calls the number
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "tel:010-88886666");
        StandIns.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), page.getString(R.string.text_ok));
        Intent call = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("tel:01088886666", call.getDataString());

        // hxsign: the signature board; the signature is saved as an image and its path handed to the page
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "hxsign://sign?url=web%3Fkey%3Dhelpdesk");
        SignBoardActivity board = forResult(page, SignBoardActivity.class);
        StandIns.await(() -> true);
        View pad = board.findViewById(R.id.signboard_signView);
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 80, 60, 0));
        board.findViewById(R.id.signboard_btn_save).performClick();
        StandIns.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), board.getString(R.string.text_ok));
        giveBack(page, board);
        String path = shadowOf(board).getResultIntent().getStringExtra("sign_path");
        assertTrue(BitmapFactory.decodeFile(path).getWidth() > 0 && new File(path).delete());
        assertEquals("javascript:hxSignPath(" + JSONObject.quote(path) + ");", shadowOf(web).getLastLoadedUrl());
    }

    /** A page's photo link without an address of its own: the photos picked go up to the app server, their addresses to the page. */
    @Test
    public void aPagesPhotoLinkHandsThePageTheUploadedPhotosAddresses() throws Exception {
        HtmlViewActivity page = helpDesk("zhangsan", "zs123456");
        WebView web = page.findViewById(R.id.htmlview_wv_content);
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "hxoaphoto://repair/");
        SelectPhotoDialog pick = forResult(page, SelectPhotoDialog.class);
        pick.findViewById(R.id.select_photo_album).performClick();
        Intent picked = new Intent();
        for (String name : new String[] {"a.png", "b.png"}) {
            File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
            try (java.io.OutputStream out = new java.io.FileOutputStream(photo)) {
                Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            if (picked.getClipData() == null) {
                picked.setClipData(android.content.ClipData.newRawUri("", Uri.fromFile(photo)));
            } else {
                picked.getClipData().addItem(new android.content.ClipData.Item(Uri.fromFile(photo)));
            }
        }
        shadowOf(pick).receiveResult(shadowOf(pick).getNextStartedActivityForResult().intent, Activity.RESULT_OK, picked);
        giveBack(page, pick);
        StandIns.await(() -> shadowOf(web).getLastLoadedUrl().startsWith("javascript:hxPhotoPath("));
        String[] addresses = new org.json.JSONArray("[" + shadowOf(web).getLastLoadedUrl().replaceAll("^javascript:hxPhotoPath\\((.*)\\);$", "$1") + "]").getString(0).split(",");
        assertEquals(2, addresses.length);
        assertTrue(BitmapFactory.decodeStream(new java.net.URL(addresses[1]).openStream()).getWidth() > 0);
    }

    /** The page's title-bar list, its menu, its file pick and its image preview: what was picked goes back to the page. */
    @Test
    public void thePagesListsMenuFilePickAndPreviewHandBackWhatWasPicked() throws Exception {
        HtmlViewActivity page = helpDesk("lisi", "ls123456");
        BridgeWebView web = (BridgeWebView) page.findViewById(R.id.htmlview_wv_content);

        // setnavbar: a list on the title bar; HtmlTopDialog offers its items, the one picked goes to the page's callback
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "setnavbar://ct=ls&p=m&s=16,333333&d=%E5%85%A8%E9%83%A8,%E6%9C%AA%E5%A4%84%E7%90%86&cb=onState");
        page.findViewById(R.id.htmlhead_sp_middle).performClick();
        HtmlTopDialog list = forResult(page, HtmlTopDialog.class);
        ListView items = (ListView) list.findViewById(R.id.htmltop_dialog_listview);
        items.performItemClick(null, 1, 1);
        shadowOf(page).receiveResult(list.getIntent(), shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        assertEquals("javascript:onState('未处理');", shadowOf(web).getLastLoadedUrl());
        assertEquals("未处理", ((TextView) page.findViewById(R.id.htmlhead_sp_middle)).getText().toString());

        // MaxrockyRightMark type 3: the menu's entries in SelectListViewDialog; the key picked goes to the page's handler
        call(web, "MaxrockyRightMark", "{\"type\":3,\"name\":\"更多\",\"list\":[{\"name\":\"转办\",\"key\":\"transfer\"}]}");
        Thread.sleep(600);
        page.findViewById(R.id.tv_rightmark).performClick();
        SelectListViewDialog menu = forResult(page, SelectListViewDialog.class);
        ListView entries = (ListView) menu.findViewById(R.id.select_list_lv);
        assertEquals("转办", entries.getAdapter().getItem(0));
        entries.performItemClick(null, 0, 0);
        giveBack(page, menu);
        StandIns.await(() -> true);
        String sent = shadowOf(web).getLastEvaluatedJavascript();
        assertTrue(sent, sent.contains("\"handlerName\":\"MaxrockyRightMarkHandler\"") && sent.contains("\"data\":\"transfer\""));

        // MaxrockySelectFile: SelectPhotoDialog, a photo from the album; it goes up to the page's URL, the server's answer to the page
        call(web, "MaxrockySelectFile", "{\"Url\":\"" + StandIns.app().getBaseUrl() + "web/upload\"}");
        SelectPhotoDialog pick = forResult(page, SelectPhotoDialog.class);
        pick.findViewById(R.id.select_photo_album).performClick();
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "receipt.png");
        try (java.io.OutputStream out = new java.io.FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(pick).receiveResult(shadowOf(pick).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        giveBack(page, pick);
        StandIns.await(() -> shadowOf(web).getLastEvaluatedJavascript().contains("MaxrockySelectFileHandler"));
        String answer = new JSONObject(new JSONObject(shadowOf(web).getLastEvaluatedJavascript().replaceAll("^[^(]*\\((.*)\\);?$", "$1"))
                .getString("data")).getJSONArray("files").getJSONObject(0).getString("url");
        assertTrue(answer, BitmapFactory.decodeStream(new java.net.URL(answer).openStream()).getWidth() == 40);

        // previewImage: PriviewImageActivity on the page's picture
        String picture = StandIns.app().getBaseUrl() + "picture?text=%E5%8F%91%E7%A5%A8";
        call(web, "previewImage", "{\"current\":\"" + picture + "\"}");
        PriviewImageActivity preview = StandIns.next(PriviewImageActivity.class);
        ImageView photoView = (ImageView) preview.findViewById(R.id.photoView);
        StandIns.await(() -> photoView.getDrawable() != null);
    }
}
