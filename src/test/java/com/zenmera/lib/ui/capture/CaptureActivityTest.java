package com.zenmera.lib.ui.capture;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.TextView;

import com.pelsanex.im.core.IMClient;
import com.weldeto.android.R;
import com.weldeto.android.StandIns;
import com.weldeto.android.app.WeldeToMOAApplication;
import com.zenmera.lib.ui.pcLogin.PcLoginActivity;
import com.zenmera.lib.ui.webview.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A desktop-login code scanned on its own asks first, then opens the desktop's page with the signed-in user's token. */
@RunWith(RobolectricTestRunner.class)
@Config(application = WeldeToMOAApplication.class)
public class CaptureActivityTest {

    @Test
    public void aDesktopLoginCodeIsConfirmedThenOpenedWithTheLogin() throws Exception {
        StandIns.logInToLibrary("zhangsan", "zs123456");
        CaptureActivity scan = Robolectric.buildActivity(CaptureActivity.class).setup().get();
        String url = StandIns.app().getBaseUrl() + "pc/login?qr=" + System.nanoTime();
        StandIns.showQrCode(scan, url);
        PcLoginActivity confirm = StandIns.next(PcLoginActivity.class);
        assertEquals("确认以 张三 的身份登录电脑端？", ((TextView) confirm.findViewById(R.id.tvPcLoginTip)).getText().toString());
        confirm.findViewById(R.id.btnConfirm).performClick();
        WebViewActivity page = StandIns.next(WebViewActivity.class);
        StandIns.await(() -> page.findViewById(R.id.webView) != null);
        WebView web = page.findViewById(R.id.webView);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        assertEquals(IMClient.INSTANCE.getCurrentUser().getToken(), shadowOf(web).getLastAdditionalHttpHeaders().get("token"));
    }
}
