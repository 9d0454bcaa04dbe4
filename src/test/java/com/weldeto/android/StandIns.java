package com.weldeto.android;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.pelsanex.im.core.IMClient;
import com.pelsanex.im.core.IMConfig;
import com.pelsanex.im.standin.ImServer;
import com.weldeto.android.DBmodel.LoginInfo;
import com.weldeto.android.activity.LoginActivity;
import com.weldeto.android.activity.MainActivity;
import com.weldeto.standin.AppServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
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

    private StandIns() {
    }

    /** Starts the servers if this run has none yet and points the app's settings at them. */
    public static synchronized AppServer app() {
        if (app == null) {
            if (System.getProperty("weldeto.im.aesKey") == null) {
                System.setProperty("weldeto.im.aesKey", UUID.randomUUID().toString().substring(0, 16));
            }
            im = new ImServer(new File(ImServer.DATA_FILE)).start(0);
            try {
                app = new AppServer(new File(AppServer.DATA_FILE), new File(ImServer.DATA_FILE)).start(0);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            System.setProperty("weldeto.api.baseUrl", app.getBaseUrl());
            System.setProperty("weldeto.im.apiUrl", im.getChat().getApiUrl());
        }
        IMClient.INSTANCE.setConfig(new IMConfig("127.0.0.1", im.getPort(), 10, 30));
        return app;
    }

    public static ImServer im() {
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
            if (i != null && i.getComponent() != null && i.getComponent().getClassName().equals(type.getName())) {
                found[0] = i;
            }
            return found[0] != null;
        });
        return Robolectric.buildActivity(type, found[0]).setup().get();
    }

    /** Types into a field as a finger does: it takes the focus first. */
    public static void type(Activity activity, int id, String text) {
        EditText field = (EditText) activity.findViewById(id);
        field.requestFocus();
        field.setText(text);
    }

    /** Logs in on the login screen with a password, as a user does, and returns the main screen it reaches. */
    public static MainActivity logIn(String account, String password, boolean keepLogin) throws Exception {
        app();
        // the IM login an earlier test left is ended, as in a new process, so the IM state is this login's
        IMClient.INSTANCE.logout();
        IMClient.INSTANCE.onDisconnect();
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
