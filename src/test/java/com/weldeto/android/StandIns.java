package com.weldeto.android;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.pelsanex.im.core.IMClient;
import com.pelsanex.im.core.IMConfig;
import com.pelsanex.im.standin.ImServer;
import com.pelsanex.im.utils.DbUtils;
import com.weldeto.android.DBmodel.LoginInfo;
import com.weldeto.android.activity.LoginActivity;
import com.weldeto.android.activity.MainActivity;
import com.weldeto.standin.AppServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSurfaceView;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Scanner;
import java.util.UUID;
import java.util.concurrent.Callable;

/**
 * The stand-in servers the host's jobs run against, started once and kept for the whole run (the app
 * reads some of its server addresses once, when UrlConstants loads), and the waits and moves a test of
 * a job needs: the app's HTTP and IM work runs off the main thread and lands on the main looper.
 */
public final class StandIns {

    private static AppServer app;
    private static ImServer im;
    /** Where the IM server keeps the accounts' own data, so that a restarted one still has it. */
    private static File imMyData;

    private StandIns() {
    }

    /** Starts the servers if this run has none yet and points the app's settings at them. */
    public static synchronized AppServer app() {
        if (app == null) {
            if (System.getProperty("weldeto.im.aesKey") == null) {
                System.setProperty("weldeto.im.aesKey", UUID.randomUUID().toString().substring(0, 16));
            }
            if (System.getProperty("weldeto.aes.key") == null) {
                System.setProperty("weldeto.aes.key", UUID.randomUUID().toString().substring(0, 16));
            }
            try {
                imMyData = new File(Files.createTempDirectory("im-standin-kept").toFile(), "my-data.json");
                imMyData.getParentFile().deleteOnExit();
                imMyData.deleteOnExit();
                im = new ImServer(new File(ImServer.DATA_FILE)).keepMyData(imMyData).start(0);
                app = new AppServer(new File(AppServer.DATA_FILE), new File(ImServer.DATA_FILE)).start(0);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            System.setProperty("weldeto.api.baseUrl", app.getBaseUrl());
            System.setProperty("zenmera.api.baseUrl", app.getBaseUrl());
            System.setProperty("zenmera.portal.baseUrl", app.getBaseUrl());
            System.setProperty("zenmera.bizconf.baseUrl", app.getBaseUrl());
            System.setProperty("zenmera.zoom.baseUrl", app.getBaseUrl());
            System.setProperty("zenmera.map.baseUrl", app.getBaseUrl());
            System.setProperty("weldeto.im.apiUrl", im.getChat().getApiUrl());
        }
        IMClient.INSTANCE.setConfig(new IMConfig("127.0.0.1", im.getPort(), 10, 30));
        return app;
    }

    public static ImServer im() {
        app();
        return im;
    }

    /** The app's IM login ends (as the app stops), the IM server starts anew from its data file and what it kept (on another port, which the app is given). */
    public static synchronized ImServer restartIm() {
        app();
        IMClient.INSTANCE.logout();
        IMClient.INSTANCE.onDisconnect();
        im.close();
        im = new ImServer(new File(ImServer.DATA_FILE)).keepMyData(imMyData).start(0);
        System.setProperty("weldeto.im.apiUrl", im.getChat().getApiUrl());
        app();
        return im;
    }

    /** What the app server answers the current login's GET of the path (its token, as the app sends it). */
    public static String get(String path) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(app().getBaseUrl() + path).openConnection();
        c.setRequestProperty("access_token", LoginInfo.getCurrentUserToken(RuntimeEnvironment.getApplication()));
        try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8")) {
            return s.useDelimiter("\\A").next();
        }
    }

    /** Runs the main looper (its clock following real time) until the condition holds; fails after 20 s. */
    public static void await(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.call()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    /** Waits for the app to start an activity of the given class and brings it up as the system would. */
    public static <T extends Activity> T next(Class<T> type) throws Exception {
        Intent[] found = new Intent[1];
        await(() -> {
            Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // an intent by action (the IM library opens the host's screens so) goes to the activity the manifest names for it
            ComponentName c = i == null ? null : i.resolveActivity(RuntimeEnvironment.getApplication().getPackageManager());
            if (c != null && c.getClassName().equals(type.getName())) {
                found[0] = i;
            }
            return found[0] != null;
        });
        closeEarlierScreens();
        T screen = Robolectric.buildActivity(type, found[0]).setup().get();
        screens.add(screen);
        return screen;
    }

    /** The screens next() brought up (an earlier test's among them until closed). */
    private static final List<Activity> screens = new ArrayList<>();

    /**
     * The screens an earlier test left go away: their view models stop listening to the IM client, which outlives a
     * test (an open chat would mark the next test's messages read).
     */
    public static void closeEarlierScreens() {
        for (Iterator<Activity> i = screens.iterator(); i.hasNext(); ) {
            Activity screen = i.next();
            if (screen.getApplication() != RuntimeEnvironment.getApplication()) {
                if (screen instanceof FragmentActivity) {
                    ((FragmentActivity) screen).getViewModelStore().clear();
                }
                i.remove();
            }
        }
    }

    /** Types into a field as a finger does: it takes the focus first; the cursor stays after the text. */
    public static void type(Activity activity, int id, String text) {
        EditText field = (EditText) activity.findViewById(id);
        field.requestFocus();
        field.setText(text);
        field.setSelection(field.length());
    }

    /** Taps the shown view under root with that text, as a finger does: the view or its nearest clickable parent. */
    public static void tap(View root, String text) {
        View found = byText(root, text);
        assertTrue("nothing shows " + text, found != null);
        while (!found.hasOnClickListeners() && found.getParent() instanceof View) {
            found = (View) found.getParent();
        }
        found.performClick();
    }

    /** Whether the dialog on screen shows a text that holds the given one. */
    public static boolean dialogShows(String text) {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() && shows(d.getWindow().getDecorView(), text);
    }

    /** Whether the view or one inside it shows a text that holds the given one. */
    public static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    /** The shown text view under view with exactly that text, or null. */
    public static View byText(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = byText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Holds a QR code of the text before the camera of a scan screen (its surfaceView): the surface
     * comes up, the scanner opens the camera, and a 640x480 preview frame (NV21) shows the code.
     */
    public static void showQrCode(Activity scan, String text) throws Exception {
        showQrCode(scan, R.id.surfaceView, text);
    }

    /** The same before the camera preview of that id (the host's scan screen: capture_preview). */
    public static void showQrCode(Activity scan, int preview, String text) throws Exception {
        ShadowSurfaceView.FakeSurfaceHolder holder = surfaceUp((SurfaceView) scan.findViewById(preview));
        Camera camera = Camera.open();
        Camera.Parameters parameters = camera.getParameters();
        parameters.setPreviewSize(640, 480);
        camera.setParameters(parameters);
        // the code at one pixel a module, in the middle of a white frame (scaled to 640x480, a few lengths didn't decode)
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 0, 0);
        int left = (640 - code.getWidth()) / 2, top = (480 - code.getHeight()) / 2;
        byte[] frame = new byte[640 * 480 * 3 / 2];
        Arrays.fill(frame, (byte) 128);
        for (int y = 0; y < 480; y++) {
            for (int x = 0; x < 640; x++) {
                boolean black = x >= left && y >= top && x - left < code.getWidth() && y - top < code.getHeight() && code.get(x - left, y - top);
                frame[y * 640 + x] = (byte) (black ? 0 : 255);
            }
        }
        showFrame(holder, frame, camera);
        camera.release();
    }

    /**
     * Holds a face before the camera of the face screen (DetecterFaceActivity): the surface comes up, the screen opens
     * the camera, and a preview frame (NV21, of the size it set) shows on white a box dark in its top half (face 1) or
     * in its left half (face 2), so the two are other faces.
     */
    public static void showFace(Activity screen, int face) {
        ShadowSurfaceView.FakeSurfaceHolder holder = surfaceUp((SurfaceView) screen.findViewById(R.id.surfaceView));
        Camera camera = Camera.open(org.robolectric.shadows.ShadowCamera.getLastOpenedCameraId());
        int w = camera.getParameters().getPreviewSize().width, h = camera.getParameters().getPreviewSize().height;
        byte[] frame = new byte[w * h + w * ((h + 1) / 2)]; // its colour rows, one for two rows (an odd height has one more)
        Arrays.fill(frame, (byte) 128);
        for (int i = 0; i < w * h; i++) {
            int x = i % w, y = i / w;
            boolean dark = face == 1 ? y < h / 2 : x < w / 2;
            frame[i] = (byte) (x < w / 4 || x >= w * 3 / 4 || y < h / 4 || y >= h * 3 / 4 ? 255 : dark ? 60 : 140);
        }
        showFrame(holder, frame, camera);
    }

    /** The surface of a camera preview comes up: the screen opens its camera on it (the start command's scan and face steps too). */
    public static ShadowSurfaceView.FakeSurfaceHolder surfaceUp(SurfaceView preview) {
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(preview).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback c : new ArrayList<>(holder.getCallbacks())) {
            c.surfaceCreated(holder);
        }
        return holder;
    }

    /** A preview frame of the camera reaches the screen's preview callbacks. */
    public static void showFrame(ShadowSurfaceView.FakeSurfaceHolder holder, byte[] frame, Camera camera) {
        for (SurfaceHolder.Callback c : new ArrayList<>(holder.getCallbacks())) {
            if (c instanceof Camera.PreviewCallback) {
                ((Camera.PreviewCallback) c).onPreviewFrame(frame, camera);
            }
        }
    }

    /** Logs in on the IM library's own login screen, as a user does, and returns the library's main screen it reaches. */
    public static com.zenmera.lib.ui.main.MainActivity logInToLibrary(String account, String password) throws Exception {
        endEarlierImLogin();
        com.zenmera.lib.ui.login.LoginActivity login = Robolectric.buildActivity(com.zenmera.lib.ui.login.LoginActivity.class).setup().get();
        type(login, R.id.etAccount, account);
        type(login, R.id.etPassword, password);
        login.findViewById(R.id.btnLogin).performClick();
        return next(com.zenmera.lib.ui.main.MainActivity.class);
    }

    /** The phone's contacts (ContactsContract's provider, a device part Robolectric lacks): the stand-in, once per test. */
    public static void phoneContacts() {
        android.content.ContentProviderClient contacts = RuntimeEnvironment.getApplication().getContentResolver()
                .acquireContentProviderClient(android.provider.ContactsContract.AUTHORITY);
        if (contacts == null) {
            Robolectric.setupContentProvider(com.weldeto.standin.PhoneContacts.class, android.provider.ContactsContract.AUTHORITY);
        } else {
            contacts.close();
        }
    }

    /**
     * The IM login an earlier test left is ended, as in a new process, so the IM state is this login's; its
     * account's database is closed too (a database that is never used opens nothing), so this test's login
     * opens its own instead of the earlier test's.
     */
    public static void endEarlierImLogin() {
        app();
        IMClient.INSTANCE.logout();
        IMClient.INSTANCE.onDisconnect();
        DbUtils.INSTANCE.switchToUser(RuntimeEnvironment.getApplication(), "");
    }

    /** Logs in on the login screen with a password, as a user does, and returns the main screen it reaches. */
    public static MainActivity logIn(String account, String password, boolean keepLogin) throws Exception {
        endEarlierImLogin();
        phoneContacts();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_username, account);
        type(login, R.id.et_password, password);
        if (keepLogin) {
            login.findViewById(R.id.cb_auto_login).performClick();
        }
        login.findViewById(R.id.bt_login).performClick();
        return next(MainActivity.class);
    }
}
