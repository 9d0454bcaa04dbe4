/*
 * README's start command (build/start.sh runs it): the app as its users run it, with Robolectric as the
 * host. It starts the stand-in servers on loopback ports with every setting pointed at them, creates the
 * real Application, starts the launcher activity and lets the app's own flow run. It only stands in for
 * the device's screen, finger and camera: it launches what the app starts, hands results back, taps, types,
 * presses back and holds QR codes before the camera, and after the start and each step prints the
 * foreground activity, the texts on screen (views, dialogs, toasts) and a PNG of the screen. It is no test: `mvn test` doesn't run it.
 */
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.text.method.PasswordTransformationMethod;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import cn.confcloud.standin.BizConfAppServer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelsanex.im.core.ImPeer;
import com.pelsanex.im.core.ImProtocol;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.pelsanex.im.core.ImPeer;
import com.pelsanex.im.core.ImProtocol;
import com.pelsanex.im.standin.ImServer;
import com.pelsanex.im.utils.IDUtil;
import com.weldeto.android.app.WeldeToMOAApplication;
import com.weldeto.standin.AppServer;
import com.zenmera.lib.ui.voiceChat.TRRCService;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Stream;

@RunWith(RobolectricTestRunner.class)
@Config(application = WeldeToMOAApplication.class, sdk = 35, qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AppStart {

    static final Path OUT = Paths.get("target/start");
    static final Path DATA = Paths.get("target/start-data");
    /** The device's shared storage (the app's face store, its caches), kept like the app's data. */
    static final Path STORAGE = Paths.get("target/start-storage");
    /** The IM stand-in of the run; main() makes it outside Robolectric's sandbox, whose steps reach it by reflection. */
    public static ImServer im;
    /** The app server of the run, reached the same way (the message step posts through it). */
    public static AppServer appServer;
    /** The app server's logins, kept like the app's data so that a kept login still counts on the next run. */
    static final Path SESSIONS = Paths.get("target/start-server/sessions.json");
    /** What the app's calls changed on the app server (AppServer.keepState), kept like the logins. */
    static final Path APP_STATE = Paths.get("target/start-server/app-state.json");
    /** Each account's own data on the IM server, its groups and history (ImServer.keepMyData), kept like the logins. */
    static final Path IM_MY_DATA = Paths.get("target/start-server/im-my-data.json");

    /** build/start.sh [--clear] [--activity CLASS [KEY=VALUE...]] [--login ACCOUNT PASSWORD] [steps file] */
    public static void main(String[] args) throws Exception {
        for (int i = 0; i < args.length; i++) {
            if (args[i].equals("--clear")) {
                System.setProperty("start.clear", "true");
                Files.deleteIfExists(APP_STATE);
                Files.deleteIfExists(SESSIONS);
                Files.deleteIfExists(IM_MY_DATA);
            } else if (args[i].equals("--activity")) {
                System.setProperty("start.activity", args[++i]);
                // the extras its caller puts in the intent: KEY=VALUE (a whole number as an int, "VALUE" a string, [N,N] a list)
                StringBuilder extras = new StringBuilder();
                while (i + 1 < args.length && args[i + 1].matches("\\w+=.*")) {
                    extras.append(args[++i]).append('\n');
                }
                System.setProperty("start.extras", extras.toString());
            } else if (args[i].equals("--login")) {
                System.setProperty("start.login", args[++i] + " " + args[++i]);
            } else {
                System.setProperty("start.steps", args[i]);
            }
        }
        System.setProperty("weldeto.im.aesKey", UUID.randomUUID().toString().substring(0, 16));
        // A screen bound to a service (the call screen) gets the real one, created for the binding.
        System.setProperty("robolectric.bindRealServices", "true");
        // the app keeps the server's AES-encrypted red-packet uid, so the key is kept like the logins
        Path aesKey = SESSIONS.resolveSibling("aes.key");
        if (Boolean.getBoolean("start.clear") || !Files.exists(aesKey)) {
            Files.createDirectories(aesKey.getParent());
            Files.write(aesKey, UUID.randomUUID().toString().substring(0, 16).getBytes(StandardCharsets.UTF_8));
        }
        System.setProperty("weldeto.aes.key", new String(Files.readAllBytes(aesKey), StandardCharsets.UTF_8));
        try (ImServer im = AppStart.im = new ImServer(new File(ImServer.DATA_FILE)).keepMyData(IM_MY_DATA.toFile()).start(0);
             AppServer app = appServer = new AppServer(new File(AppServer.DATA_FILE), new File(ImServer.DATA_FILE))
                     .keepSessions(SESSIONS.toFile()).keepState(APP_STATE.toFile()).start(0);
             BizConfAppServer licence = licence()) {
            System.setProperty("weldeto.im.host", "127.0.0.1");
            System.setProperty("weldeto.im.port", String.valueOf(im.getPort()));
            System.setProperty("weldeto.im.apiUrl", im.getChat().getApiUrl());
            System.setProperty("weldeto.api.baseUrl", app.getBaseUrl());
            System.setProperty("zenmera.api.baseUrl", app.getBaseUrl());
            System.setProperty("zenmera.portal.baseUrl", app.getBaseUrl());
            System.setProperty("zenmera.bizconf.baseUrl", app.getBaseUrl());
            System.setProperty("zenmera.zoom.baseUrl", app.getBaseUrl());
            System.setProperty("zenmera.map.baseUrl", app.getBaseUrl());
            System.out.println("servers: IM 127.0.0.1:" + im.getPort() + ", app " + app.getBaseUrl()
                    + ", licence http://localhost:18093/");
            // a PC's login page shows a scan-to-login code: a scan step's {scanlogin} (and {app}, the app server)
            System.setProperty("start.scanlogin", app.newScanLogin());
            Result result = new JUnitCore().run(Request.method(AppStart.class, "run"));
            if (app.scanLoginOf(System.getProperty("start.scanlogin")) != null) {
                System.out.println("PC login by scan: " + app.scanLoginOf(System.getProperty("start.scanlogin")));
            }
            for (Failure failure : result.getFailures()) {
                System.out.println("stopped: " + failure.getTrace());
            }
            System.out.println("IM server, online: " + online(im));
            System.exit(result.wasSuccessful() ? 0 : 1);
        }
    }

    /** The licence stand-in at config.properties' port; when another run holds the port, that one answers. */
    private static BizConfAppServer licence() throws IOException {
        try {
            return new BizConfAppServer(18093);
        } catch (java.net.BindException e) {
            System.out.println("licence server: port 18093 is taken, another stand-in run answers there");
            return null;
        }
    }

    private static List<String> online(ImServer im) throws IOException {
        List<String> names = new ArrayList<>();
        try (InputStreamReader in = new InputStreamReader(Files.newInputStream(Paths.get(ImServer.DATA_FILE)), StandardCharsets.UTF_8)) {
            for (JsonElement user : new JsonParser().parse(in).getAsJsonObject().getAsJsonArray("users")) {
                String account = user.getAsJsonObject().get("account").getAsString();
                if (im.presenceOf(account) != null) {
                    names.add(account);
                }
            }
        }
        return names;
    }

    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final List<Integer> requestCodes = new ArrayList<>();
    private Application app;
    private int shownToasts;
    private String lastScript;
    /** What the clipboard held at the last report. */
    private String lastClip;
    private int step;
    /** What the app last asked a result of that no activity here takes (a system picker), and who asked. */
    private ShadowActivity.IntentForResult picker;
    private Activity pickerAsker;

    @Test
    public void run() throws Exception {
        Path dataDir = RuntimeEnvironment.getTempDirectory().createIfNotExists("com.weldeto.android-dataDir");
        Path storage = android.os.Environment.getExternalStorageDirectory().toPath();
        if (Boolean.getBoolean("start.clear")) {
            delete(DATA);
            delete(STORAGE);
        }
        copy(DATA, dataDir);
        copy(STORAGE, storage);
        delete(OUT);
        Files.createDirectories(OUT);
        try {
            app = RuntimeEnvironment.getApplication();
            // The user allows what the app asks for.
            String[] asked = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
            shadowOf(app).grantPermissions(asked);
            // The phone's contacts (ContactsContract's provider, which Robolectric lacks): the stand-in of stubs/.
            Robolectric.setupContentProvider(com.weldeto.standin.PhoneContacts.class, android.provider.ContactsContract.AUTHORITY);
            // The phone's gallery takes a pick of videos: a system picker too (the pick step hands back the file).
            ComponentName gallery = new ComponentName("com.android.gallery3d", "com.android.gallery3d.app.PickActivity");
            IntentFilter videos = new IntentFilter(Intent.ACTION_PICK);
            videos.addCategory(Intent.CATEGORY_DEFAULT);
            videos.addDataType("video/*");
            shadowOf(app.getPackageManager()).addActivityIfNotPresent(gallery);
            shadowOf(app.getPackageManager()).addIntentFilterForActivity(gallery, videos);
            // The phone's fingerprint sensor, a finger enrolled on it (the finger step puts one on the sensor).
            org.robolectric.shadows.ShadowFingerprintManager sensor = org.robolectric.shadow.api.Shadow.extract(app.getSystemService(android.hardware.fingerprint.FingerprintManager.class));
            sensor.setIsHardwareDetected(true);
            sensor.setDefaultFingerprints(1);
            String first = System.getProperty("start.activity");
            Intent launch = first == null
                    ? app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                    : new Intent().setClassName(app, first);
            if (first != null) {
                for (String extra : System.getProperty("start.extras", "").split("\n")) {
                    String[] kv = extra.split("=", 2);
                    if (kv.length == 2 && kv[1].matches("-?\\d{1,9}")) {
                        launch.putExtra(kv[0], Integer.parseInt(kv[1]));
                    } else if (kv.length == 2 && kv[1].matches("\\[-?\\d{1,9}(,-?\\d{1,9})*]")) {
                        // [1002,1003]: a list of whole numbers (an ArrayList<Integer>)
                        ArrayList<Integer> numbers = new ArrayList<>();
                        for (String n : kv[1].substring(1, kv[1].length() - 1).split(",")) {
                            numbers.add(Integer.parseInt(n));
                        }
                        launch.putIntegerArrayListExtra(kv[0], numbers);
                    } else if (kv.length == 2) {
                        // a value in double quotes stays a string, digits too
                        launch.putExtra(kv[0], kv[1].matches("\".*\"") ? kv[1].substring(1, kv[1].length() - 1) : kv[1]);
                    }
                }
                logInFirst(first);
            }
            launch(launch, -1);
            report("start");
            String steps = System.getProperty("start.steps");
            if (steps != null) {
                for (String line : Files.readAllLines(Paths.get(steps), StandardCharsets.UTF_8)) {
                    line = line.trim();
                    if (line.isEmpty() || line.startsWith("#")) {
                        continue;
                    }
                    System.out.println("> " + line);
                    perform(line);
                    report(line);
                }
            }
        } finally {
            delete(DATA);
            copy(dataDir, DATA);
            delete(STORAGE);
            copy(storage, STORAGE);
        }
    }

    /**
     * A host screen the app opens only after its login (its caller, the main screen or a module, was reached so)
     * is opened over the main screen the launcher reaches, as a user starts the app: the guide on a first start, a
     * kept login loaded, and on the login screen the account of --login (zhangsan zs123456 unless given).
     */
    private void logInFirst(String screen) throws Exception {
        boolean beforeLogin = screen.equals(com.weldeto.android.activity.LoginActivity.class.getName())
                || screen.equals(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()).getComponent().getClassName());
        if (!screen.startsWith("com.weldeto.android.") || beforeLogin) {
            return;
        }
        String[] login = System.getProperty("start.login", "zhangsan zs123456").split(" ");
        launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()), -1);
        settle();
        // the guide's five pages, the last one tapped
        for (int page = 1; top() instanceof com.weldeto.android.activity.WelcomeActivity && page <= 5; page++) {
            perform(page < 5 ? "swipe" : "tap vp_wel");
            settle();
        }
        // the login screen, unless a kept login is kept logged in (自动登录)
        boolean kept = !(top() instanceof com.weldeto.android.activity.LoginActivity);
        if (!kept) {
            // the fingerprint or face form (指纹登录 or 面部登录 on) first switched to the password form by its 账号密码登录
            for (String form : new String[] {"switchover_fingerprint", "switchover_face"}) {
                if (find(form) != null) {
                    perform("tap " + form);
                    settle();
                }
            }
            perform("type et_username " + login[0]);
            perform("type et_password " + login[1]);
            perform("tap bt_login");
        }
        for (long end = System.currentTimeMillis() + 30_000; !(top() instanceof com.weldeto.android.activity.MainActivity) && System.currentTimeMillis() < end; ) {
            settle();
        }
        report(kept ? "the start with the kept login (the screen's caller had it)" : "the login as " + login[0] + " (the screen's caller had one)");
    }

    /** A finger drags the screen down from its upper part and lets go: a pull to refresh of the list there. */
    private void pull() {
        Activity top = top();
        if (top == null) {
            return;
        }
        View root = top.getWindow().getDecorView();
        float x = root.getWidth() / 2f, y = root.getHeight() / 4f;
        long t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            root.dispatchTouchEvent(MotionEvent.obtain(t, t + 20 * i, MotionEvent.ACTION_MOVE, x, y + i * root.getHeight() / 20f, 0));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 250, MotionEvent.ACTION_UP, x, y + root.getHeight() / 2f, 0));
    }

    /** A finger draws through the cells of the gesture board on screen, numbered 1..9 by rows. */
    private void draw(String[] cells) {
        com.weldeto.android.view.GestureLockViewGroup board = shown(roots(), com.weldeto.android.view.GestureLockViewGroup.class);
        if (board == null) {
            System.out.println("  no gesture board on screen");
            return;
        }
        float cell = Math.min(board.getWidth(), board.getHeight()) / 3f;
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < cells.length; i++) {
            int c = Integer.parseInt(cells[i]) - 1;
            board.onTouchEvent(MotionEvent.obtain(t, t + 50 * i, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE,
                    (c % 3 + 0.5f) * cell, (c / 3 + 0.5f) * cell, 0));
        }
        board.onTouchEvent(MotionEvent.obtain(t, t + 50 * cells.length, MotionEvent.ACTION_UP, 0, 0, 0));
    }

    /** A stand-in server this program started (its field "im" or "appServer"), seen from the steps, which run in Robolectric's class loader. */
    private static Object started(String field) throws Exception {
        return ClassLoader.getSystemClassLoader().loadClass("AppStart").getField(field).get(null);
    }

    /** The field the last type step typed into, which the enter step's action key acts on. */
    private EditText typed;
    /** The mobile (11 digits) a type step typed last: {sms} and {captcha} are the codes sent to it. */
    private String mobile;

    private void perform(String line) throws Exception {
        String[] words = line.split("\\s+", 3);
        switch (words[0]) {
            case "tap":
                View view = words.length == 3 ? beside(words[1], words[2]) : null;
                view = view != null ? view : find(line.substring(4).trim());
                if (view == null) {
                    System.out.println("  nothing shows " + line.substring(4).trim());
                } else if (view.getWidth() == 0 || view.getHeight() == 0) {
                    // a view of no size shows nothing on screen: no finger can reach it
                    System.out.println("  no finger can reach " + line.substring(4).trim() + " (" + view.getWidth() + "x" + view.getHeight() + ")");
                } else if (reaches(view, line.substring(4).trim(), "tapped")) {
                    click(view);
                }
                break;
            case "type":
                View field = find(words[1]);
                String text = words.length > 2 ? words[2] : "";
                if (text.contains("{sms}") || text.contains("{captcha}")) {
                    // the codes the app server sent last to the mobile a type step typed before
                    Object codes = started("appServer");
                    text = text.replace("{sms}", String.valueOf(codes.getClass().getMethod("lastSmsCode", String.class).invoke(codes, mobile)))
                            .replace("{captcha}", String.valueOf(codes.getClass().getMethod("lastCaptchaCode", String.class).invoke(codes, mobile)));
                }
                mobile = text.matches("\\d{11}") ? text : mobile;
                if (!(field instanceof EditText)) {
                    System.out.println("  no field " + words[1]);
                } else if (reaches(field, words[1], "typed into")) {
                    field.requestFocus();
                    ((EditText) field).setText(text);
                    ((EditText) field).setSelection(((EditText) field).length()); // the cursor after what was typed
                    typed = (EditText) field;
                }
                break;
            case "enter":
                // the keyboard's action key (search, done, go) on the field last typed into
                if (typed != null && typed.isShown()) {
                    typed.onEditorAction(typed.getImeOptions() & EditorInfo.IME_MASK_ACTION);
                } else {
                    System.out.println("  no field was typed into");
                }
                break;
            case "back":
                // the back key as the device sends it, to the topmost window that takes focus: a dialog's (cancelled where it is
                // cancelable), a focusable popup's (it closes), else the screen's own key handling first (an open drawer closes)
                View focused = null;
                for (View root : roots()) {
                    focused = (((WindowManager.LayoutParams) root.getLayoutParams()).flags & WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE) == 0 ? root : focused;
                }
                if (focused != null) {
                    long now = SystemClock.uptimeMillis();
                    focused.dispatchKeyEvent(new android.view.KeyEvent(now, now, android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK, 0));
                    focused.dispatchKeyEvent(new android.view.KeyEvent(now, now, android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK, 0));
                }
                break;
            case "swipe":
                ViewPager pager = shown(roots(), ViewPager.class);
                if (pager != null) {
                    pager.setCurrentItem(pager.getCurrentItem() + ("right".equals(words.length > 1 ? words[1] : "") ? -1 : 1), false);
                }
                break;
            case "hold":
                // a finger held on the view that shows that text (or has that id name): a long press;
                // with SECONDS after it, the finger stays that long on the view, then lifts
                String what = line.substring(5).trim();
                double seconds = what.matches(".+\\s[0-9.]+") ? Double.parseDouble(what.substring(what.lastIndexOf(' ') + 1)) : 0;
                View held = find(seconds > 0 ? what.substring(0, what.lastIndexOf(' ')).trim() : what);
                if (held == null) {
                    System.out.println("  nothing shows " + what);
                } else if (!reaches(held, what, "held")) {
                    break;
                } else if (seconds > 0) {
                    hold(held, seconds);
                } else {
                    // the long press goes up to the first view that takes a touch (a row, through its text), as tap's does
                    while (!held.isClickable() && !held.isLongClickable() && held.getParent() instanceof View
                            && !(held.getParent() instanceof AdapterView)) {
                        held = (View) held.getParent();
                    }
                    held.performLongClick();
                }
                break;
            case "drop":
                // the IM server drops the account's connection, as a network loss would
                Object server = started("im");
                server.getClass().getMethod("drop", String.class).invoke(server, words[1]);
                System.out.println("  the IM server drops " + words[1] + " (online: "
                        + (server.getClass().getMethod("presenceOf", String.class).invoke(server, words[1]) != null) + ")");
                break;
            case "home":
                // the home key: the app's screen goes to the background
                if (top() != null) {
                    stack.get(stack.size() - 1).pause().stop();
                }
                break;
            case "notification":
                // the newest notification of the app is tapped: its intent is delivered
                List<Notification> shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
                if (shown.isEmpty()) {
                    System.out.println("  no notification");
                } else {
                    // the newest: the shadow keeps them in no order
                    Notification n = Collections.max(shown, java.util.Comparator.comparingLong(posted -> posted.when));
                    System.out.println("  taps the notification " + n.extras.getCharSequence(Notification.EXTRA_TITLE)
                            + ": " + n.extras.getCharSequence(Notification.EXTRA_TEXT));
                    if (n.contentIntent == null) {
                        System.out.println("  the notification opens nothing");
                    } else {
                        launch(shadowOf(n.contentIntent).getSavedIntent(), -1);
                    }
                }
                break;
            case "scan":
                scan(line.substring(4).trim());
                break;
            case "face":
                face(line.substring(4).trim());
                break;
            case "finger":
                // a finger on the sensor: the enrolled one, or another (finger wrong)
                org.robolectric.shadows.ShadowFingerprintManager sensor = org.robolectric.shadow.api.Shadow.extract(app.getSystemService(android.hardware.fingerprint.FingerprintManager.class));
                try {
                    if (words.length > 1 && words[1].equals("wrong")) {
                        sensor.authenticationFails();
                    } else {
                        sensor.authenticationSucceeds();
                    }
                } catch (IllegalStateException e) {
                    System.out.println("  no fingerprint asked for");
                }
                break;
            case "locate":
                // the device is at LAT LNG (its GPS and network fix)
                locate(Double.parseDouble(words[1]), Double.parseDouble(words[2]));
                break;
            case "pick":
                // the system's picker, which this host lacks, hands back the file
                if (picker == null) {
                    System.out.println("  no picker open");
                } else {
                    shadowOf(pickerAsker).receiveResult(picker.intent, Activity.RESULT_OK,
                            new Intent().setData(android.net.Uri.fromFile(new File(line.substring(4).trim()))));
                    picker = null;
                }
                break;
            case "share":
                // another app shares the file (ACTION_SEND, TYPE its MIME type): the system starts what the manifest names for it
                launch(new Intent(Intent.ACTION_SEND).setType(words.length > 2 ? words[2] : "image/png")
                        .putExtra(Intent.EXTRA_STREAM, android.net.Uri.fromFile(new File(words[1]))), -1);
                break;
            case "peer":
                peer(line);
                break;
            case "message":
                // a business system posts a message of a module to the account (message ACCOUNT MODULE TITLE)
                String[] m = line.split("\\s+", 4);
                Object appServer = started("appServer");
                appServer.getClass().getMethod("postMessage", String.class, int.class, String.class, String.class)
                        .invoke(appServer, m[1], Integer.parseInt(m[2]), m[3], m[3]);
                System.out.println("  the server has a message of module " + m[2] + " for " + m[1] + ": " + m[3]);
                break;
            case "release":
                // the app server offers a newer version (release VERSION URL)
                Object releasing = started("appServer");
                String url = words[2].replace("{app}", System.getProperty("weldeto.api.baseUrl", ""));
                releasing.getClass().getMethod("release", String.class, String.class).invoke(releasing, words[1], url);
                System.out.println("  the app server offers version " + words[1] + " at " + url);
                break;
            case "notice":
                // the IM server posts a system notice to the account, as a business system does (notice ACCOUNT SUBJECT DIGEST [URL [KEY]])
                String[] n = line.split("\\s+", 6);
                Object noticing = started("im");
                noticing.getClass().getMethod("notice", String.class, String.class, String.class, String.class, String.class)
                        .invoke(noticing, n[1], n[2], n[3], n.length > 4 ? n[4].replace("{app}", System.getProperty("weldeto.api.baseUrl", "")) : "", n.length > 5 ? n[5] : null);
                System.out.println("  the IM server posts " + n[1] + " the notice " + n[2] + ": " + n[3]);
                break;
            case "pull":
                pull();
                break;
            case "draw":
                draw(line.substring(4).trim().split("\\s+"));
                break;
            case "wait":
                work((long) (1000 * Double.parseDouble(words.length > 1 ? words[1] : "1")));
                break;
            case "link":
                link(line.substring(4).trim());
                break;
            case "bridge":
                bridge(words[1], words.length > 2 ? words[2] : "{}");
                break;
            default:
                System.out.println("  unknown step (tap TEXT|ID, hold TEXT|ID [SECONDS], type ID TEXT, enter, swipe [left|right], scan TEXT, face FILE, finger [wrong],"
                        + " pick FILE, share FILE [TYPE], locate LAT LNG, link URL, bridge HANDLER JSON, back, home, notification, wait [SECONDS],"
                        + " peer ACCOUNT [PASSWORD] [ACTION], drop ACCOUNT, message ACCOUNT MODULE TITLE, release VERSION URL,"
                        + " notice ACCOUNT SUBJECT DIGEST [URL [KEY]], pull, draw CELLS)");
        }
    }

    /** A finger on a link of the page on screen: its web view's client decides where the address goes, as for a tap. */
    private void link(String url) {
        WebView web = shown(roots(), WebView.class);
        if (web == null) {
            System.out.println("  no web page on screen");
        } else if (!shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, url)) {
            web.loadUrl(url);
        }
    }

    /**
     * The script of the page on screen calls a handler of the app's JsBridge (its message through the bridge's
     * channel, with a callback id); the page has finished loading first, as it has when its script runs.
     */
    private void bridge(String handler, String data) {
        data = data.replace("{app}", System.getProperty("weldeto.api.baseUrl", ""));
        WebView web = shown(roots(), WebView.class);
        Object channel = web == null ? null : shadowOf(web).getJavascriptInterface("WebViewJavascriptBridgeChannel");
        if (channel == null) {
            System.out.println("  no bridge page on screen");
            return;
        }
        if (web instanceof com.github.lzyzsd.jsbridge.BridgeWebView && ((com.github.lzyzsd.jsbridge.BridgeWebView) web).getStartupMessage() != null) {
            shadowOf(web).getWebViewClient().onPageFinished(web, web.getUrl());
        }
        try {
            java.lang.reflect.Method post = channel.getClass().getMethod("postMessage", String.class);
            post.setAccessible(true);
            com.google.gson.JsonObject message = new com.google.gson.JsonObject();
            message.addProperty("handlerName", handler);
            message.addProperty("data", data);
            message.addProperty("callbackId", "page_cb_" + step);
            post.invoke(channel, message.toString());
        } catch (ReflectiveOperationException e) {
            System.out.println("  bridge call failed: " + e);
        }
    }

    /**
     * The camera sees a QR code of the text: the surface of the camera preview on screen comes up (the
     * app opens the camera on it) and a 640x480 preview frame (NV21) shows the code to the app's callbacks.
     */
    private void scan(String text) {
        text = text.replace("{scanlogin}", System.getProperty("start.scanlogin", "")).replace("{app}", System.getProperty("weldeto.api.baseUrl", ""))
                .replace("{group}", System.getProperty("start.group", ""));
        SurfaceView preview = shown(roots(), SurfaceView.class);
        if (preview == null) {
            System.out.println("  no camera preview on screen");
            return;
        }
        ShadowSurfaceView.FakeSurfaceHolder holder = com.weldeto.android.StandIns.surfaceUp(preview);
        Camera camera = Camera.open();
        Camera.Parameters parameters = camera.getParameters();
        parameters.setPreviewSize(640, 480);
        camera.setParameters(parameters);
        byte[] frame = new byte[640 * 480 * 3 / 2];
        Arrays.fill(frame, (byte) 128);
        try {
            // one pixel a module in the middle of the frame (scaled to 640x480, a few lengths didn't decode)
            // the text in UTF-8 (the encoder's default, ISO-8859-1, makes ? of what it lacks)
            BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 0, 0, Collections.singletonMap(EncodeHintType.CHARACTER_SET, "UTF-8"));
            int left = (640 - code.getWidth()) / 2, top = (480 - code.getHeight()) / 2;
            for (int i = 0; i < 640 * 480; i++) {
                int x = i % 640 - left, y = i / 640 - top;
                frame[i] = (byte) (x >= 0 && y >= 0 && x < code.getWidth() && y < code.getHeight() && code.get(x, y) ? 0 : 255);
            }
        } catch (WriterException e) {
            System.out.println("  no QR code of " + text + ": " + e);
        }
        com.weldeto.android.StandIns.showFrame(holder, frame, camera);
        camera.release();
    }

    /**
     * The camera sees the picture: the surface of the camera preview on screen comes up (the app opens the camera
     * on it) and a preview frame (NV21, of the size the app set) shows the picture filling it, ten frames a second
     * for 8 s or until the screen closes, as a face stays in front of a camera.
     */
    private void face(String file) throws InterruptedException {
        SurfaceView preview = shown(roots(), SurfaceView.class);
        Bitmap picture = android.graphics.BitmapFactory.decodeFile(file);
        if (preview == null || picture == null) {
            System.out.println(preview == null ? "  no camera preview on screen" : "  no picture " + file);
            return;
        }
        ShadowSurfaceView.FakeSurfaceHolder holder = com.weldeto.android.StandIns.surfaceUp(preview);
        Camera camera = Camera.open(org.robolectric.shadows.ShadowCamera.getLastOpenedCameraId());
        Camera.Size size = camera.getParameters().getPreviewSize();
        int[] pixels = new int[size.width * size.height];
        Bitmap.createScaledBitmap(picture, size.width, size.height, true).getPixels(pixels, 0, size.width, 0, 0, size.width, size.height);
        byte[] frame = new byte[pixels.length + size.width * ((size.height + 1) / 2)]; // a colour row for two rows
        Arrays.fill(frame, (byte) 128);
        for (int i = 0; i < pixels.length; i++) {
            frame[i] = (byte) ((Color.red(pixels[i]) * 299 + Color.green(pixels[i]) * 587 + Color.blue(pixels[i]) * 114) / 1000);
        }
        Activity seeing = top();
        for (long end = System.currentTimeMillis() + 8000; System.currentTimeMillis() < end && !seeing.isFinishing(); ) {
            com.weldeto.android.StandIns.showFrame(holder, frame, camera);
            work(100);
            Thread.sleep(100);
        }
        camera.release();
    }

    private void locate(double lat, double lng) {
        android.location.LocationManager manager = (android.location.LocationManager) app.getSystemService(android.content.Context.LOCATION_SERVICE);
        for (String provider : new String[] {android.location.LocationManager.GPS_PROVIDER, android.location.LocationManager.NETWORK_PROVIDER}) {
            android.location.Location fix = new android.location.Location(provider);
            fix.setLatitude(lat);
            fix.setLongitude(lng);
            fix.setTime(System.currentTimeMillis());
            shadowOf(manager).setProviderEnabled(provider, true);
            shadowOf(manager).setLastKnownLocation(provider, fix);
        }
    }

    /** A view on screen whose text, or id name, is the given one; the top window is searched first. */
    private View find(String what) {
        List<View> roots = roots();
        Collections.reverse(roots);
        // ID#N: the Nth shown view with that id (the rows of a list share their ids)
        String[] nth = what.split("#", 2);
        int id = app.getResources().getIdentifier(nth[0], "id", app.getPackageName());
        for (View root : roots) {
            View found = id != 0 ? shownWithId(root, id, new int[] {nth.length > 1 ? Integer.parseInt(nth[1]) - 1 : 0}) : null;
            if (found == null) {
                found = byText(root, what);
            }
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** "tap ID TEXT": the shown view of that id nearest the view showing the text, e.g. the check box in a message's row. */
    private View beside(String idName, String text) {
        int id = app.getResources().getIdentifier(idName, "id", app.getPackageName());
        for (View v = id == 0 ? null : find(text); v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            View found = shownWithId(v, id, new int[] {0});
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The first shown view with the id past skip[0] others (hidden tabs and pages may have views of the same id). */
    private static View shownWithId(View view, int id, int[] skip) {
        if (!view.isShown()) {
            return null;
        }
        if (view.getId() == id && skip[0]-- == 0) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = shownWithId(((ViewGroup) view).getChildAt(i), id, skip);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The first shown view of the type among the views and their children. */
    private static <T extends View> T shown(List<View> views, Class<T> type) {
        for (View view : views) {
            if (type.isInstance(view) && view.isShown()) {
                return type.cast(view);
            }
            if (view instanceof ViewGroup) {
                List<View> children = new ArrayList<>();
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    children.add(((ViewGroup) view).getChildAt(i));
                }
                T found = shown(children, type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View byText(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText()).trim())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = byText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A finger's tap at the view's centre, scrolled into sight first; off the window, a click on it or its nearest clickable parent. */
    private static void click(View view) {
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        View root = view.getRootView();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        if (x < root.getWidth() && y < root.getHeight() && x >= 0 && y >= 0) {
            long now = SystemClock.uptimeMillis();
            root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
            root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
            return;
        }
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            ViewParent parent = v.getParent();
            if (v.isClickable() || v.hasOnClickListeners()) {
                v.performClick();
                return;
            }
            if (parent instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) parent;
                int position = list.getPositionForView(v);
                list.performItemClick(v, position, list.getItemIdAtPosition(position));
                return;
            }
        }
        view.performClick();
    }

    /** A finger down on the view's centre, held there for seconds (the app's work running meanwhile), then lifted. */
    private void hold(View view, double seconds) throws InterruptedException {
        long down = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (long end = System.currentTimeMillis() + (long) (seconds * 1000); System.currentTimeMillis() < end; ) {
            work(100);
            Thread.sleep(100);
        }
        view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        System.out.println("  the finger lifts after " + seconds + " s");
    }

    /** Lets the app's work run (main looper on a clock that follows real time, HTTP, the IM connection). */
    private void settle() throws InterruptedException {
        String last = null;
        long quietSince = System.currentTimeMillis();
        long end = System.currentTimeMillis() + 30_000;
        while (System.currentTimeMillis() < end) {
            work(100);
            deliver();
            for (View root : roots()) {
                loadPages(root);
            }
            String now = top() + "|" + texts() + "|" + shadowOf(app).getShownToasts().size();
            if (!now.equals(last)) {
                last = now;
                quietSince = System.currentTimeMillis();
            } else if (System.currentTimeMillis() - quietSince > 1500) {
                return;
            }
            Thread.sleep(100);
        }
    }

    /**
     * The app's work on the main looper for that long: what is due runs one task at a time and the clock moves on a
     * millisecond with each, as a device's does while it works, so a task that posts itself again (a scroller's) ends.
     */
    private static void work(long millis) {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        long end = SystemClock.uptimeMillis() + millis;
        for (Duration next; SystemClock.uptimeMillis() < end && !(next = main.getNextScheduledTaskTime()).isZero() && next.toMillis() <= end; ) {
            main.runOneTask();
            ShadowSystemClock.advanceBy(Duration.ofMillis(1));
        }
        ShadowSystemClock.advanceBy(Duration.ofMillis(Math.max(0, end - SystemClock.uptimeMillis())));
    }

    /** The page address each web view on screen last loaded here. */
    private static final Map<WebView, String> loadedPages = new java.util.WeakHashMap<>();

    /**
     * A web view on screen given a new address loads its page as a device's does: the page is fetched (with the cookies
     * and headers the app gave), the page starts, its progress reaches 100 and it finishes; the script the page's client
     * then runs, window.handleHtml.getHtmlContent(document.getElementsByTagName('html')[0].innerHTML), hands the app's
     * handleHtml interface the html element's inner HTML.
     */
    private void loadPages(View view) {
        if (!view.isShown()) {
            return;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            loadPages(((ViewGroup) view).getChildAt(i));
        }
        String url = view instanceof WebView ? shadowOf((WebView) view).getLastLoadedUrl() : null;
        if (url == null || !url.matches("https?://.*") || url.equals(loadedPages.put((WebView) view, url))) {
            return;
        }
        WebView web = (WebView) view;
        org.jsoup.nodes.Document page;
        try {
            java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
            c.setConnectTimeout(5000);
            c.setReadTimeout(15000);
            String cookies = android.webkit.CookieManager.getInstance().getCookie(url);
            if (cookies != null) {
                c.setRequestProperty("Cookie", cookies);
            }
            if (shadowOf(web).getLastAdditionalHttpHeaders() != null) {
                shadowOf(web).getLastAdditionalHttpHeaders().forEach((k, v) -> c.setRequestProperty(k, v == null ? "" : v));
            }
            // an error's answer is the page then
            java.io.InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
            page = org.jsoup.Jsoup.parse(in == null ? new java.io.ByteArrayInputStream(new byte[0]) : in, null, url);
        } catch (IOException e) {
            System.out.println("  web page " + url + " doesn't load: " + e);
            return;
        }
        if (shadowOf(web).getWebViewClient() != null) {
            shadowOf(web).getWebViewClient().onPageStarted(web, url, null);
        }
        if (shadowOf(web).getWebChromeClient() != null) {
            shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
        }
        if (shadowOf(web).getWebViewClient() != null) {
            shadowOf(web).getWebViewClient().onPageFinished(web, url);
        }
        // the bridge's own script, which the page's client loads, is no message to the page
        String sent = shadowOf(web).getLastEvaluatedJavascript();
        lastScript = sent != null && !sent.startsWith("WebViewJavascriptBridge._handleMessageFromNative") ? sent : lastScript;
        Object handleHtml = shadowOf(web).getJavascriptInterface("handleHtml");
        if (handleHtml != null && String.valueOf(shadowOf(web).getLastLoadedUrl()).contains("window.handleHtml.getHtmlContent(document.getElementsByTagName('html')[0].innerHTML)")) {
            try {
                java.lang.reflect.Method content = handleHtml.getClass().getMethod("getHtmlContent", String.class);
                content.setAccessible(true);
                content.invoke(handleHtml, page.child(0).html());
            } catch (ReflectiveOperationException e) {
                System.out.println("  the page's handleHtml call failed: " + e);
            }
        }
    }

    /** What the system does between frames: starts what the app started, takes down what it finished. */
    private void deliver() {
        startServices();
        Intent next;
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            // every start is also kept in the (one, app-wide) list of starts for a result; those before this one are past
            ShadowActivity.IntentForResult forResult = null;
            for (ShadowActivity.IntentForResult r; forResult == null && !stack.isEmpty()
                    && (r = shadowOf(stack.get(0).get()).getNextStartedActivityForResult()) != null; ) {
                forResult = r.intent == next ? r : null;
            }
            ResolveInfo taker = next.getComponent() == null ? app.getPackageManager().resolveActivity(next, 0) : null;
            if (forResult != null && next.getComponent() == null && (taker == null || !app.getPackageName().equals(taker.activityInfo.packageName))) {
                picker = forResult;
                pickerAsker = top();
            }
            launch(next, forResult == null ? -1 : forResult.requestCode);
        }
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> c = stack.get(i);
            if (c.get().isFinishing() || c.get().isDestroyed()) {
                boolean wasTop = i == stack.size() - 1;
                stack.remove(i);
                int requestCode = requestCodes.remove(i);
                boolean destroyed = c.get().isDestroyed();
                if (!destroyed) {
                    c.pause();
                }
                if (wasTop && !stack.isEmpty()) {
                    Activity back = stack.get(stack.size() - 1).get();
                    if (requestCode >= 0) {
                        ShadowActivity finished = shadowOf(c.get());
                        shadowOf(back).receiveResult(new Intent(c.getIntent()), finished.getResultCode(), finished.getResultIntent());
                    }
                    stack.get(stack.size() - 1).restart().resume();
                }
                // as the system does, the one finished stops after the one below it is back (the app never goes to the background)
                if (!destroyed) {
                    c.stop().destroy();
                }
            }
        }
    }

    /** The other accounts of the peer steps, each on an IM connection of its own, and their voice rooms (sid, id). */
    private final Map<String, ImPeer> peers = new HashMap<>();
    private final Map<String, String[]> peerRooms = new HashMap<>();

    /** What a peer step can have the other account do; a word that is none of them is its password. */
    private static final List<String> PEER_ACTIONS = Arrays.asList("send", "group", "reads", "call", "answer", "hangup", "meeting", "voice", "receipt");

    /**
     * Another account on a device of its own: "peer ACCOUNT PASSWORD [ACTION]" logs it in to the IM server (once; a
     * login of the app's own account kicks the app out), "peer ACCOUNT ACTION" acts as it. ACTION is send TO TEXT
     * (a text to TO in their single chat), group TITLE ACCOUNT... (a group of it and those), reads [CMD] (prints what
     * the server pushed to it, CMD an ImProtocol name, MSG_NOTICE unless given, waiting 10 s for more), call TO (a
     * voice room for their chat and the invitation), answer (joins the room of the call it was invited to), hangup
     * (leaves its room) or meeting TO (reserves a meeting on the app server and invites TO to it in their chat).
     */
    private void peer(String line) {
        String[] t = line.split("\\s+");
        int a = t.length > 2 && !PEER_ACTIONS.contains(t[2]) ? 3 : 2;
        String[] w = line.split("\\s+", a + 3);
        String action = w.length > a ? w[a] : "";
        String to = w.length > a + 1 ? w[a + 1] : null;
        try {
            ImPeer peer = peers.get(t[1]);
            if (peer == null) {
                peer = new ImPeer("127.0.0.1", Integer.getInteger("weldeto.im.port"), t[1], t[2]);
                peers.put(t[1], peer);
                System.out.println("  " + t[1] + " logs in on another device");
            }
            long me = accountId(t[1]);
            String sid = to != null && !action.equals("group") && !action.equals("reads") ? IDUtil.INSTANCE.createSingleChatId(me, accountId(to)) : null;
            String mid = "\"mid\":\"" + UUID.randomUUID() + "\",\"sid\":\"" + sid + "\",\"toid\":" + (sid != null ? accountId(to) : 0);
            if (action.equals("send")) {
                peer.send(sid, accountId(to), w[a + 2]);
                System.out.println("  " + t[1] + " sends " + to + ": " + w[a + 2]);
            } else if (action.equals("receipt")) {
                JsonObject m;
                do {
                    m = peer.next(ImProtocol.MSG_NOTICE);
                } while (!m.has("flag") || (m.get("flag").getAsInt() & 2) == 0);
                peer.read(m.get("sid").getAsString(), m.get("fromid").getAsLong(), m.get("mid").getAsString());
                System.out.println("  " + t[1] + " reads " + m.getAsJsonArray("msgs") + " and sends its receipt");
            } else if (action.equals("group")) {
                List<Long> ids = new ArrayList<>();
                for (String member : w[a + 2].split("\\s+")) {
                    ids.add(accountId(member));
                }
                String group = peer.request(ImProtocol.CREATE_SESSION, "{\"title\":\"" + to + "\",\"ids\":" + ids + "}").get("sid").getAsString();
                // its code (the sid) is what a scan step's {group} shows
                System.setProperty("start.group", group);
                System.out.println("  " + t[1] + " makes the group " + to + " with " + w[a + 2] + " (code " + group + ")");
            } else if (action.equals("reads")) {
                String cmd = to != null ? to : "MSG_NOTICE";
                try {
                    while (true) {
                        int code = ImProtocol.class.getField(cmd).getInt(null);
                        System.out.println("  " + t[1] + " gets " + cmd + ": " + peer.next(code));
                    }
                } catch (ReflectiveOperationException e) {
                    System.out.println("  no command " + cmd);
                } catch (java.net.SocketTimeoutException e) {
                    System.out.println("  " + t[1] + " gets nothing more in 10 s");
                }
            } else if (action.equals("call")) {
                int room = peer.request(ImProtocol.CREATE_VOICE_CALL, "{\"sid\":\"" + sid + "\"}").get("roomid").getAsInt();
                peer.request(ImProtocol.SEND_MSG, "{" + mid + ",\"msgs\":[{\"mtype\":150,\"createrid\":" + me + ",\"roomid\":" + room
                        + ",\"audiotype\":0,\"toids\":[" + accountId(to) + "]}]}");
                peerRooms.put(t[1], new String[]{sid, String.valueOf(room)});
                System.out.println("  " + t[1] + " calls " + to + " (room " + room + ")");
            } else if (action.equals("answer")) {
                JsonObject call, body;
                int type;
                do {
                    call = peer.next(ImProtocol.MSG_NOTICE);
                    body = call.getAsJsonArray("msgs").get(0).getAsJsonObject();
                    // an invitation names it in toids, or in addids when it was added to a running call (audiotype 5)
                    type = body.get("mtype").getAsInt() == 150 ? body.get("audiotype").getAsInt() : -1;
                } while (type != 0 && type != 5 || !String.valueOf(body.get(type == 5 ? "addids" : "toids")).matches(".*\\b" + me + "\\b.*"));
                String[] room = {call.get("sid").getAsString(), body.get("roomid").getAsString()};
                peer.request(ImProtocol.JOIN_VOICE_CALL, "{\"sid\":\"" + room[0] + "\",\"roomid\":" + room[1] + ",\"userid\":" + me + ",\"status\":1}");
                peerRooms.put(t[1], room);
                System.out.println("  " + t[1] + " answers (room " + room[1] + ")");
            } else if (action.equals("hangup") && peerRooms.containsKey(t[1])) {
                String[] room = peerRooms.remove(t[1]);
                peer.request(ImProtocol.JOIN_VOICE_CALL, "{\"sid\":\"" + room[0] + "\",\"roomid\":" + room[1] + ",\"userid\":" + me + ",\"status\":0}");
                System.out.println("  " + t[1] + " hangs up (room " + room[1] + ")");
            } else if (action.equals("voice")) {
                // a recording of SECONDS on their device (its microphone as the app's, see AmrRecorder), sent to TO
                int length = w.length > a + 2 ? Integer.parseInt(w[a + 2].trim()) : 2;
                peer.sendVoice(sid, accountId(to), com.weldeto.android.AmrRecorder.amr(length * 1000L), length);
                System.out.println("  " + t[1] + " sends " + to + " a voice message of " + length + " s");
            } else if (action.equals("meeting")) {
                String base = System.getProperty("zenmera.bizconf.baseUrl");
                try (java.util.Scanner in = new java.util.Scanner(new java.net.URL(base + "conf/reservation?userId=" + me + "&userName=" + t[1]).openStream(), "UTF-8")) {
                    JsonObject conf = new JsonParser().parse(in.useDelimiter("\\A").next()).getAsJsonObject().getAsJsonObject("data");
                    peer.request(ImProtocol.SEND_MSG, "{" + mid + ",\"msgs\":[{\"mtype\":151,\"toids\":[" + accountId(to) + "],\"confid\":\""
                            + conf.get("confId").getAsString() + "\",\"createrid\":\"" + me + "\",\"protocoljoinurl\":\"" + conf.get("protocolJoinUrl").getAsString()
                            + "\",\"protocolhoststarturl\":\"" + conf.get("protocolHostStartUrl").getAsString() + "\",\"confstarttime\":" + System.currentTimeMillis() + "}]}");
                    System.out.println("  " + t[1] + " invites " + to + " to meeting " + conf.get("confNumber").getAsString());
                }
            } else {
                if (!action.isEmpty()) {
                    System.out.println("  peer ACCOUNT [PASSWORD] send TO TEXT | voice TO [SECONDS] | group TITLE ACCOUNT... | reads [CMD] | call TO | answer | hangup | meeting TO");
                }
            }
        } catch (IOException e) {
            System.out.println("  peer: " + e);
        }
    }

    private static long accountId(String account) throws IOException {
        try (InputStreamReader in = new InputStreamReader(Files.newInputStream(Paths.get(ImServer.DATA_FILE)), StandardCharsets.UTF_8)) {
            for (JsonElement user : new JsonParser().parse(in).getAsJsonObject().getAsJsonArray("users")) {
                if (user.getAsJsonObject().get("account").getAsString().equals(account)) {
                    return user.getAsJsonObject().get("id").getAsLong();
                }
            }
        }
        throw new IOException("no account " + account);
    }

    /** The services the app started, as the system runs them: created once, handed each start. */
    private final Map<String, Service> services = new HashMap<>();

    @SuppressWarnings("unchecked")
    private void startServices() {
        Intent started;
        while ((started = shadowOf(app).getNextStartedService()) != null) {
            Intent intent = started;
            String name = intent.getComponent().getClassName();
            if (name.equals(TRRCService.class.getName())) {
                // the call service runs already, bound by the call screen (a binding is kept as a start
                // too, without the room's extras: not a start)
                if (!intent.hasExtra("sid")) {
                    continue;
                }
                app.bindService(new Intent(app, TRRCService.class), new ServiceConnection() {
                    @Override
                    public void onServiceConnected(ComponentName component, IBinder binder) {
                        ((TRRCService.LocalBinder) binder).getService().onStartCommand(intent, 0, 1);
                        app.unbindService(this);
                    }

                    @Override
                    public void onServiceDisconnected(ComponentName component) {
                    }
                }, 0);
                continue;
            }
            try {
                Service s = services.get(name);
                if (s == null) {
                    s = Robolectric.buildService((Class<? extends Service>) Class.forName(name), intent).create().get();
                    services.put(name, s);
                }
                s.onStartCommand(intent, 0, 1);
            } catch (ClassNotFoundException e) {
                System.out.println("  no service " + name);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private void launch(Intent intent, int requestCode) {
        ComponentName component = intent.getComponent();
        if (component == null) {
            ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
            if (info == null) {
                System.out.println("  no activity takes " + intent);
                return;
            }
            component = new ComponentName(info.activityInfo.packageName, info.activityInfo.name);
        }
        Class<? extends Activity> type;
        try {
            type = (Class<? extends Activity>) Class.forName(component.getClassName());
        } catch (ClassNotFoundException e) {
            System.out.println("  no activity " + component.getClassName());
            return;
        }
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            for (ActivityController<? extends Activity> c : stack) {
                c.get().finish();
            }
        }
        if (!stack.isEmpty() && stack.get(stack.size() - 1).get() == top()) {
            stack.get(stack.size() - 1).pause();
        }
        System.out.println("  opens " + type.getName());
        ActivityController<? extends Activity> c = Robolectric.buildActivity(type, intent.setComponent(component));
        stack.add(c);
        requestCodes.add(requestCode);
        c.setup();
        for (int i = 0; i < stack.size() - 1; i++) {
            if (!stack.get(i).get().isFinishing()) {
                stack.get(i).stop();
            }
        }
    }

    private Activity top() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            if (!stack.get(i).get().isFinishing()) {
                return stack.get(i).get();
            }
        }
        return null;
    }

    /** The windows on screen: the top activity's and the dialogs and popups over it, bottom first. */
    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        for (String name : windows.getViewRootNames()) {
            View root = windows.getRootView(name);
            boolean below = false;
            for (ActivityController<? extends Activity> c : stack) {
                below |= c.get() != top() && c.get().getWindow().peekDecorView() == root;
            }
            // a dialog or popup of a screen another covers is hidden with that screen
            Context owner = root == null ? null : root.getContext();
            while (owner instanceof android.content.ContextWrapper && !(owner instanceof Activity)) {
                owner = ((android.content.ContextWrapper) owner).getBaseContext();
            }
            below |= owner instanceof Activity && owner != top();
            if (root != null && root.isShown() && !below) {
                roots.add(root);
            }
        }
        return roots;
    }

    /**
     * Whether a finger on the view reaches it (else the step prints why, "not" what it was). A window over the view's that takes
     * every touch of the screen (a dialog's; a popup that takes no focus doesn't) takes the finger: a dialog's covers the view;
     * a popup's gets the finger where it lands, outside it beside its content, and closes as its own code has it (a PopupWindow
     * does). A window over it that only watches touches outside it hears of the finger (ACTION_OUTSIDE: a popup closes).
     */
    private boolean reaches(View view, String what, String not) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        List<View> roots = roots();
        for (int i = roots.size() - 1; i >= 0 && roots.get(i) != view.getRootView(); i--) {
            View over = roots.get(i);
            WindowManager.LayoutParams lp = (WindowManager.LayoutParams) over.getLayoutParams();
            // where the window manager places the window: by its gravity and x, y on the screen
            Rect frame = new Rect();
            android.view.Gravity.apply(lp.gravity, over.getWidth(), over.getHeight(), new Rect(0, 0, app.getResources().getDisplayMetrics().widthPixels,
                    app.getResources().getDisplayMetrics().heightPixels), lp.x, lp.y, frame, View.LAYOUT_DIRECTION_LTR);
            long now = SystemClock.uptimeMillis();
            if ((lp.flags & (WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                    | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)) != 0) {
                if ((lp.flags & (WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE))
                        == WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH && !frame.contains((int) x, (int) y)) {
                    over.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_OUTSIDE, 0, 0, 0));
                }
            } else if (lp.type >= WindowManager.LayoutParams.FIRST_SUB_WINDOW && lp.type <= WindowManager.LayoutParams.LAST_SUB_WINDOW) {
                over.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x - frame.left, y - frame.top, 0));
                over.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x - frame.left, y - frame.top, 0));
                System.out.println("  the popup on screen takes the finger: " + what + " not " + not);
                return false;
            } else {
                System.out.println("  the dialog on screen covers " + what + ": not " + not);
                return false;
            }
        }
        return true;
    }

    private List<String> texts() {
        List<String> texts = new ArrayList<>();
        for (View root : roots()) {
            collect(root, texts);
        }
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // the windows' roots are shown: a view under one is as long as it and its parents are visible (a toast's own view is in no window)
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof WebView) {
            // its page isn't drawn on this host: the page's address stands for it (a script loaded since is no page)
            texts.add("web page " + loadedPages.getOrDefault(view, ((WebView) view).getUrl()));
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            String s = String.valueOf(text.getText()).trim();
            if (text.getTransformationMethod() instanceof PasswordTransformationMethod && !s.isEmpty()) {
                s = "••••";
            }
            if (s.isEmpty() && text instanceof EditText && text.getHint() != null) {
                s = "[" + text.getHint() + "]";
            }
            if (text instanceof CompoundButton) {
                s = (s + (((CompoundButton) text).isChecked() ? " (on)" : " (off)")).trim();
            }
            if (!s.isEmpty()) {
                texts.add(s.replaceAll("\\s+", " "));
            }
        }
        if (view instanceof android.widget.ImageView) {
            // a switch drawn as a picture, the app's switch_on or switch_off (its image or its background), reads as a switch
            android.graphics.drawable.Drawable d = ((android.widget.ImageView) view).getDrawable() != null ? ((android.widget.ImageView) view).getDrawable() : view.getBackground();
            int res = d == null ? 0 : shadowOf(d).getCreatedFromResId();
            if (res == com.weldeto.android.R.drawable.switch_on || res == com.weldeto.android.R.drawable.switch_off) {
                texts.add(res == com.weldeto.android.R.drawable.switch_on ? "(on)" : "(off)");
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    private void report(String what) throws Exception {
        settle();
        step++;
        Activity top = top();
        System.out.println("[" + step + "] after " + what);
        System.out.println("  activity: " + (top == null ? "none (the app closed)" : top.getClass().getName()));
        System.out.println("  texts: " + String.join(" | ", texts()));
        List<Toast> toasts = shadowOf(app).getShownToasts();
        for (int i = shownToasts; i < toasts.size(); i++) {
            View v = toasts.get(i).getView();
            List<String> t = new ArrayList<>();
            if (v != null) {
                collect(v, t);
            }
            System.out.println("  toast: " + (t.isEmpty() ? org.robolectric.shadows.ShadowToast.getTextOfLatestToast() : String.join(" ", t)));
        }
        shownToasts = toasts.size();
        android.content.ClipboardManager board = app.getSystemService(android.content.ClipboardManager.class);
        String clip = board.hasPrimaryClip() ? String.valueOf(board.getPrimaryClip().getItemAt(0).getText()) : null;
        if (clip != null && !clip.equals(lastClip)) {
            System.out.println("  clipboard: " + clip);
            lastClip = clip;
        }
        WebView web = shown(roots(), WebView.class);
        String script = web == null ? null : shadowOf(web).getLastEvaluatedJavascript();
        if (script != null && !script.equals(lastScript)) {
            System.out.println("  to the page: " + script);
            lastScript = script;
        }
        if (top != null) {
            File png = OUT.resolve(String.format("step-%02d.png", step)).toFile();
            screenshot(top, png);
            System.out.println("  screen: " + png.getPath());
        }
    }

    /** The activity's window with the dialogs and popups over it, centred as a dialog's window is. */
    private void screenshot(Activity activity, File png) throws IOException {
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        decor.draw(canvas);
        for (View root : roots()) {
            if (root == decor || root.getWidth() == 0) {
                continue;
            }
            canvas.drawColor(0x66000000);
            canvas.save();
            canvas.translate((bitmap.getWidth() - root.getWidth()) / 2f, (bitmap.getHeight() - root.getHeight()) / 2f);
            root.draw(canvas);
            canvas.restore();
        }
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void copy(Path from, Path to) throws IOException {
        if (!Files.isDirectory(from)) {
            return;
        }
        try (Stream<Path> files = Files.walk(from)) {
            for (Path f : (Iterable<Path>) files::iterator) {
                Path target = to.resolve(from.relativize(f).toString());
                if (Files.isDirectory(f)) {
                    Files.createDirectories(target);
                } else {
                    Files.copy(f, target, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    private static void delete(Path dir) throws IOException {
        if (!Files.exists(dir)) {
            return;
        }
        try (Stream<Path> files = Files.walk(dir)) {
            files.sorted(Collections.reverseOrder()).map(Path::toFile).forEach(File::delete);
        }
    }
}
