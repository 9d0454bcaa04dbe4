package meeting.confcloud.cn.bizaudiosdk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.Uri;
import android.os.Looper;

import cn.confcloud.standin.BizConfAppServer;

import java.net.BindException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

import us.zoom.sdk.ZoomSDK;

/** The meeting wrapper's licence gate and its meeting-link rule, as the chat and web pages reach them. */
@RunWith(RobolectricTestRunner.class)
public class BizVideoServiceTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void licenceServerRefusesSoNoMeetingStarts() throws Exception {
        PropertiesTools.getPropertiesIns(context, "config.properties");
        int port = Uri.parse(PropertiesTools.getStringValue("video_api")).getPort();
        final List<long[]> actions = new ArrayList<>();
        BizVideoService service = BizVideoService.getInstance(context);
        service.addActionListener(new ActionListener() {
            @Override
            public void onAction(int action, long value) {
                actions.add(new long[]{action, value});
            }
        });
        try (BizConfAppServer ignored = startServer(port)) {
            service.authSdk("app-id", "app-secret");
            // The app's own start asked before this server was up, which may be reported (1000) first.
            for (long end = System.currentTimeMillis() + 10000; refusals(actions) == 0 && System.currentTimeMillis() < end; ) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
        }
        assertTrue(refusals(actions) > 0);
        assertFalse(service.isAutoSuccess());

        service.startMeetingUrl(context, URLEncoder.encode("https://meeting.example/start?confno=123456789&uid=1&token=t", "UTF-8"));
        assertArrayEquals(new long[]{1003, 0}, actions.get(actions.size() - 1));
        assertEquals(0, ZoomSDK.getInstance().getInMeetingService().getCurrentMeetingNumber());
    }

    @Test
    @Config(shadows = BizVideoServiceTest.RecordingAudioServers.class, instrumentedPackages = "meeting.confcloud.cn.bizaudiosdk")
    public void joinLinkGivesNumberNameAndPasswordElseFormatError() throws Exception {
        BizVideoService service = BizVideoService.getInstance(context);
        service.joinMeetingUrl(context, URLEncoder.encode(
                "https://meeting.example/join?confno=123456789&uname=zhangsan&pwd=abc&confid=55&cuid=7", "UTF-8"));
        assertArrayEquals(new String[]{"zhangsan", "123456789", "abc", "55", "7"}, RecordingAudioServers.joined);
        assertNull(ShadowToast.getTextOfLatestToast());

        RecordingAudioServers.joined = null;
        service.joinMeetingUrl(context, URLEncoder.encode("https://meeting.example/join?uname=zhangsan&pwd=abc", "UTF-8"));
        assertNull(RecordingAudioServers.joined);
        assertEquals("\u683c\u5f0f\u9519\u8bef", ShadowToast.getTextOfLatestToast());

        ShadowToast.reset();
        service.joinMeetingUrl(context, ""); // an empty link
        assertEquals("\u683c\u5f0f\u9519\u8bef", ShadowToast.getTextOfLatestToast());
    }

    private static int refusals(List<long[]> actions) {
        int n = 0;
        for (long[] a : actions) if (a[0] == 1002 && a[1] == 1001) n++;
        return n;
    }

    /** Waits while another build on this machine holds the configured port. */
    private static BizConfAppServer startServer(int port) throws Exception {
        for (int attempt = 0; ; attempt++) {
            try {
                return new BizConfAppServer(port);
            } catch (BindException e) {
                if (attempt == 100) throw e;
                Thread.sleep(100);
            }
        }
    }

    /** Records the join the wrapper hands to its engine instead of joining. */
    @Implements(AudioServers.class)
    public static class RecordingAudioServers {
        static String[] joined;

        @Implementation
        protected void joinMeeting(String userName, String meetingNo, String meetingPassword, String uId, String cuid) {
            joined = new String[]{userName, meetingNo, meetingPassword, uId, cuid};
        }
    }
}
