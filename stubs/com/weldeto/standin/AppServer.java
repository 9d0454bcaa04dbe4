/*
 * Stand-in for the host app's server (MyBaseApi's base and the absolute app-server URLs of
 * UrlConstants), which can't be had. A small HTTP server (the JDK's com.sun.net.httpserver) on the
 * loopback address that answers the start's calls in the shapes the app's callers parse:
 * - users and departments are those of the IM stand-in's data file (im-data.json: account, password,
 *   phone), so both servers agree on accounts; what is not users lives in app-data.json beside this
 *   file (version answer, desktop modules, their mark numbers and icons in icons/, home list, to-dos, settings);
 * - login by password, by SMS code (with the image captcha, when one was asked for) and simulated
 *   login hand out a token (header access_token) and a cookie; calls that need a login take either,
 *   else answer HTTP 401 with {"error":100001,"msg":...}, the code the app re-logs in on; a refused
 *   login answers 200 with title and msg, which the login screen shows;
 * - SMS and captcha codes go to this server's log (System.out), its stand-in for an SMS gateway;
 * - what a call stores (device token, tab log, location, notification switches, gesture lock, ad
 *   counts, logout) is kept in memory and read back by the next (the gesture comes back in the profile);
 * - the contacts download (1.0/contact/alldownload) is a zip of one JSON document, the
 *   ContactsJsonParseEntity of the data file's directory, whose version is this server's start (or
 *   a later profile edit, which the edited person's contact carries);
 * - the IM library's API (rs/invoke?method=M2001 login, M2002 logout, M2007 users; answers carry
 *   code and msg) and its portal (home/data, home/all, home/cookies, home/violate: banner, notices,
 *   news, apps, cookies and sensitive words of the data file's "portal", relative URLs on this
 *   server, where page?key= shows the item's title and picture?text= draws a banner).
 * - the meeting server's login and meeting creation (api/login, api/meeting/create) of ZoomApiClient;
 * - web pages of the data file's "pages" (web?key=) for the web container; the wallet (balances and payment
 *   passwords of "wallet") and red packets; recharge orders of WeChat Pay, a billing service that is not
 *   here, stay unpaid.
 * Logins, and what the calls change of the user's own (frequent contacts, saved cards and quick apps, mutes,
 * profile edits and avatars, feedback, module messages, the work ring, wallets and red packets, clock-ins),
 * live in memory, or also in files (keepSessions, keepState) so that they outlive a restart.
 * Run alone: main(port [data file] [im data file]).
 */
package com.weldeto.standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.pelsanex.im.standin.ImServer;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

public final class AppServer implements Closeable {

    /** The data file shipped beside this source, relative to the project directory. */
    public static final String DATA_FILE = "stubs/com/weldeto/standin/app-data.json";

    private static final String COOKIE = "WELDETO_SID";
    private static final String EXPIRED = "登录已过期，请重新登录";

    /** A user and a department as the IM stand-in's data file writes them. */
    private static final class User {
        long id; String account, password, cname, phone, tel, email, job; boolean male; List<Long> deps; int level;
    }
    private static final class Dept { long id, pid; String name; }
    private static final class ImData { List<Dept> departments; List<User> users; }

    /** app-data.json. */
    private static final class Data {
        JsonObject version, profile, suspend, portal, pages, wallet; JsonArray desktop, home, ads, disabled_modules, shortcuts, subscriptions;
        Map<String, JsonArray> todos; int tokenDays;
        JsonArray workring;
        /** Each account's gesture lock as if set before: secret_key and module_list, the modules it locks. */
        JsonObject gestures;
        JsonObject attendance;
        /** The users (IM ids) whose contact has a picture: a plain one-colour stand-in the "avatar" call serves. */
        List<Long> avatars;
    }

    /** One login: its token and its cookie stand for the user until logout or expiry. */
    private static final class Session {
        final User user; final String token, cookie; volatile long expires;
        Session(User user, long expires) { this(user, expires, newId(), newId()); }
        Session(User user, long expires, String token, String cookie) {
            this.user = user; this.expires = expires; this.token = token; this.cookie = cookie;
        }
    }

    /** A login as the sessions file keeps it. */
    private static final class SavedSession { String account, token, cookie; long expires; }

    /** What calls change, as the state file keeps it (keepState): the server's own collections and counters of the same names. */
    private static final class State {
        Map<Long, List<JsonObject>> frequent, messages, wrMessages, clockIns;
        Map<Long, List<String>> homeCards, shortcuts, feedback;
        Map<Long, List<Integer>> muted;
        Map<Long, JsonObject> profileEdits;
        Map<Long, byte[]> avatars;
        Map<String, byte[]> wrFiles, faces;
        Map<Long, Wallet> wallets;
        Map<Long, Packet> packets;
        List<JsonObject> articles;
        int frequentIds, messageIds, wrNextId, wrNextComment;
    }

    /** A request: its path (no leading /), query and form parameters, headers and body. */
    private static final class Request {
        final String path, body; final HttpExchange ex; final Map<String, String> params = new HashMap<>();
        final byte[] raw;
        Request(HttpExchange ex) throws IOException {
            this.ex = ex;
            path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            raw = readAll(ex.getRequestBody());
            body = new String(raw, StandardCharsets.UTF_8);
            parse(ex.getRequestURI().getRawQuery());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.contains("form-urlencoded")) parse(body);
        }
        private void parse(String raw) throws UnsupportedEncodingException {
            if (raw == null || raw.isEmpty()) return;
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                params.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        String param(String name) { String v = params.get(name); return v == null ? "" : v.trim(); }
        String header(String name) { return ex.getRequestHeaders().getFirst(name); }
    }

    /** An answer: HTTP status, content type and body. */
    private static final class Answer {
        final int status; final String type; final byte[] body;
        Answer(int status, String type, byte[] body) { this.status = status; this.type = type; this.body = body; }
    }

    private interface Route { Answer answer(Request r, Session s) throws IOException; }

    private final Gson gson = new Gson();
    private final Data data;
    private final List<User> users;
    private final List<Dept> depts;
    /** The directory's version: it is loaded once, so everything in it dates from the start (a person whose profile is edited later dates from the edit, editTimes). */
    private final String directoryTime = time("yyyyMMddHHmmss", System.currentTimeMillis());
    /** When each user last edited their profile (yyyyMMddHHmmss): their contact's update_time, so a contact sync takes the edit. */
    private final Map<Long, String> editTimes = new ConcurrentHashMap<>();
    /** The modules' icons (desktop/icon?id=): a PNG each, named by module id, in icons/ beside the data file. */
    private final File icons;
    private final Random random = new Random();
    private final Map<String, Route> open = new HashMap<>(), needLogin = new HashMap<>();
    private final Map<String, Session> byToken = new ConcurrentHashMap<>(), byCookie = new ConcurrentHashMap<>();
    private final Map<String, String> sms = new ConcurrentHashMap<>(), captcha = new ConcurrentHashMap<>();
    private final Map<Long, JsonArray> disabledModules = new ConcurrentHashMap<>();
    private final Map<Long, String> deviceTokens = new ConcurrentHashMap<>(), gestures = new ConcurrentHashMap<>();
    private final Map<Long, JsonObject> devices = new ConcurrentHashMap<>();
    private final Map<Long, List<String>> tabLog = new ConcurrentHashMap<>(), locations = new ConcurrentHashMap<>();
    private final Map<String, Integer> adCounts = new ConcurrentHashMap<>();
    /** Each user's frequent contacts (CommonList: id, person_id, contact_person_id, times, is_delete), deleted ones kept for the sync. */
    private final Map<Long, List<JsonObject>> frequent = new ConcurrentHashMap<>();
    private final Map<Long, List<String>> contactViews = new ConcurrentHashMap<>(), shares = new ConcurrentHashMap<>();
    private int frequentIds;
    /** Each user's messages (MessageModel) that postMessage posted; update_time is when they last changed. */
    private final Map<Long, List<JsonObject>> messages = new ConcurrentHashMap<>();
    private static final String MESSAGE_TIME = "yyyy-MM-dd HH:mm:ss";
    private int messageIds;
    /** Each user's home cards (ids in their order) and quick apps (module ids), as saved. */
    private final Map<Long, List<String>> homeCards = new ConcurrentHashMap<>(), shortcuts = new ConcurrentHashMap<>();
    /** The subscription accounts each user muted. */
    private final Map<Long, List<Integer>> muted = new ConcurrentHashMap<>();
    /** The video meetings reserved (conf/reservation), by confId. */
    private final Map<String, JsonObject> meetings = new ConcurrentHashMap<>();
    private final AtomicLong meetingIds = new AtomicLong(880000);
    private File sessionsFile, stateFile;
    private HttpServer server;
    private ExecutorService executor;

    public AppServer(File dataFile, File imDataFile) throws IOException {
        data = read(dataFile, Data.class);
        icons = new File(dataFile.getAbsoluteFile().getParentFile(), "icons");
        ImData im = read(imDataFile, ImData.class);
        users = im.users;
        depts = im.departments;
        open.put("version/check", this::version);
        open.put("1.0/user/login", (r, s) -> login(r, find(r.param("username"), true), r.param("password")));
        open.put("simulate/load", (r, s) -> {
            User u = find(r.param("username"), true);
            return u == null ? refuse("登录失败", "账号不存在") : loggedIn(r, u, true);
        });
        open.put("login/sendsms", this::sendSms);
        open.put("login/getcaptcha", this::captcha);
        open.put("login/verifycode", this::verifyCode);
        open.put("1.0/ad/adlist", (r, s) -> json(obj("msg", "ok", "adlist", data.ads)));
        open.put("1.0/ad/adshowcount", (r, s) -> count("show", r.param("id")));
        open.put("1.0/ad/adclicks", (r, s) -> count("click", r.param("id")));
        open.put("rs/invoke", this::invoke);
        open.put("home/data", (r, s) -> json(homeData()));
        open.put("home/all", (r, s) -> json(portalItems(r.param("type"))));
        open.put("home/cookies", this::portalCookies);
        open.put("home/violate", (r, s) -> json(data.portal.get("violate")));
        open.put("page", this::page);
        open.put("picture", this::picture);
        open.put("desktop/icon", (r, s) -> {
            File png = new File(icons, r.param("id") + ".png");
            return r.param("id").matches("\\d+") && png.isFile() ? new Answer(200, "image/png", Files.readAllBytes(png.toPath())) : error(404, 404, "没有这个图标");
        });
        open.put("v3/staticmap", this::staticMap);
        open.put("conf/reservation", this::reserveMeeting);
        open.put("conf/detail", (r, s) -> meetingAnswer(meetings.get(r.param("confId"))));
        open.put("api/login", this::meetingLogin);
        needLogin.put("api/meeting/create", this::createMeeting);
        open.put("web", this::webPage);
        // a page's files (MaxrockySelectFile: the files picked go to the URL the page names), kept in memory
        needLogin.put("web/upload", this::webUpload);
        open.put("web/file", (r, s) -> webFiles.containsKey(r.param("name"))
                ? new Answer(200, "application/octet-stream", webFiles.get(r.param("name"))) : error(404, 404, "没有这个文件：" + r.param("name")));
        // a page's photos (hxoaphoto:// without url=, DEFAULT_IMAGE_UPLOAD_URL), kept as the page's files are
        needLogin.put("1.0/testUpload", this::photoUpload);
        needLogin.put("check/token", (r, s) -> ok("token_expires_in", time("yyyy-MM-dd HH:mm", s.expires)));
        needLogin.put("1.0/user/logout", this::logout);
        needLogin.put("1.0/my/profile", this::profile);
        needLogin.put("1.0/my/settings", this::settings);
        needLogin.put("1.0/my/device_token", (r, s) -> { deviceTokens.put(s.user.id, r.param("device_token")); return ok(); });
        needLogin.put("1.0/my/resetCookie", this::resetCookie);
        needLogin.put("1.0/gesture/save", (r, s) -> {
            // the gesture lock's pattern; an empty one turns the lock off
            if (r.param("secret_key").isEmpty()) gestures.remove(s.user.id);
            else gestures.put(s.user.id, r.param("secret_key"));
            return ok();
        });
        // the gesture locks the data file gives, as if set before (their modules come with the profile)
        if (data.gestures != null) {
            for (Map.Entry<String, JsonElement> e : data.gestures.entrySet()) gestures.put(find(e.getKey(), true).id, e.getValue().getAsJsonObject().get("secret_key").getAsString());
        }
        needLogin.put("1.0/desktop", (r, s) -> json(desktop()));
        needLogin.put("1.0/desktop/marknum", this::markNum);
        // a module's badge tapped away: its messages are read (a GET, so kept here)
        needLogin.put("1.0/desktop/relabel/read", (r, s) -> {
            Answer a = read(s, -1, Integer.parseInt(r.param("id")));
            saveState();
            return a;
        });
        needLogin.put("home/list", (r, s) -> json(homeList(s)));
        needLogin.put("suspendbutton", (r, s) -> json(data.suspend));
        needLogin.put("1.0/message/todo", this::todo);
        needLogin.put("tab/log", (r, s) -> ok("count", log(tabLog, s, r.param("tab"))));
        needLogin.put("1.0/location/log", (r, s) ->
                ok("count", log(locations, s, r.param("address") + " (" + r.param("longt") + "," + r.param("lat") + ")")));
        needLogin.put("1.0/contact/versionnum", (r, s) ->
                new Answer(200, "text/plain; charset=utf-8", ("contacts-" + newest(personsJson()) + ".zip").getBytes(StandardCharsets.UTF_8)));
        needLogin.put("1.0/contact/alldownload", this::allDownload);
        needLogin.put("1.0/contact/updated", this::contactsUpdated);
        addWorkRing();
        addAttendance();
        needLogin.put("1.0/frequentcontact", this::frequentContact);
        needLogin.put("1.0/frequentcontact/list", this::frequentContacts);
        needLogin.put("1.0/message", (r, s) -> ok("message", messagesSince(s, r.param("date")), "time", time(MESSAGE_TIME, System.currentTimeMillis()), "dropid", new int[0]));
        needLogin.put("1.0/message/read", (r, s) -> read(s, Integer.parseInt(r.param("id")), -1));
        needLogin.put("1.0/message/allread", (r, s) -> read(s, -1, Integer.parseInt(r.param("module_id"))));
        needLogin.put("1.0/message/newdiff", this::messageDiff);
        needLogin.put("home/saveMyList", (r, s) -> saveIds(homeCards, s, r));
        needLogin.put("home/saveMyHomeShortcut", (r, s) -> saveIds(shortcuts, s, r));
        needLogin.put("home/shortcut", (r, s) -> json(shortcuts.containsKey(s.user.id) ? gson.toJsonTree(shortcuts.get(s.user.id)) : data.shortcuts));
        needLogin.put("subscription/list", (r, s) -> subscriptions(s, r.param("update_time")));
        needLogin.put("subscription/menulist", (r, s) -> json(obj("code", 0, "msg", "ok", "data", absolute(subscription(r).getAsJsonArray("menus")))));
        needLogin.put("subscription/history", (r, s) -> json(obj("code", 0, "msg", "ok", "data", subscriptionMessages(subscription(r), "", r.param("update_time")))));
        needLogin.put("subscription/getmessage", this::subscriptionMessage);
        needLogin.put("subscription/savesubscriptionremind", this::subscriptionRemind);
        // a page shared to WeChat (HtmlViewActivity's share icon): kept and printed to the log
        needLogin.put("shareLog", (r, s) -> {
            System.out.println("AppServer: " + s.user.account + " shares " + r.param("title") + " (" + r.param("url") + ")");
            return ok("count", log(shares, s, r.param("title") + " " + r.param("url")));
        });
        needLogin.put("contact/view/log", (r, s) -> {
            System.out.println("AppServer: " + s.user.account + " opened the card of " + r.param("views_person"));
            return ok("count", log(contactViews, s, r.param("views_person")));
        });
        walletRoutes();
    }

    /** Keeps the logins in the file (read now, written as they change), so they outlive a restart of this server. */
    public AppServer keepSessions(File file) throws IOException {
        sessionsFile = file;
        if (file.isFile()) {
            for (SavedSession saved : read(file, SavedSession[].class)) {
                User u = find(saved.account, true);
                if (u != null) remember(new Session(u, saved.expires, saved.token, saved.cookie));
            }
        }
        return this;
    }

    /**
     * Keeps what calls change (State: frequent contacts, saved cards and quick apps, mutes, profile edits and avatars,
     * feedback, module messages, the work ring, wallets and red packets, clock-ins, recorded faces) in the file (read now, in place of
     * what the data file gave; written after each change), so it outlives a restart of this server.
     */
    public AppServer keepState(File file) throws IOException {
        stateFile = file;
        if (!file.isFile()) return this;
        State kept = read(file, State.class);
        frequent.putAll(kept.frequent);
        messages.putAll(kept.messages);
        wrMessages.putAll(kept.wrMessages);
        clockIns.putAll(kept.clockIns);
        homeCards.putAll(kept.homeCards);
        shortcuts.putAll(kept.shortcuts);
        feedback.putAll(kept.feedback);
        muted.putAll(kept.muted);
        profileEdits.putAll(kept.profileEdits);
        avatars.putAll(kept.avatars);
        wrFiles.putAll(kept.wrFiles);
        if (kept.faces != null) faces.putAll(kept.faces); // a state kept before faces were
        wallets.clear();
        wallets.putAll(kept.wallets);
        packets.putAll(kept.packets);
        articles.clear();
        articles.addAll(kept.articles);
        frequentIds = kept.frequentIds;
        messageIds = kept.messageIds;
        wrNextId = kept.wrNextId;
        wrNextComment = kept.wrNextComment;
        return this;
    }

    private synchronized void saveState() {
        if (stateFile == null) return;
        State state = new State();
        state.frequent = frequent;
        state.messages = messages;
        state.wrMessages = wrMessages;
        state.clockIns = clockIns;
        state.homeCards = homeCards;
        state.shortcuts = shortcuts;
        state.feedback = feedback;
        state.muted = muted;
        state.profileEdits = profileEdits;
        state.avatars = avatars;
        state.wrFiles = wrFiles;
        state.faces = faces;
        state.wallets = wallets;
        state.packets = packets;
        state.articles = articles;
        state.frequentIds = frequentIds;
        state.messageIds = messageIds;
        state.wrNextId = wrNextId;
        state.wrNextComment = wrNextComment;
        stateFile.getParentFile().mkdirs();
        try (OutputStream out = new java.io.FileOutputStream(stateFile)) {
            out.write(gson.toJson(state).getBytes(StandardCharsets.UTF_8));
        } catch (IOException | RuntimeException e) {
            System.out.println("AppServer: state not kept: " + e);
        }
    }

    /** Listens on 127.0.0.1; port 0 takes a free one. */
    public AppServer start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool();
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    public int getPort() { return server.getAddress().getPort(); }

    public String getBaseUrl() { return "http://127.0.0.1:" + getPort() + "/"; }

    /** The SMS code last sent to the mobile and not used yet, else null. */
    public String lastSmsCode(String mobile) { return sms.get(mobile); }

    /** The captcha last drawn for the mobile and not used yet, else null. */
    public String lastCaptchaCode(String mobile) { return captcha.get(mobile); }

    @Override
    public void close() {
        server.stop(0);
        executor.shutdownNow();
    }

    private void handle(HttpExchange ex) throws IOException {
        Answer a;
        try {
            Request r = new Request(ex);
            Route free = open.get(r.path), guarded = needLogin.get(r.path);
            Session s = session(r);
            if (free != null) a = free.answer(r, s);
            else if (guarded == null) a = error(404, 404, "没有这个接口：" + r.path);
            else if (s == null) a = error(401, 100001, EXPIRED);
            else a = guarded.answer(r, s);
            // what it changed is kept: a call other than a GET, or a work-ring deletion (a GET)
            if (!"GET".equals(ex.getRequestMethod()) || r.path.endsWith("/del")) saveState();
        } catch (NumberFormatException e) {
            a = error(400, 1, "参数错误：" + e.getMessage());
        } catch (RuntimeException | IOException e) {
            a = error(500, 500, "服务器错误：" + e);
        }
        ex.getResponseHeaders().set("Content-Type", a.type);
        ex.sendResponseHeaders(a.status, a.body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(a.body);
        }
    }

    /** The login of the access_token header, else of the cookie (the contacts download sends only that). */
    private Session session(Request r) {
        Session s = r.header("access_token") == null ? null : byToken.get(r.header("access_token"));
        String cookies = r.header("Cookie");
        if (s == null && cookies != null) {
            for (String c : cookies.split(";")) {
                if (c.trim().startsWith(COOKIE + "=")) s = byCookie.get(c.trim().substring(COOKIE.length() + 1));
                if (s != null) break;
            }
        }
        if (s != null && s.expires < System.currentTimeMillis()) {
            drop(s);
            return null;
        }
        return s;
    }

    private void remember(Session s) {
        byToken.put(s.token, s);
        byCookie.put(s.cookie, s);
        saveSessions();
    }

    private void drop(Session s) {
        byToken.remove(s.token);
        byCookie.remove(s.cookie);
        saveSessions();
    }

    private synchronized void saveSessions() {
        if (sessionsFile == null) return;
        List<SavedSession> all = new ArrayList<>();
        for (Session s : byToken.values()) {
            SavedSession saved = new SavedSession();
            saved.account = s.user.account;
            saved.token = s.token;
            saved.cookie = s.cookie;
            saved.expires = s.expires;
            all.add(saved);
        }
        sessionsFile.getParentFile().mkdirs();
        try (OutputStream out = new java.io.FileOutputStream(sessionsFile)) {
            out.write(gson.toJson(all).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            System.out.println("AppServer: sessions not kept: " + e);
        }
    }

    private User find(String key, boolean byAccount) {
        for (User u : users) if (key.equals(byAccount ? u.account : u.phone)) return u;
        return null;
    }

    // ---- calls open to all

    /** The current version; status 2 (newest) when the client's client_version is not older. */
    private Answer version(Request r, Session s) {
        JsonObject v = (released != null ? released : data.version).deepCopy();
        if (compare(r.header("client_version"), v.get("version").getAsString()) >= 0) v.addProperty("status", 2);
        v.addProperty("error", 0);
        return json(v);
    }

    private Answer login(Request r, User u, String password) {
        if (u == null) return refuse("登录失败", "账号不存在");
        // a face (loginMode 2) or fingerprint (3) login with no password kept sends none: the device has checked the user
        boolean byDevice = password.isEmpty() && (r.param("loginMode").equals("2") || r.param("loginMode").equals("3"));
        if (!byDevice && !password.equals(u.password)) return refuse("登录失败", "用户名或密码错误");
        return loggedIn(r, u, false);
    }

    /**
     * A new login of the user (LoginResult). Its device (client id and version, device type, OS,
     * company: the request's) is kept; a simulated login, which asks no password, answers the
     * simulated user's last device instead, which the app then sends as its own.
     */
    private Answer loggedIn(Request r, User u, boolean simulated) {
        JsonObject device = obj("client_id", nz(r.header("client_id")), "client_version", nz(r.header("client_version")),
                "device_type", nz(r.header("device")), "os_version", r.param("osversion"), "company", nz(r.header("company")));
        if (!simulated || !devices.containsKey(u.id)) devices.put(u.id, device);
        Session s = new Session(u, System.currentTimeMillis() + data.tokenDays * 86400000L);
        remember(s);
        JsonObject o = obj("error", 0, "msg", "ok", "user_id", u.id, "username", u.account, "access_token", s.token,
                "token_expires_in", time("yyyy-MM-dd HH:mm", s.expires), "device_token", nz(deviceTokens.get(u.id)));
        for (Map.Entry<String, JsonElement> e : devices.get(u.id).entrySet()) o.add(e.getKey(), e.getValue());
        return json(withCookie(o, s));
    }

    private Answer sendSms(Request r, Session s) {
        String mobile = r.param("mobile");
        if (find(mobile, false) == null) return refuse("获取验证码失败", "该手机号未注册");
        String code = String.format("%06d", random.nextInt(1000000));
        sms.put(mobile, code);
        System.out.println("AppServer: SMS code for " + mobile + ": " + code);
        return json(obj("code", 0, "msg", "验证码已发送"));
    }

    /** A PNG of four digits, Base64 in "data" (the login screen decodes it into a Bitmap). */
    private Answer captcha(Request r, Session s) throws IOException {
        String code = String.format("%04d", random.nextInt(10000));
        captcha.put(r.param("mobile"), code);
        System.out.println("AppServer: captcha code for " + r.param("mobile") + ": " + code);
        BufferedImage image = new BufferedImage(100, 40, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 100, 40);
        for (int i = 0; i < 6; i++) {
            g.setColor(new Color(random.nextInt(200), random.nextInt(200), random.nextInt(200)));
            g.drawLine(random.nextInt(100), random.nextInt(40), random.nextInt(100), random.nextInt(40));
        }
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 26));
        for (int i = 0; i < 4; i++) {
            g.setColor(new Color(random.nextInt(120), random.nextInt(120), random.nextInt(120)));
            g.drawString(code.substring(i, i + 1), 10 + i * 22, 28 + random.nextInt(8) - 4);
        }
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return json(obj("code", 0, "data", Base64.getEncoder().encodeToString(png.toByteArray())));
    }

    /** SMS login: the code last sent to the mobile, and the captcha too when one was drawn for it. */
    private Answer verifyCode(Request r, Session s) {
        String mobile = r.param("mobile");
        User u = find(mobile, false);
        if (u == null) return refuse("登录失败", "该手机号未注册");
        if (!r.param("code").equals(sms.get(mobile))) return refuse("登录失败", "短信验证码错误");
        if (captcha.containsKey(mobile) && !r.param("pCode").equals(captcha.get(mobile))) {
            return refuse("登录失败", "图片验证码错误");
        }
        sms.remove(mobile);
        captcha.remove(mobile);
        return loggedIn(r, u, false);
    }

    private Answer count(String what, String id) {
        for (JsonElement ad : data.ads) {
            if (id.equals(ad.getAsJsonObject().get("id").getAsString())) {
                return ok("count", adCounts.merge(what + id, 1, Integer::sum));
            }
        }
        return error(404, 1, "没有这条广告：" + id);
    }

    // ---- the IM library's API and portal

    /** rs/invoke?method=: M2001 login (the library's User), M2002 logout, M2007 the users; a refusal has code 1 and msg. */
    private Answer invoke(Request r, Session s) {
        switch (r.param("method")) {
            case "M2001":
                User u = find(r.param("userName"), true);
                if (u == null) return json(obj("code", 1, "msg", "账号不存在"));
                return r.param("password").equals(u.password) ? json(libUser(u)) : json(obj("code", 1, "msg", "用户名或密码错误"));
            case "M2002":
                return json(obj("code", 0, "msg", "ok"));
            case "M2007":
                JsonArray list = new JsonArray();
                for (User each : users) list.add(libUser(each));
                return json(obj("code", 0, "msg", "ok", "users", list));
            default:
                return error(404, 404, "没有这个方法：" + r.param("method"));
        }
    }

    private JsonObject libUser(User u) {
        return obj("code", 0, "msg", "ok", "userName", u.account, "userId", String.valueOf(u.id), "realName", u.cname, "status", "1");
    }

    /** The home page's sections (HomeData): 1 banner, 5 notices, 3 apps, and a 4 per news category with its first three. */
    private JsonArray homeData() {
        JsonArray sections = new JsonArray();
        sections.add(obj("type", 1, "key", "banner", "data", items(data.portal.getAsJsonArray("banners"), Integer.MAX_VALUE)));
        sections.add(obj("type", 5, "key", "notice", "title", "通知公告", "data", items(data.portal.getAsJsonArray("notices"), Integer.MAX_VALUE)));
        sections.add(obj("type", 3, "key", "app", "title", "应用", "data", portalItems("app")));
        for (JsonElement c : data.portal.getAsJsonArray("news")) {
            JsonObject category = c.getAsJsonObject();
            sections.add(obj("type", 4, "key", category.get("key").getAsString(), "title", category.get("title").getAsString(),
                    "data", items(category.getAsJsonArray("items"), 3)));
        }
        return sections;
    }

    /** home/all?type=: every app ("app") or every item of a news category (its key); else none. */
    private JsonArray portalItems(String type) {
        if (type.equals("app")) return items(data.portal.getAsJsonArray("apps"), Integer.MAX_VALUE);
        for (JsonElement c : data.portal.getAsJsonArray("news")) {
            if (type.equals(c.getAsJsonObject().get("key").getAsString())) return items(c.getAsJsonObject().getAsJsonArray("items"), Integer.MAX_VALUE);
        }
        return new JsonArray();
    }

    /** The first n items as HomeItem: relative URLs on this server, updateTime (yyyy-MM-dd HH:mm) in milliseconds. */
    private JsonArray items(JsonArray all, int n) {
        JsonArray a = new JsonArray();
        for (int i = 0; i < Math.min(n, all.size()); i++) {
            JsonObject item = all.get(i).getAsJsonObject().deepCopy();
            for (String url : new String[] {"appUrl", "logo"}) {
                if (item.has(url) && !item.get(url).getAsString().startsWith("http")) {
                    item.addProperty(url, getBaseUrl() + item.get(url).getAsString());
                }
            }
            if (item.has("updateTime")) {
                item.addProperty("updateTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(item.get("updateTime").getAsString(), new ParsePosition(0)).getTime());
            }
            a.add(item);
        }
        return a;
    }

    /** The portal's cookies (AppCookies), for this server's pages. */
    private Answer portalCookies(Request r, Session s) {
        JsonArray cookies = new JsonArray();
        for (JsonElement c : data.portal.getAsJsonArray("cookies")) {
            cookies.add(obj("key", c.getAsJsonObject().get("key").getAsString(), "value", c.getAsJsonObject().get("value").getAsString(),
                    "domain", "127.0.0.1", "httpDomain", getBaseUrl()));
        }
        return json(cookies);
    }

    /** page?key=: the page of a portal item (banner, notice, news or app), its title. */
    private Answer page(Request r, Session s) {
        List<JsonElement> all = new ArrayList<>();
        for (String list : new String[] {"banners", "notices", "apps"}) data.portal.getAsJsonArray(list).forEach(all::add);
        for (JsonElement c : data.portal.getAsJsonArray("news")) c.getAsJsonObject().getAsJsonArray("items").forEach(all::add);
        for (JsonElement e : all) {
            if (r.param("key").equals(e.getAsJsonObject().get("key").getAsString())) {
                String title = e.getAsJsonObject().get("title").getAsString();
                return new Answer(200, "text/html; charset=utf-8",
                        ("<html><head><title>" + title + "</title></head><body><h1>" + title + "</h1></body></html>").getBytes(StandardCharsets.UTF_8));
            }
        }
        return error(404, 404, "没有这个页面：" + r.param("key"));
    }

    /** picture?text=: a PNG banner of the text. */
    private Answer picture(Request r, Session s) throws IOException {
        BufferedImage image = new BufferedImage(720, 300, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(0x1E88E5));
        g.fillRect(0, 0, 720, 300);
        g.setColor(Color.WHITE);
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 40));
        g.drawString(r.param("text"), 40, 170);
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return new Answer(200, "image/png", png.toByteArray());
    }

    /** v3/staticmap?size=WxH (as 320*320): a plain stand-in for the map picture service this machine lacks, one colour. */
    private Answer staticMap(Request r, Session s) throws IOException {
        String[] size = r.param("size").split("\\*");
        return onePicture(Integer.parseInt(size[0]), Integer.parseInt(size[size.length - 1]), 0xE8E4D8);
    }

    /** A user the data file's "avatars" names (their contact has a picture). */
    private boolean pictured(long user) {
        return data.avatars != null && data.avatars.contains(user);
    }

    /** A plain one-colour PNG (the data file's contact pictures, the map pictures). */
    private static Answer onePicture(int width, int height, int rgb) throws IOException {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(rgb));
        g.fillRect(0, 0, width, height);
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return new Answer(200, "image/png", png.toByteArray());
    }

    /** web?key=: a page of the data file's "pages" (title and body), the web container's pages (links, bridge calls). */
    private Answer webPage(Request r, Session s) {
        JsonObject page = data.pages.getAsJsonObject(r.param("key"));
        if (page == null) return error(404, 404, "没有这个页面：" + r.param("key"));
        String title = page.get("title").getAsString();
        return new Answer(200, "text/html; charset=utf-8", ("<html><head><title>" + title + "</title></head><body><h1>" + title
                + "</h1>" + page.get("body").getAsString() + "</body></html>").getBytes(StandardCharsets.UTF_8));
    }

    private final Map<String, byte[]> webFiles = new ConcurrentHashMap<>();

    /** web/upload: each file part kept under a new name; answers their names and addresses. */
    private Answer webUpload(Request r, Session s) {
        JsonArray files = new JsonArray();
        for (Object[] part : multipart(r)) {
            if (((String) part[1]).isEmpty()) continue;
            String name = newId() + "-" + part[1];
            webFiles.put(name, (byte[]) part[2]);
            files.add(obj("name", part[1], "url", getBaseUrl() + "web/file?name=" + name));
        }
        if (files.size() == 0) return error(400, 1, "没有文件");
        return json(obj("error", 0, "msg", "ok", "files", files));
    }

    /** 1.0/testUpload: each photo (the form's repeated content, Base64) kept under a new name; answers their addresses (contents). */
    private Answer photoUpload(Request r, Session s) throws IOException {
        JsonArray contents = new JsonArray();
        for (String pair : r.body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0 || !URLDecoder.decode(pair.substring(0, eq), "UTF-8").equals("content")) continue;
            String name = newId() + ".jpg";
            webFiles.put(name, Base64.getMimeDecoder().decode(URLDecoder.decode(pair.substring(eq + 1), "UTF-8")));
            contents.add(getBaseUrl() + "web/file?name=" + name);
        }
        if (contents.size() == 0) return error(400, 1, "没有照片");
        System.out.println("AppServer: photos of " + s.user.account + " for " + r.param("project") + " uploaded: " + contents.size());
        return ok("contents", contents);
    }

    /** The desktop modules, their relative biz_module_url made absolute on this server. */
    private JsonArray desktop() {
        JsonArray a = new JsonArray();
        for (JsonElement m : data.desktop) {
            JsonObject o = m.getAsJsonObject().deepCopy();
            if (o.has("biz_module_url") && !o.get("biz_module_url").getAsString().startsWith("http")) {
                o.addProperty("biz_module_url", getBaseUrl() + o.get("biz_module_url").getAsString());
            }
            a.add(o);
        }
        return a;
    }

    // ---- calls that need a login

    private Answer logout(Request r, Session s) {
        drop(s);
        return ok();
    }

    /** The user's profile (MyProfileEntity): the IM data's fields, the data file's "profile", the gesture lock, the cookie. */
    private Answer profile(Request r, Session s) throws IOException {
        if ("PUT".equals(r.ex.getRequestMethod())) return editProfile(r, s);
        User u = s.user;
        JsonObject o = obj("error", 0, "id", u.id, "imkey", u.id, "fullName", u.cname, "last_name", u.cname.substring(0, 1),
                "first_name", u.cname.substring(1), "gender", u.male ? 0 : 1, "mobile", u.phone, "tel", nz(u.tel), "avatar", "", "email", u.email,
                "title", u.job, "post", u.job, "dept_id", deptIds(u), "dept_name", deptNames(u),
                "person_id_mdm", u.account, "person_code_mdm", u.account, "level_auth", u.level, "job_level", u.level,
                "status", 1, "reset_cookie", 1);
        for (Map.Entry<String, JsonElement> e : data.profile.entrySet()) o.add(e.getKey(), e.getValue());
        if (profileEdits.containsKey(u.id)) for (Map.Entry<String, JsonElement> e : profileEdits.get(u.id).entrySet()) o.add(e.getKey(), e.getValue());
        if (avatars.containsKey(u.id)) o.addProperty("avatar", getBaseUrl() + "avatar?id=" + u.id);
        if (faces.containsKey(u.account)) o.addProperty("is_face", 1); // face login, once a face is recorded (the app saves it at each fetch)
        if (wallets.containsKey(u.id)) { o.addProperty("is_card", 1); o.addProperty("uid", aes(u.account)); } // the wallet's card and pay-password keypad
        JsonObject given = data.gestures == null ? null : data.gestures.getAsJsonObject(u.account);
        if (gestures.containsKey(u.id)) o.add("gesture", obj("secret_key", gestures.get(u.id), "module_list", given == null ? new JsonArray() : given.get("module_list")));
        return json(withCookie(o, s));
    }

    /** GET: the modules whose notifications are off; PUT {"disabled_modules":[..]} stores them. */
    private Answer settings(Request r, Session s) {
        if ("PUT".equals(r.ex.getRequestMethod())) {
            JsonObject body = gson.fromJson(r.body, JsonObject.class);
            if (body == null || !body.has("disabled_modules")) return error(400, 1, "缺少 disabled_modules");
            disabledModules.put(s.user.id, body.getAsJsonArray("disabled_modules"));
        }
        JsonArray off = disabledModules.get(s.user.id);
        return json(obj("error", 0, "msg", "ok", "id", s.user.id, "person_id", s.user.id,
                "disabled_modules", off == null ? data.disabled_modules : off));
    }

    private Answer resetCookie(Request r, Session s) {
        s.expires = System.currentTimeMillis() + data.tokenDays * 86400000L;
        saveSessions();
        return json(withCookie(obj("error", 0, "msg", "ok"), s));
    }

    /**
     * {module_id: mark number} of the desktop modules: the user's unread messages of a module that has messages, else the
     * user's to-dos for the to-do module (type 2), else the data file's num.
     */
    private Answer markNum(Request r, Session s) {
        JsonObject marks = new JsonObject();
        for (JsonElement m : data.desktop) {
            JsonObject module = m.getAsJsonObject();
            String id = module.get("module_id").getAsString();
            if (module.get("type").getAsInt() == 2) marks.addProperty(id, String.valueOf(toDos(s, 1).size()));
            else marks.add(id, module.get("num"));
        }
        synchronized (this) {
            Map<String, Integer> unread = new HashMap<>();
            for (JsonObject m : messages.getOrDefault(s.user.id, Collections.emptyList())) {
                unread.merge(m.get("biz_module_id").getAsString(), 1 - m.get("is_read").getAsInt(), Integer::sum);
            }
            for (Map.Entry<String, Integer> e : unread.entrySet()) if (marks.has(e.getKey())) marks.addProperty(e.getKey(), String.valueOf(e.getValue()));
        }
        return json(marks);
    }

    /**
     * The home cards (HomeModuleEntity): the data file's, relative api_address on this server; once the user saved
     * a set, those in its order are added (is_add 1) and the others follow, not added (is_add 0).
     */
    private JsonArray homeList(Session s) {
        List<JsonObject> cards = new ArrayList<>();
        for (JsonElement e : data.home) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            if (c.has("api_address") && !c.get("api_address").getAsString().startsWith("http")) {
                c.addProperty("api_address", getBaseUrl() + c.get("api_address").getAsString());
            }
            cards.add(c);
        }
        List<String> saved = homeCards.get(s.user.id);
        if (saved != null) {
            for (JsonObject c : cards) c.addProperty("is_add", saved.contains(c.get("id").getAsString()) ? 1 : 0);
            cards.sort((a, b) -> Integer.compare(position(saved, a), position(saved, b)));
        }
        JsonArray a = new JsonArray();
        cards.forEach(a::add);
        return a;
    }

    private static int position(List<String> ids, JsonObject card) {
        int i = ids.indexOf(card.get("id").getAsString());
        return i < 0 ? Integer.MAX_VALUE : i;
    }

    /** {"module_ids":"a,b,"}: the user's ids in that order. */
    private Answer saveIds(Map<Long, List<String>> store, Session s, Request r) {
        JsonObject body = gson.fromJson(r.body, JsonObject.class);
        if (body == null || !body.has("module_ids")) return error(400, 1, "缺少 module_ids");
        List<String> ids = new ArrayList<>();
        for (String id : body.get("module_ids").getAsString().split(",")) if (!id.trim().isEmpty()) ids.add(id.trim());
        store.put(s.user.id, ids);
        return ok();
    }

    /** {"code":0,"data":[SubscriptionListEntity..],"update_time":..}: every account with the user's mute and its messages changed since update_time. */
    private Answer subscriptions(Session s, String since) {
        JsonArray a = new JsonArray();
        for (JsonElement e : data.subscriptions) {
            JsonObject account = e.getAsJsonObject(), o = new JsonObject();
            for (String key : new String[] {"id", "subscription_name", "describe", "auto_reply"}) o.add(key, account.get(key));
            o.add("pic", absolute(account.get("pic")));
            o.addProperty("is_delete", 0);
            o.addProperty("mute", muted.getOrDefault(s.user.id, Collections.emptyList()).contains(account.get("id").getAsInt()) ? 1 : 0);
            o.add("message", subscriptionMessages(account, since, ""));
            a.add(o);
        }
        return json(obj("code", 0, "msg", "ok", "data", a, "update_time", time(MESSAGE_TIME, System.currentTimeMillis())));
    }

    /** The account of ?subscription_id=. */
    private JsonObject subscription(Request r) {
        for (JsonElement e : data.subscriptions) {
            if (e.getAsJsonObject().get("id").getAsString().equals(r.param("subscription_id"))) return e.getAsJsonObject();
        }
        throw new NumberFormatException("没有这个订阅号：" + r.param("subscription_id"));
    }

    /** The account's messages (SubscriptionEntity) changed after since (if given) and before until (if given). */
    private JsonArray subscriptionMessages(JsonObject account, String since, String until) {
        JsonArray a = new JsonArray();
        for (JsonElement m : account.getAsJsonArray("messages")) {
            String t = m.getAsJsonObject().get("update_time").getAsString();
            if (t.compareTo(since) <= 0 || !until.isEmpty() && t.compareTo(until) >= 0) continue;
            JsonObject o = absolute(m).getAsJsonObject();
            o.add("subscription_id", account.get("id"));
            o.addProperty("is_delete", 0);
            a.add(o);
        }
        return a;
    }

    private Answer subscriptionMessage(Request r, Session s) {
        for (JsonElement e : data.subscriptions) {
            for (JsonElement m : subscriptionMessages(e.getAsJsonObject(), "", "")) {
                if (m.getAsJsonObject().get("id").getAsString().equals(r.param("message_id"))) return json(obj("code", 0, "msg", "ok", "data", m));
            }
        }
        return json(obj("code", 1, "msg", "没有这条消息：" + r.param("message_id")));
    }

    /** PUT {"subscription_id":..,"mute":0|1}: the user's mute of the account. */
    private synchronized Answer subscriptionRemind(Request r, Session s) {
        JsonObject body = gson.fromJson(r.body, JsonObject.class);
        if (body == null || !body.has("subscription_id") || !body.has("mute")) return json(obj("code", 1, "msg", "缺少 subscription_id 或 mute"));
        List<Integer> list = muted.computeIfAbsent(s.user.id, k -> new ArrayList<>());
        list.remove((Integer) body.get("subscription_id").getAsInt());
        if (body.get("mute").getAsInt() == 1) list.add(body.get("subscription_id").getAsInt());
        return json(obj("code", 0, "msg", "ok", "mute", body.get("mute").getAsInt()));
    }

    /** A copy whose relative URLs (pic, cover_pic, small_cover_pic, open_url, url; a plain string too) are on this server. */
    private JsonElement absolute(JsonElement e) {
        if (e == null || e.isJsonNull()) return e;
        if (e.isJsonPrimitive()) {
            String v = e.getAsString();
            return new com.google.gson.JsonPrimitive(v.isEmpty() || v.startsWith("http") ? v : getBaseUrl() + v);
        }
        JsonElement c = e.deepCopy();
        if (c.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement x : c.getAsJsonArray()) a.add(absolute(x));
            return a;
        }
        for (String key : new String[] {"pic", "cover_pic", "small_cover_pic", "open_url", "url"}) {
            if (c.getAsJsonObject().has(key)) c.getAsJsonObject().add(key, absolute(c.getAsJsonObject().get(key)));
        }
        return c;
    }

    /** Posts a message of the module to the user (as a business system would): its id. */
    public synchronized int postMessage(String account, int moduleId, String title, String content) {
        User u = find(account, true);
        String now = time(MESSAGE_TIME, System.currentTimeMillis());
        JsonObject m = obj("id", ++messageIds, "biz_module_id", moduleId, "biz_message_id", messageIds, "title", title, "content", content,
                "receiver_person_id", u.id, "receiver_person_id_mdm", u.account, "sender_person_id", "0", "msg_time", now, "update_time", now,
                "is_read", 0, "todo_type", 0, "goto_mode", 0, "goto_url", "message?id=" + messageIds, "is_delete", "0", "isAppOpen", 1);
        messages.computeIfAbsent(u.id, k -> new ArrayList<>()).add(m);
        saveState();
        return messageIds;
    }

    /** The user's messages changed since date (yyyy-MM-dd HH:mm:ss), that second included. */
    private synchronized JsonArray messagesSince(Session s, String date) {
        JsonArray a = new JsonArray();
        for (JsonObject m : messages.getOrDefault(s.user.id, Collections.emptyList())) {
            if (m.get("update_time").getAsString().compareTo(date) < 0) continue;
            JsonObject c = m.deepCopy();
            c.addProperty("goto_url", getBaseUrl() + m.get("goto_url").getAsString());
            a.add(c);
        }
        return a;
    }

    /** Marks read the user's message of the id, or (id -1) all of the module's. */
    private synchronized Answer read(Session s, int id, int moduleId) {
        int n = 0;
        for (JsonObject m : messages.getOrDefault(s.user.id, Collections.emptyList())) {
            if ((m.get("id").getAsInt() == id || m.get("biz_module_id").getAsInt() == moduleId) && m.get("is_read").getAsInt() == 0) {
                m.addProperty("is_read", 1);
                m.addProperty("update_time", time(MESSAGE_TIME, System.currentTimeMillis()));
                n++;
            }
        }
        return id != -1 && n == 0 ? error(404, 1, "没有这条未读消息：" + id) : ok("count", n);
    }

    /** data=ids the app keeps: those the server has not (any more) come back in dropid. */
    private synchronized Answer messageDiff(Request r, Session s) {
        List<Integer> drop = new ArrayList<>();
        for (String id : r.param("data").split(",")) {
            if (id.trim().isEmpty()) continue;
            boolean kept = false;
            for (JsonObject m : messages.getOrDefault(s.user.id, Collections.emptyList())) kept |= m.get("id").getAsInt() == Integer.parseInt(id.trim());
            if (!kept) drop.add(Integer.parseInt(id.trim()));
        }
        return ok("message", new JsonArray(), "time", "", "dropid", drop);
    }

    /** The user's to-dos of the type (1 to do, 3 done), a page of them: {"list":[UCTodoModel..],"totalCount":n}. */
    private Answer todo(Request r, Session s) {
        JsonArray list = toDos(s, r.param("type").isEmpty() ? 1 : Integer.parseInt(r.param("type")));
        int page = Math.max(1, r.param("page").isEmpty() ? 1 : Integer.parseInt(r.param("page")));
        int length = r.param("length").isEmpty() ? 0 : Integer.parseInt(r.param("length"));
        JsonArray shown = new JsonArray();
        for (int i = length > 0 ? (page - 1) * length : 0; i < list.size() && (length <= 0 || i < page * length); i++) {
            shown.add(list.get(i));
        }
        return json(obj("list", shown, "totalCount", list.size(), "pageNum", page, "pageSize", length));
    }

    /** The user's to-dos of the type (1 to do, 2 to read, 3 done; one without a type is to do). */
    private JsonArray toDos(Session s, int type) {
        JsonArray all = data.todos.get(s.user.account), list = new JsonArray();
        if (all != null) {
            for (JsonElement t : all) {
                JsonElement tt = t.getAsJsonObject().get("type");
                if ((tt == null ? 1 : tt.getAsInt()) == type) list.add(t);
            }
        }
        return list;
    }

    /** A zip holding one JSON document, the ContactsJsonParseEntity of the whole directory. */
    private Answer allDownload(Request r, Session s) throws IOException {
        JsonArray persons = personsJson();
        JsonObject all = obj("time", newest(persons), "depts", deptsJson(), "persons", persons);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("contacts.json"));
            zip.write(gson.toJson(all).getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        return new Answer(200, "application/zip", bytes.toByteArray());
    }

    /** UpdatedAll since ?date= (yyyyMMddHHmmss): everything when it is older than the directory, else the persons whose profile was edited since. */
    private Answer contactsUpdated(Request r, Session s) {
        boolean older = r.param("date").compareTo(directoryTime) < 0;
        JsonObject none = obj("persons", new JsonArray(), "depts", new JsonArray());
        JsonArray all = personsJson(), persons = new JsonArray();
        for (JsonElement p : all) if (p.getAsJsonObject().get("update_time").getAsString().compareTo(r.param("date")) > 0) persons.add(p);
        JsonObject updates = obj("persons", persons, "depts", older ? deptsJson() : new JsonArray());
        return json(obj("time", newest(all), "updates", updates, "deletes", none));
    }

    /** The newest update_time of the persons (the directory's, or a later profile edit's). */
    private String newest(JsonArray persons) {
        String t = directoryTime;
        for (JsonElement p : persons) if (p.getAsJsonObject().get("update_time").getAsString().compareTo(t) > 0) t = p.getAsJsonObject().get("update_time").getAsString();
        return t;
    }

    /** Dept: id, descript (name), orderly, parent_id. */
    private JsonArray deptsJson() {
        JsonArray a = new JsonArray();
        for (int i = 0; i < depts.size(); i++) {
            Dept d = depts.get(i);
            a.add(obj("id", d.id, "descript", d.name, "orderly", i, "parent_id", d.pid, "is_delete", 0));
        }
        return a;
    }

    /** Contact: id and imkey are the IM user id, person_id_mdm the account, mobile the phone, tel (the desk phone), avatar the "avatar" call's path for a user the data file's "avatars" names, else none; the user's profile edits over these, update_time then the last edit's when newer than the directory. */
    private JsonArray personsJson() {
        JsonArray a = new JsonArray();
        for (User u : users) {
            JsonObject c = obj("id", u.id, "imkey", u.id, "person_id_mdm", u.account, "person_code_mdm", u.account,
                    "all_name", u.cname, "last_name", u.cname.substring(0, 1), "first_name", u.cname.substring(1),
                    "gender", u.male ? 0 : 1, "mobile", u.phone, "tel", nz(u.tel), "avatar", pictured(u.id) ? "avatar?id=" + u.id : "", "email", u.email, "title", u.job, "post", u.job,
                    "job_level", u.level, "dept_id", deptIds(u), "dept_name", deptNames(u), "status", 1,
                    "is_delete", 0, "update_time", directoryTime);
            if (profileEdits.containsKey(u.id)) for (Map.Entry<String, JsonElement> e : profileEdits.get(u.id).entrySet()) c.add(e.getKey(), e.getValue());
            String edited = editTimes.get(u.id);
            if (edited != null && edited.compareTo(directoryTime) > 0) c.addProperty("update_time", edited);
            a.add(c);
        }
        return a;
    }

    /** POST id=: the user becomes a frequent contact (again); DELETE ?id=: the frequent contact of that record id is deleted. */
    private synchronized Answer frequentContact(Request r, Session s) {
        List<JsonObject> list = frequent.computeIfAbsent(s.user.id, k -> new ArrayList<>());
        int id = Integer.parseInt(r.param("id"));
        String now = time("yyyyMMddHHmmss", System.currentTimeMillis());
        if ("DELETE".equals(r.ex.getRequestMethod())) {
            for (JsonObject f : list) {
                if (f.get("id").getAsInt() == id && f.get("is_delete").getAsInt() == 0) {
                    f.addProperty("is_delete", 1);
                    f.addProperty("update_time", now);
                    return ok();
                }
            }
            return error(404, 1, "没有这个常用联系人：" + id);
        }
        boolean known = false;
        for (User u : users) known |= u.id == id;
        if (!known) return error(404, 1, "没有这个人：" + id);
        for (JsonObject f : list) {
            if (f.get("contact_person_id").getAsInt() == id && f.get("is_delete").getAsInt() == 0) return json(f);
        }
        JsonObject f = obj("id", ++frequentIds, "person_id", s.user.id, "contact_person_id", id, "create_time", now, "update_time", now, "is_delete", 0);
        list.add(f);
        return json(f);
    }

    /** CollectCommon: the frequent contacts changed since ?date= (yyyyMMddHHmmss), and the date to ask from next. */
    private synchronized Answer frequentContacts(Request r, Session s) {
        JsonArray changed = new JsonArray();
        for (JsonObject f : frequent.getOrDefault(s.user.id, Collections.emptyList())) {
            if (f.get("update_time").getAsString().compareTo(r.param("date")) >= 0) changed.add(f);
        }
        return ok("date", time("yyyyMMddHHmmss", System.currentTimeMillis()), "list", changed);
    }

    private String deptIds(User u) {
        StringBuilder b = new StringBuilder();
        for (Long id : u.deps) b.append(b.length() == 0 ? "" : ",").append(id);
        return b.toString();
    }

    private String deptNames(User u) {
        StringBuilder b = new StringBuilder();
        for (Long id : u.deps) for (Dept d : depts) if (d.id == id) b.append(b.length() == 0 ? "" : ",").append(d.name);
        return b.toString();
    }

    // ---- helpers

    private JsonObject withCookie(JsonObject o, Session s) {
        JsonArray cookie = new JsonArray();
        cookie.add(obj("key", COOKIE, "value", s.cookie));
        o.add("cookie", cookie);
        o.addProperty("cookie_expires_in", time("yyyy-MM-dd HH:mm", s.expires));
        return o;
    }

    private int log(Map<Long, List<String>> logs, Session s, String entry) {
        List<String> list = logs.computeIfAbsent(s.user.id, k -> Collections.synchronizedList(new ArrayList<String>()));
        list.add(time("yyyy-MM-dd HH:mm:ss", System.currentTimeMillis()) + " " + entry);
        return list.size();
    }

    /**
     * conf/reservation?userId=&userName=: an instant meeting of an hour hosted by that user, kept by
     * its confId; its start and join links are on this server (the meeting SDK only reads them).
     */
    private Answer reserveMeeting(Request r, Session s) {
        long uid = Long.parseLong(r.param("userId"));
        User u = null;
        for (User each : users) if (each.id == uid) u = each;
        if (u == null) return json(obj("status", 1, "message", "用户不存在"));
        long id = meetingIds.incrementAndGet();
        String number = String.valueOf(100000000L + id), base = getBaseUrl();
        JsonObject m = obj("confId", id, "confName", r.param("userName") + "的会议", "confNumber", number,
                "confParties", 15, "confStatus", 0, "startTime", System.currentTimeMillis(), "duration", 3600,
                "hostStartUrl", base + "meeting?confno=" + number, "joinUrl", base + "meeting?confno=" + number,
                "protocolHostStartUrl", base + "start?confno=" + number + "&uid=" + u.id + "&token=" + UUID.randomUUID(),
                "protocolJoinUrl", base + "join?confno=" + number + "&confid=" + id);
        meetings.put(String.valueOf(id), m);
        return meetingAnswer(m);
    }

    /**
     * api/login of the meeting server (JSON username, password): the password comes AES/ECB-encrypted under the
     * lowercase MD5 of the username, Base64; the login's token is the access_token that api/meeting/create asks.
     */
    private Answer meetingLogin(Request r, Session s) throws IOException {
        JsonObject body = gson.fromJson(r.body, JsonObject.class);
        User u = find(body.get("username").getAsString(), true);
        if (u == null) return error(401, 401, "账号不存在");
        String password;
        try {
            byte[] key = java.security.MessageDigest.getInstance("MD5").digest(u.account.getBytes(StandardCharsets.UTF_8));
            javax.crypto.Cipher c = javax.crypto.Cipher.getInstance("AES/ECB/PKCS5Padding");
            c.init(javax.crypto.Cipher.DECRYPT_MODE, new javax.crypto.spec.SecretKeySpec(
                    String.format("%032x", new java.math.BigInteger(1, key)).getBytes(StandardCharsets.UTF_8), "AES"));
            password = new String(c.doFinal(Base64.getMimeDecoder().decode(body.get("password").getAsString())), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return error(401, 401, "用户名或密码错误");
        }
        if (!password.equals(u.password)) return error(401, 401, "用户名或密码错误");
        Session login = new Session(u, System.currentTimeMillis() + data.tokenDays * 86400000L);
        remember(login);
        return json(obj("access_token", login.token));
    }

    /**
     * api/meeting/create (JSON creater, uids: accounts, comma-separated): a meeting hosted by the login's user with
     * those people, answered as the meeting (uid: the host, token: the host's start token, meeting_id); an
     * unknown account answers 400.
     */
    private Answer createMeeting(Request r, Session s) {
        JsonObject body = gson.fromJson(r.body, JsonObject.class);
        for (String account : body.get("uids").getAsString().split(",")) {
            if (find(account.trim(), true) == null) return error(400, 400, "没有这个用户：" + account);
        }
        String number = String.valueOf(100000000L + meetingIds.incrementAndGet()), base = getBaseUrl();
        System.out.println("AppServer: meeting " + number + " of " + s.user.account + " with " + body.get("uids").getAsString());
        return json(obj("uid", String.valueOf(s.user.id), "token", UUID.randomUUID().toString(), "meeting_id", number,
                "meeting_capacity", "15", "join_url", base + "meeting?confno=" + number, "start_url", base + "meeting?confno=" + number));
    }

    /** The meeting server's answer (BizConfResp): status 100 with the meeting, else 0 and a message. */
    private Answer meetingAnswer(JsonObject m) {
        return json(m == null ? obj("status", 0, "message", "会议不存在") : obj("status", 100, "message", "ok", "data", m));
    }

    /** A JsonObject of name, value pairs (null values are left out). */
    private JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) if (kv[i + 1] != null) o.add((String) kv[i], gson.toJsonTree(kv[i + 1]));
        return o;
    }

    private Answer ok(Object... kv) {
        JsonObject o = obj(kv);
        o.addProperty("error", 0);
        o.addProperty("msg", "ok");
        return json(o);
    }

    /** A refusal the login screen shows: HTTP 200 with title and msg. */
    private Answer refuse(String title, String msg) {
        return json(obj("error", 1, "code", 1, "title", title, "msg", msg));
    }

    /** The app's error form (RequestBaseResult) with an HTTP error status. */
    private Answer error(int status, int code, String msg) {
        Answer a = json(obj("error", code, "msg", msg, "httpCode", status));
        return new Answer(status, a.type, a.body);
    }

    private Answer json(JsonElement e) {
        return new Answer(200, "application/json; charset=utf-8", gson.toJson(e).getBytes(StandardCharsets.UTF_8));
    }

    /** Dotted versions compared number by number; a missing one is the oldest. */
    private static int compare(String a, String b) {
        if (a == null || a.isEmpty()) return -1;
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(number(x, i), number(y, i));
            if (d != 0) return d;
        }
        return 0;
    }

    private static int number(String[] parts, int i) {
        try {
            return i < parts.length ? Integer.parseInt(parts[i].trim()) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String time(String pattern, long millis) {
        return new SimpleDateFormat(pattern).format(new Date(millis));
    }

    private static String nz(String s) {
        return s == null ? "" : s;
    }

    private static String newId() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    private <T> T read(File file, Class<T> type) throws IOException {
        try (Reader in = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
            return gson.fromJson(in, type);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    // ---- the work ring: articles (text and images, a link, a video), likes, comments and
    // each author's messages, in memory, seeded from the data file's "workring"; images and videos uploaded
    // are kept here and served back (mobile/show/image?image=, ugc/video?name=)

    private static final int WR_PAGE = 10;
    private final List<JsonObject> articles = new ArrayList<>();
    private final Map<Long, List<JsonObject>> wrMessages = new ConcurrentHashMap<>();
    private final Map<String, byte[]> wrFiles = new ConcurrentHashMap<>();
    private final Map<Long, String> wrSignatures = new ConcurrentHashMap<>();
    private int wrNextId = 1, wrNextComment = 1;

    private void addWorkRing() {
        for (JsonElement e : data.workring) {
            JsonObject seed = e.getAsJsonObject();
            User u = find(seed.get("account").getAsString(), true);
            String created = seed.get("create_time").getAsString();
            long at = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(created, new ParsePosition(0)).getTime();
            articles.add(0, article(u, seed.get("type").getAsInt(), seed.get("content").getAsString(), "", "", at));
        }
        open.put("mobile/show/image", (r, s) -> file(r.param("image"), "image/jpeg"));
        open.put("ugc/video", (r, s) -> file(r.param("name"), "video/mp4"));
        open.put("ugc/publish", this::ugcPublish);
        needLogin.put("article/list", (r, s) -> wrList(r, s, 0));
        needLogin.put("article/list/user", (r, s) -> wrList(r, s, Long.parseLong(r.param("person_id"))));
        needLogin.put("article/add", this::wrAdd);
        needLogin.put("article/del", (r, s) -> wrChange(r.param("article_id"), a -> {
            if (a.get("person_id").getAsLong() != s.user.id) return error(403, 403, "只能删除自己的动态");
            articles.remove(a);
            return ok();
        }));
        needLogin.put("article/point", (r, s) -> wrChange(r.param("article_id"), a -> {
            JsonArray points = a.getAsJsonArray("point");
            for (int i = points.size() - 1; i >= 0; i--) if (points.get(i).getAsJsonObject().get("person_id").getAsLong() == s.user.id) points.remove(i);
            if ("1".equals(r.param("point"))) {
                points.add(obj("person_id", s.user.id));
                wrMessage(a.get("person_id").getAsLong(), s.user, 2, "");
            }
            return json(obj("error", 0, "msg", "ok", "data", a));
        }));
        needLogin.put("article/money", (r, s) -> wrChange(r.param("article_id"), a -> reward(r, s, a)));
        needLogin.put("article/comment", (r, s) -> wrChange(r.param("article_id"), a -> {
            if (r.param("content").isEmpty()) return error(400, 1, "评论内容不能为空");
            long parent = r.param("parent_person_id").isEmpty() ? 0 : Long.parseLong(r.param("parent_person_id"));
            a.getAsJsonArray("comment").add(obj("comment_id", wrNextComment++, "comment_content", r.param("content"),
                    "person_id", s.user.id, "parent_person_id", parent, "comment_type", parent == 0 ? 0 : 1));
            wrMessage(a.get("person_id").getAsLong(), s.user, 1, r.param("content"));
            if (parent != 0 && parent != a.get("person_id").getAsLong()) wrMessage(parent, s.user, 1, r.param("content"));
            return json(obj("error", 0, "msg", "ok", "data", a));
        }));
        needLogin.put("article/comment/del", (r, s) -> {
            synchronized (articles) {
                for (JsonObject a : articles) {
                    JsonArray comments = a.getAsJsonArray("comment");
                    for (int i = 0; i < comments.size(); i++) {
                        JsonObject c = comments.get(i).getAsJsonObject();
                        if (!r.param("comment_id").equals(c.get("comment_id").getAsString())) continue;
                        if (c.get("person_id").getAsLong() != s.user.id) return error(403, 403, "只能删除自己的评论");
                        comments.remove(i);
                        return json(obj("error", 0, "msg", "ok", "data", a));
                    }
                }
            }
            return error(404, 404, "没有这条评论");
        });
        // messages to the user (comments, likes, rewards) since ?time=, newest first; the answer's time is the next ?time=
        needLogin.put("article/message", (r, s) -> {
            JsonArray list = new JsonArray();
            for (JsonObject m : wrMessagesSince(s.user.id, r.param("time"))) list.add(m);
            return json(obj("error", 0, "msg", "ok", "time", wrNow(), "data", list));
        });
        // the tab's dot: others' articles since ?article_time= and the user's messages since ?msg_time=
        needLogin.put("article/remind", (r, s) -> {
            int count = wrMessagesSince(s.user.id, r.param("msg_time")).size();
            synchronized (articles) {
                for (JsonObject a : articles) {
                    if (a.get("person_id").getAsLong() != s.user.id && a.get("at").getAsString().compareTo(r.param("article_time")) > 0) count++;
                }
            }
            return ok("remind_count", count);
        });
        // a video upload's signature, which ugc/publish checks
        needLogin.put("article/signature", (r, s) -> {
            wrSignatures.put(s.user.id, newId());
            return ok("data", wrSignatures.get(s.user.id));
        });
    }

    private interface ArticleChange { Answer apply(JsonObject article) throws IOException; }

    /** A reward (打赏): the payment password checked as redpacket/send checks it, the amount moved from the payer's wallet to the author's and added to the article's money; the author gets a message of it. */
    private synchronized Answer reward(Request r, Session s, JsonObject a) {
        long amount = cents(r.param("money"));
        Wallet w = wallets.get(s.user.id);
        if (w == null) return error(400, 100033, "未绑定银行卡");
        if (!payPassword(s.user, r.param("pass"))) return error(400, 100034, "支付密码错误");
        if (amount <= 0) return error(400, 1, "打赏金额不可低于0.01元");
        if (amount > w.cents) return error(400, 100035, "余额不足");
        w.cents -= amount;
        wallets.computeIfAbsent(a.get("person_id").getAsLong(), k -> { Wallet n = new Wallet(); n.pass = ""; return n; }).cents += amount;
        a.getAsJsonArray("money").add(obj("person_id", s.user.id, "money", yuan(amount)));
        wrMessage(a.get("person_id").getAsLong(), s.user, 3, yuan(amount));
        for (User u : users) {
            if (u.id == a.get("person_id").getAsLong()) System.out.println("AppServer: reward of " + s.user.account + " to " + u.account + "'s article " + a.get("article_id").getAsInt() + ": " + yuan(amount));
        }
        return json(obj("error", 0, "msg", "ok", "data", a));
    }

    private Answer wrChange(String id, ArticleChange change) throws IOException {
        synchronized (articles) {
            for (JsonObject a : articles) if (id.equals(a.get("article_id").getAsString())) return change.apply(a);
        }
        return error(404, 404, "动态不存在或已删除");
    }

    /** An article (WorkRingDetailEntity); "at" (yyyyMMddHHmmssSSS) orders it against the times the app sends back. */
    private synchronized JsonObject article(User u, int type, String content, String title, String url, long at) {
        return obj("article_id", wrNextId++, "person_id", u.id, "type", type, "content", content, "title", title, "url", url,
                "create_time", time("yyyy-MM-dd HH:mm:ss", at), "at", time("yyyyMMddHHmmssSSS", at),
                "file", new JsonArray(), "point", new JsonArray(), "comment", new JsonArray(), "money", new JsonArray());
    }

    private static String wrNow() {
        return time("yyyyMMddHHmmssSSS", System.currentTimeMillis());
    }

    /** A message (WorkRingMessageEntity) to the article's author or the one replied to: 1 a comment, 2 a like, 3 a reward (its amount). */
    private void wrMessage(long to, User from, int type, String content) {
        if (to == from.id) return;
        long now = System.currentTimeMillis();
        wrMessages.computeIfAbsent(to, k -> Collections.synchronizedList(new ArrayList<JsonObject>()))
                .add(0, obj("content", content, "create_time", time("yyyy-MM-dd HH:mm:ss", now), "reply_person_id", from.id,
                        "type", type, "at", time("yyyyMMddHHmmssSSS", now)));
    }

    private List<JsonObject> wrMessagesSince(long user, String since) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject m : new ArrayList<>(wrMessages.getOrDefault(user, Collections.<JsonObject>emptyList()))) {
            if (m.get("at").getAsString().compareTo(since) > 0) list.add(m);
        }
        return list;
    }

    /** WorkRingResult: a page of articles (of one person, or everyone's), older than ?article_id= when given, and the user's new messages since ?time=. */
    private Answer wrList(Request r, Session s, long person) {
        int before = r.param("article_id").isEmpty() ? 0 : Integer.parseInt(r.param("article_id"));
        JsonArray list = new JsonArray();
        synchronized (articles) {
            for (JsonObject a : articles) {
                if (list.size() < WR_PAGE && (person == 0 || a.get("person_id").getAsLong() == person)
                        && (before == 0 || a.get("article_id").getAsInt() < before)) list.add(a);
            }
        }
        List<JsonObject> news = wrMessagesSince(s.user.id, r.param("time"));
        return json(obj("error", 0, "msg", "ok", "is_black", 0, "time", wrNow(), "list", list, "remind_count", news.size(),
                "remind_person", news.isEmpty() ? 0 : news.get(0).get("reply_person_id").getAsLong()));
    }

    /** article/add: type 1 text and images (image[]: Base64 JPEGs), 2 a link (url; its page's title), 3 a video (url, its cover in image[]). */
    private Answer wrAdd(Request r, Session s) throws IOException {
        int type = Integer.parseInt(r.param("type"));
        List<String> images = new ArrayList<>();
        for (String pair : r.body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && URLDecoder.decode(pair.substring(0, eq), "UTF-8").equals("image[]")) images.add(URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        if (type != 1 && r.param("url").isEmpty()) return error(400, 1, "请填写要分享的链接地址");
        if (type == 1 && images.isEmpty() && r.param("content").isEmpty()) return error(400, 1, "请添加分享的内容或图片");
        JsonObject a = article(s.user, type, r.param("content"), type == 2 ? pageTitle(r.param("url")) : "", r.param("url"), System.currentTimeMillis());
        for (String image : images) {
            byte[] bytes = Base64.getMimeDecoder().decode(image);
            String name = "wr-" + a.get("article_id").getAsInt() + "-" + a.getAsJsonArray("file").size() + ".jpg";
            wrFiles.put(name, bytes);
            BufferedImage picture = ImageIO.read(new java.io.ByteArrayInputStream(bytes));
            a.getAsJsonArray("file").add(obj("file_path", name, "small_file_path", name,
                    "width", picture == null ? 250 : picture.getWidth(), "height", picture == null ? 250 : picture.getHeight()));
        }
        synchronized (articles) {
            articles.add(0, a);
        }
        return json(obj("error", 0, "msg", "ok", "data", a));
    }

    /** The title of the linked page, else the address itself. */
    private static String pageTitle(String url) {
        try {
            java.net.URLConnection c = new java.net.URL(url).openConnection();
            c.setConnectTimeout(2000);
            c.setReadTimeout(2000);
            try (InputStream in = c.getInputStream()) {
                java.util.regex.Matcher m = java.util.regex.Pattern.compile("<title>(.*?)</title>", java.util.regex.Pattern.DOTALL)
                        .matcher(new String(readAll(in), StandardCharsets.UTF_8));
                if (m.find()) return m.group(1).trim();
            }
        } catch (IOException | RuntimeException e) {
            // no title to be had
        }
        return url;
    }

    private Answer file(String name, String type) {
        byte[] bytes = wrFiles.get(name);
        return bytes == null ? error(404, 404, "没有这个文件：" + name) : new Answer(200, type, bytes);
    }

    /** Tencent's UGC upload stand-in's call (videoupload.TXUGCPublish): multipart signature, userId, fileName, video and cover; answers the videoURL. */
    private Answer ugcPublish(Request r, Session s) {
        String type = nz(r.header("Content-Type"));
        if (!type.contains("boundary=")) return error(400, 1, "不是 multipart 上传");
        Map<String, byte[]> parts = new HashMap<>();
        for (Object[] part : multipart(r)) parts.put((String) part[0], (byte[]) part[2]);
        String userId = parts.containsKey("userId") ? new String(parts.get("userId"), StandardCharsets.UTF_8) : "";
        String signature = parts.containsKey("signature") ? new String(parts.get("signature"), StandardCharsets.UTF_8) : "";
        if (userId.isEmpty() || !signature.equals(wrSignatures.get(Long.parseLong(userId)))) return error(403, 403, "签名无效");
        if (!parts.containsKey("video")) return error(400, 1, "没有视频");
        String name = "ugc-" + newId() + ".mp4";
        wrFiles.put(name, parts.get("video"));
        for (User u : users) {
            if (String.valueOf(u.id).equals(userId)) System.out.println("AppServer: video of " + u.account + " uploaded: " + parts.get("video").length + " bytes");
        }
        return json(obj("code", 0, "videoURL", getBaseUrl() + "ugc/video?name=" + name));
    }

    /** The parts of a multipart body: each its name, its file name ("" when none) and its bytes. */
    private static List<Object[]> multipart(Request r) {
        String type = nz(r.header("Content-Type"));
        List<Object[]> parts = new ArrayList<>();
        if (!type.contains("boundary=")) return parts;
        String all = new String(r.raw, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", ""))) {
            int head = part.indexOf("\r\n\r\n");
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(part);
            java.util.regex.Matcher file = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(part);
            if (head < 0 || !name.find() || name.start() > head) continue;
            String content = part.substring(head + 4, Math.max(head + 4, part.length() - 2));
            String fileName = file.find() && file.start() < head
                    ? new String(file.group(1).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8) : "";
            parts.add(new Object[] {name.group(1), fileName, content.getBytes(StandardCharsets.ISO_8859_1)});
        }
        return parts;
    }

    // ---- attendance: the rules (config, the places one may clock in at and their range), each
    // user's clock-ins, kept in memory; a clock-in with coordinates (clockIn/submit) is accepted only within
    // the range of a place; ip.php answers the caller's address

    private final Map<Long, List<JsonObject>> clockIns = new ConcurrentHashMap<>();
    private final Map<String, byte[]> faces = new ConcurrentHashMap<>();

    private void addAttendance() {
        JsonObject att = data.attendance;
        open.put("ip.php", (r, s) -> new Answer(200, "text/javascript; charset=utf-8", ("var returnCitySN = "
                + obj("cip", r.ex.getRemoteAddress().getAddress().getHostAddress(), "cid", "00", "cname", "本机") + ";").getBytes(StandardCharsets.UTF_8)));
        needLogin.put("api/attendance/config", (r, s) -> json(obj("error", 0, "msg", "ok", "time", directoryTime, "configlist", new JsonObject[] {att.getAsJsonObject("config")})));
        // every place (AttendanceLocation); with ?date= only those changed since, and none has changed since the start
        needLogin.put("api/attendance/location", (r, s) -> {
            JsonArray places = new JsonArray();
            for (JsonElement e : att.getAsJsonArray("locations")) {
                JsonObject place = e.getAsJsonObject().deepCopy();
                place.addProperty("status", 0);
                place.addProperty("is_delete", 0);
                if (r.param("date").isEmpty() || r.param("date").compareTo(directoryTime) < 0) places.add(place);
            }
            return json(obj("error", 0, "msg", "ok", "time", directoryTime, "addresslist", places));
        });
        needLogin.put("api/attendance/record", (r, s) -> json(obj("error", 0, "msg", "ok", "servicetime", System.currentTimeMillis(), "recordlist", todaysRecords(s))));
        // a clock-in at a place by its id (SignInFragment checks the range before it offers one)
        needLogin.put("api/attendance/add", (r, s) -> {
            JsonObject body = gson.fromJson(r.body, JsonObject.class);
            JsonObject place = body == null || !body.has("location_id") ? null : place(body.get("location_id").getAsInt());
            if (place == null) return error(400, 1, "考勤地点不存在");
            clockIn(s, place.get("address_name").getAsString(), place.get("lat").getAsDouble(), place.get("lng").getAsDouble(), "");
            return json(obj("error", 0, "msg", "ok", "tips", "已在考勤范围内：" + place.get("address_name").getAsString(), "recordlist", todaysRecords(s)));
        });
        // face sign-in is the data file's isOpenFace of the user ("1" a face check before each clock-in), else off
        needLogin.put("clockIn/maxim", (r, s) -> {
            JsonObject maxim = att.getAsJsonObject("maxim").deepCopy();
            JsonObject face = att.getAsJsonObject("isOpenFace");
            maxim.addProperty("isOpenFace", face.has(s.user.account) ? face.get(s.user.account).getAsString() : "0");
            return json(maxim);
        });
        // a recorded face (its feature data, the part dataFile) is kept per user and answered to downloadFaceData;
        // pictures (pictureFile: the recorded face's, a clock-in's) are only counted in the log
        needLogin.put("1.0/faceUpload", (r, s) -> {
            for (Object[] part : multipart(r)) {
                if (part[0].equals("dataFile")) faces.put(s.user.account, (byte[]) part[2]);
                System.out.println("AppServer: face " + part[0] + " of " + s.user.account + " uploaded: " + ((byte[]) part[2]).length + " bytes");
            }
            saveState();
            return ok();
        });
        needLogin.put("downloadFaceData", (r, s) -> faces.containsKey(r.param("person_id_mdm"))
                ? new Answer(200, "application/octet-stream", faces.get(r.param("person_id_mdm"))) : error(404, 404, "没有面部数据"));
        needLogin.put("api/attendance/calendar", (r, s) -> attendancePage(s, false));
        needLogin.put("api/attendance/group/member/list", (r, s) -> attendancePage(s, true));
        // the user's abnormal days of the period, the seven days before today: working days without a clock-in or whose first is after startTime
        needLogin.put("clockIn/abnormal", (r, s) -> {
            int count = 0;
            for (int i = 1; i <= 7; i++) {
                java.util.Calendar day = java.util.Calendar.getInstance();
                day.add(java.util.Calendar.DAY_OF_MONTH, -i);
                if (day.get(java.util.Calendar.DAY_OF_WEEK) == java.util.Calendar.SATURDAY || day.get(java.util.Calendar.DAY_OF_WEEK) == java.util.Calendar.SUNDAY) continue;
                String date = time("yyyy-MM-dd", day.getTimeInMillis()), first = null;
                for (JsonObject c : new ArrayList<>(clockIns.getOrDefault(s.user.id, Collections.<JsonObject>emptyList()))) {
                    String at = c.get("record_time").getAsString();
                    if (at.startsWith(date) && (first == null || at.compareTo(first) < 0)) first = at;
                }
                if (first == null || first.substring(11, 16).compareTo(att.getAsJsonObject("config").get("startTime").getAsString()) > 0) count++;
            }
            return json(obj("error", 0, "totail", count));
        });
        // ?type= days around ?calendar= (yyyy-MM-dd), each with its clock-ins (ClockInDataModel: 1 clocked in, 5 nothing)
        needLogin.put("clockIn/attdata", (r, s) -> {
            int days = r.param("type").isEmpty() ? 7 : Integer.parseInt(r.param("type"));
            long day = new SimpleDateFormat("yyyy-MM-dd").parse(r.param("calendar"), new ParsePosition(0)).getTime();
            JsonArray list = new JsonArray();
            for (int i = -days / 2; i < days - days / 2; i++) {
                String date = time("yyyy-MM-dd", day + i * 86400000L);
                JsonArray entries = new JsonArray();
                for (JsonObject c : new ArrayList<>(clockIns.getOrDefault(s.user.id, Collections.<JsonObject>emptyList()))) {
                    if (c.get("record_time").getAsString().startsWith(date)) {
                        entries.add(obj("type", 1, "title", "打卡", "content", c.get("location").getAsString(), "time", c.get("record_time").getAsString().substring(11)));
                    }
                }
                list.add(obj("type", entries.size() > 0 ? 1 : 5, "list", entries));
            }
            return json(obj("error", 0, "msg", "ok", "data", list));
        });
        // a clock-in where the phone is (AttendanceActivity): refused outside every place's range
        needLogin.put("clockIn/submit", (r, s) -> {
            JsonObject body = gson.fromJson(r.body, JsonObject.class);
            double lat = body.get("lat").getAsDouble(), lng = body.get("lng").getAsDouble();
            JsonObject nearest = null;
            long distance = Long.MAX_VALUE;
            for (JsonElement e : att.getAsJsonArray("locations")) {
                JsonObject place = e.getAsJsonObject();
                long d = Math.round(meters(lat, lng, place.get("lat").getAsDouble(), place.get("lng").getAsDouble()));
                if (d < distance) {
                    distance = d;
                    nearest = place;
                }
            }
            if (nearest == null || distance > nearest.get("scope").getAsLong()) {
                return error(400, 1, "不在考勤范围内：距" + (nearest == null ? "考勤地点" : nearest.get("address_name").getAsString()) + distance + "米");
            }
            String where = body.has("location") && !body.get("location").isJsonNull() ? body.get("location").getAsString() : nearest.get("address_name").getAsString();
            JsonObject c = clockIn(s, where, lat, lng, body.has("ip") && !body.get("ip").isJsonNull() ? body.get("ip").getAsString() : "");
            return json(obj("error", 0, "msg", "ok", "mobiledate", obj("calendartime", c.get("record_time").getAsString().substring(11), "position", where)));
        });
    }

    /** The attendance tabs' pages: the user's clock-ins of this month (calendar), the department's of today (group/member/list). */
    private Answer attendancePage(Session s, boolean department) {
        StringBuilder rows = new StringBuilder();
        String since = time(department ? "yyyy-MM-dd" : "yyyy-MM", System.currentTimeMillis());
        for (User u : users) {
            if (department ? !u.deps.stream().anyMatch(s.user.deps::contains) : u != s.user) continue;
            for (JsonObject c : new ArrayList<>(clockIns.getOrDefault(u.id, Collections.<JsonObject>emptyList()))) {
                if (c.get("record_time").getAsString().startsWith(since)) {
                    rows.append("<tr><td>").append(u.cname).append("</td><td>").append(c.get("record_time").getAsString())
                            .append("</td><td>").append(c.get("location").getAsString()).append("</td></tr>");
                }
            }
        }
        String title = department ? "部门考勤" : "考勤打卡统计";
        return new Answer(200, "text/html; charset=utf-8", ("<html><head><title>" + title + "</title></head><body><h1>" + title
                + "</h1><table>" + (rows.length() == 0 ? "<tr><td>没有打卡记录</td></tr>" : rows) + "</table></body></html>").getBytes(StandardCharsets.UTF_8));
    }

    private JsonObject place(int id) {
        for (JsonElement e : data.attendance.getAsJsonArray("locations")) if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        return null;
    }

    private JsonObject clockIn(Session s, String where, double lat, double lng, String ip) {
        JsonObject c = obj("record_time", time("yyyy-MM-dd HH:mm:ss", System.currentTimeMillis()), "location", where,
                "location_bus", "", "mark", "", "lat", lat, "lng", lng, "ip", ip);
        clockIns.computeIfAbsent(s.user.id, k -> Collections.synchronizedList(new ArrayList<JsonObject>())).add(c);
        System.out.println("AppServer: clock-in of " + s.user.account + " at " + where + " (" + lat + "," + lng + ")");
        return c;
    }

    /** Today's clock-ins of the user (AttendanceRecord). */
    private JsonArray todaysRecords(Session s) {
        JsonArray list = new JsonArray();
        String today = time("yyyy-MM-dd", System.currentTimeMillis());
        for (JsonObject c : new ArrayList<>(clockIns.getOrDefault(s.user.id, Collections.<JsonObject>emptyList()))) {
            if (c.get("record_time").getAsString().startsWith(today)) list.add(c);
        }
        return list;
    }

    /** The distance in metres between two points (haversine). */
    private static double meters(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    // ---- red packets and wallet: balances, payment passwords and red packets kept in memory

    /** A user's wallet: balance in cents and payment password (empty: none set), from the data file's "wallet". */
    private static final class Wallet { long cents; String pass; }
    private static final class Grab { final User user; final long cents, time; Grab(User u, long c, long t) { user = u; cents = c; time = t; } }
    /** A red packet: type 1 equal, 2 lucky (group), 3 personal; its total, parts and who got what. */
    private static final class Packet {
        long id, total, time; int type, num; User from; Long to; String title; final List<Grab> grabs = new ArrayList<>();
    }

    private final Map<Long, Wallet> wallets = new ConcurrentHashMap<>();
    private final Map<Long, Packet> packets = new ConcurrentHashMap<>();
    private final List<JsonObject> rechargeOrders = Collections.synchronizedList(new ArrayList<JsonObject>());

    private void walletRoutes() {
        if (data.wallet != null) {
            for (Map.Entry<String, JsonElement> e : data.wallet.entrySet()) {
                User u = find(e.getKey(), true);
                Wallet w = new Wallet();
                w.cents = cents(e.getValue().getAsJsonObject().get("money").getAsString());
                w.pass = e.getValue().getAsJsonObject().get("pass").getAsString();
                if (u != null) wallets.put(u.id, w);
            }
        }
        needLogin.put("user/check/pass", (r, s) -> {
            Wallet w = wallets.get(s.user.id);
            if (w == null) return json(obj("error", 100033, "msg", "未绑定银行卡"));
            return w.pass.isEmpty() ? json(obj("error", 100032, "msg", "您还未设置支付密码，是否去设置？")) : ok();
        });
        needLogin.put("user/money", (r, s) -> {
            Wallet w = wallets.get(s.user.id);
            return w == null ? json(obj("error", 100033, "msg", "未绑定银行卡")) : ok("data", obj("money", yuan(w.cents)));
        });
        needLogin.put("redpacket/send", this::sendPacket);
        needLogin.put("redpacket/status", (r, s) -> packetStatus(packet(r), s));
        needLogin.put("redpacket/receive", this::receivePacket);
        needLogin.put("redpacket/detail", (r, s) -> packet(r) == null ? refuse("红包", "红包不存在") : json(packetDetail(packet(r), s, obj())));
        needLogin.put("user/receive/packet", (r, s) -> packetRecord(r, s, true));
        needLogin.put("user/send/packet", (r, s) -> packetRecord(r, s, false));
        needLogin.put("user/recharge", this::recharge);
    }

    /** The payment password as PwdDialog sends it: 3DES (DESede) under the user's phone (as last edited) three times less its last digit, Base64. */
    private boolean payPassword(User u, String sent) {
        Wallet w = wallets.get(u.id);
        // the phone the app has: the profile's, as the user last edited it
        JsonObject edits = profileEdits.get(u.id);
        String phone = edits != null && edits.has("mobile") ? edits.get("mobile").getAsString() : u.phone;
        if (w == null || w.pass.isEmpty() || phone == null || phone.length() != 11) return false;
        try {
            String key = (phone + phone + phone).substring(0, 32);
            javax.crypto.Cipher c = javax.crypto.Cipher.getInstance("DESede");
            c.init(javax.crypto.Cipher.DECRYPT_MODE, javax.crypto.SecretKeyFactory.getInstance("DESede")
                    .generateSecret(new javax.crypto.spec.DESedeKeySpec(key.getBytes(StandardCharsets.UTF_8))));
            return w.pass.equals(new String(c.doFinal(Base64.getMimeDecoder().decode(sent)), StandardCharsets.UTF_8));
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return false;
        }
    }

    private synchronized Answer sendPacket(Request r, Session s) {
        int type = Integer.parseInt(r.param("type"));
        int num = type == 3 ? 1 : Integer.parseInt(r.param("num"));
        long each = cents(r.param("money")), total = type == 1 ? each * num : each;
        Wallet w = wallets.get(s.user.id);
        if (w == null) return json(obj("error", 100033, "msg", "未绑定银行卡"));
        if (!payPassword(s.user, r.param("pass"))) return json(obj("error", 100034, "msg", "支付密码错误"));
        if (num < 1 || total < num) return json(obj("error", 1, "msg", "红包金额不可低于0.01元"));
        if (total > w.cents) return json(obj("error", 100035, "msg", "余额不足"));
        w.cents -= total;
        Packet p = new Packet();
        p.id = packets.size() + 1;
        p.type = type; p.num = num; p.total = total; p.from = s.user; p.title = r.param("title"); p.time = System.currentTimeMillis();
        if (type == 3 && !r.param("receive_person_id").isEmpty()) p.to = Long.parseLong(r.param("receive_person_id"));
        packets.put(p.id, p);
        System.out.println("AppServer: red packet " + p.id + " of " + s.user.account + ": " + yuan(total) + " in " + num
                + (p.to == null ? "" : " to " + p.to));
        return ok("data", obj("packet_id", String.valueOf(p.id), "title", p.title, "send_person_id", String.valueOf(s.user.id)));
    }

    private Packet packet(Request r) {
        return r.param("packet_id").isEmpty() ? null : packets.get(Long.parseLong(r.param("packet_id")));
    }

    private Grab grabOf(Packet p, User u) {
        for (Grab g : p.grabs) if (g.user.id == u.id) return g;
        return null;
    }

    /** code 0: still to open; 200001: opened by this user; 200003: all taken; 100036: not for this user. */
    private int packetCode(Packet p, User u) {
        if (grabOf(p, u) != null) return 200001;
        if (p.to != null && p.to != u.id || p.from.id == u.id && p.type == 3) return 100036;
        return p.grabs.size() >= p.num ? 200003 : 0;
    }

    private Answer packetStatus(Packet p, Session s) {
        if (p == null) return refuse("红包", "红包不存在");
        return ok("code", packetCode(p, s.user), "type", p.type, "title", p.title, "packet_id", p.id,
                "send_person_id", String.valueOf(p.from.id), "money", yuan(p.total));
    }

    private synchronized Answer receivePacket(Request r, Session s) {
        Packet p = packet(r);
        if (p == null) return refuse("红包", "红包不存在");
        int code = packetCode(p, s.user);
        if (code == 200003) return ok("code", code, "money", yuan(p.total));
        if (code != 0) return refuse("红包", code == 200001 ? "您已领取过这个红包" : "这个红包不是发给您的");
        long left = p.total, taken = 0;
        for (Grab g : p.grabs) taken += g.cents;
        left -= taken;
        int rest = p.num - p.grabs.size();
        // an equal part; a lucky one at random up to twice the mean, leaving a cent for each part still to open
        long cents = p.type == 1 ? p.total / p.num : rest == 1 ? left
                : Math.max(1, Math.min(left - (rest - 1), (long) (random.nextDouble() * 2 * left / rest)));
        p.grabs.add(new Grab(s.user, cents, System.currentTimeMillis()));
        Wallet w = wallets.computeIfAbsent(s.user.id, k -> { Wallet n = new Wallet(); n.pass = ""; return n; });
        w.cents += cents;
        return json(packetDetail(p, s, obj("error", 0, "msg", "ok", "code", 0)));
    }

    /** RedPacketDetailsResult: the sender, what this user got (is_show), who got what (the best of a finished lucky packet is_max). */
    private JsonObject packetDetail(Packet p, Session s, JsonObject o) {
        Grab mine = grabOf(p, s.user), best = null;
        JsonArray list = new JsonArray();
        for (Grab g : p.grabs) if (best == null || g.cents > best.cents) best = g;
        for (Grab g : p.grabs) {
            list.add(obj("packet_id", p.id, "person_id", g.user.id, "money", yuan(g.cents), "time", time("yyyy-MM-dd HH:mm", g.time),
                    "is_max", p.type == 2 && p.grabs.size() == p.num && g == best ? 1 : 0));
        }
        o.addProperty("error", 0);
        o.addProperty("msg", "ok");
        for (Map.Entry<String, JsonElement> e : obj("is_show", mine == null ? 0 : 1, "send_person_id", p.from.id, "money", mine == null ? "" : yuan(mine.cents),
                "memo", "已领取" + p.grabs.size() + "/" + p.num + "个，共" + yuan(p.total) + "元", "title", p.title, "type", p.type, "data", list).entrySet()) {
            o.add(e.getKey(), e.getValue());
        }
        return o;
    }

    /** user/receive|send/packet?year=&page=: the year's red packets received or sent, ten a page (total: the pages). */
    private Answer packetRecord(Request r, Session s, boolean received) {
        String year = r.param("year");
        int page = Math.max(1, r.param("page").isEmpty() ? 1 : Integer.parseInt(r.param("page")));
        JsonArray all = new JsonArray();
        long sum = 0;
        int best = 0;
        List<Packet> sorted = new ArrayList<>(packets.values());
        sorted.sort((a, b) -> Long.compare(b.time, a.time));
        for (Packet p : sorted) {
            Grab g = grabOf(p, s.user);
            if (received && g != null && time("yyyy", g.time).equals(year)) {
                sum += g.cents;
                JsonObject d = packetDetail(p, s, obj());
                for (JsonElement e : d.getAsJsonArray("data")) best += e.getAsJsonObject().get("is_max").getAsInt() == 1 && e.getAsJsonObject().get("person_id").getAsLong() == s.user.id ? 1 : 0;
                all.add(obj("send_person_id", p.from.id, "memo", p.title, "type", p.type, "money", yuan(g.cents), "time", time("yyyy-MM-dd HH:mm", g.time)));
            } else if (!received && p.from.id == s.user.id && time("yyyy", p.time).equals(year)) {
                sum += p.total;
                all.add(obj("memo", p.title, "type", p.type, "money", yuan(p.total), "time", time("yyyy-MM-dd HH:mm", p.time)));
            }
        }
        JsonArray shown = new JsonArray();
        for (int i = (page - 1) * 10; i < Math.min(all.size(), page * 10); i++) shown.add(all.get(i));
        return ok("money", yuan(sum), "total", Math.max(1, (all.size() + 9) / 10), received ? "recevie_count" : "send_num", all.size(),
                "max_count", received ? best : null, "data", shown);
    }

    /**
     * user/recharge: a WeChat Pay order for the amount (RechargeEntity, AES-encrypted with weldeto.aes.key). WeChat Pay is a
     * billing service this machine lacks: the order stays unpaid and the balance as it was.
     */
    private Answer recharge(Request r, Session s) throws IOException {
        long amount = cents(r.param("money"));
        if (amount <= 0) return json(obj("error", 1, "msg", "请输入正确的金额"));
        JsonObject order = obj("appid", "", "partnerid", "", "prepayid", "prepay-" + newId(), "package", "Sign=WXPay",
                "noncestr", newId(), "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "sign", "");
        rechargeOrders.add(obj("account", s.user.account, "money", yuan(amount), "paid", false, "order", order));
        return ok("data", aes(gson.toJson(order)));
    }

    /** The recharge orders made (account, money, paid, order): none is ever paid here. */
    public List<JsonObject> rechargeOrders() { return new ArrayList<>(rechargeOrders); }

    /** AES/ECB/PKCS5Padding under weldeto.aes.key, Base64, as Utils.decryptAES reads it; no key, the text as it is. */
    private static String aes(String text) throws IOException {
        String key = System.getProperty("weldeto.aes.key");
        if (key == null || key.isEmpty()) return text;
        try {
            javax.crypto.Cipher c = javax.crypto.Cipher.getInstance("AES/ECB/PKCS5Padding");
            c.init(javax.crypto.Cipher.ENCRYPT_MODE, new javax.crypto.spec.SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
            return Base64.getEncoder().encodeToString(c.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
    }

    private static long cents(String yuan) {
        return new java.math.BigDecimal(yuan.isEmpty() ? "0" : yuan).movePointRight(2).longValue();
    }

    private static String yuan(long cents) {
        return java.math.BigDecimal.valueOf(cents, 2).toPlainString();
    }

    // ---- push: the device token the user's app last sent (1.0/my/device_token), else null
    public String deviceToken(String account) {
        User u = find(account, true);
        return u == null ? null : deviceTokens.get(u.id);
    }

    // ---- me and settings, scan to log in, voice to text
    private final Map<Long, JsonObject> profileEdits = new ConcurrentHashMap<>();
    private final Map<Long, byte[]> avatars = new ConcurrentHashMap<>();
    private final Map<Long, List<String>> feedback = new ConcurrentHashMap<>();
    private final Map<String, byte[]> flowLogs = new ConcurrentHashMap<>();
    /** Scan-to-login codes: 0 while the PC waits, then the id of the user who confirmed it. */
    private final Map<String, Long> scanLogins = new ConcurrentHashMap<>();
    private final Map<Long, String> scanTitles = new ConcurrentHashMap<>();
    private volatile JsonObject released;

    {
        open.put("avatar", (r, s) -> {
            long id = Long.parseLong(r.param("id"));
            byte[] png = avatars.get(id);
            if (png == null && pictured(id)) return onePicture(200, 200, 0x90A4AE);
            return png == null ? error(404, 404, "没有头像") : new Answer(200, "image/jpeg", png);
        });
        needLogin.put("1.0/avatar/upload", (r, s) -> {
            if (r.param("avatar").isEmpty()) return error(400, 1, "缺少 avatar");
            avatars.put(s.user.id, Base64.getMimeDecoder().decode(r.param("avatar")));
            return ok();
        });
        needLogin.put("1.0/message/feedback", (r, s) -> {
            if (r.param("content").isEmpty()) return error(400, 1, "反馈内容不能为空");
            log(feedback, s, r.param("content"));
            return ok();
        });
        needLogin.put("scan/login", (r, s) -> {
            if (!Long.valueOf(0).equals(scanLogins.get(r.param("code")))) return error(400, 1, "二维码已失效，请刷新电脑上的二维码");
            scanLogins.put(r.param("code"), s.user.id);
            scanTitles.put(s.user.id, s.user.cname + " 已在电脑上登录");
            return ok();
        });
        needLogin.put("scansuccess", (r, s) -> ok("title", nz(scanTitles.get(s.user.id))));
        // the speech recogniser is a service this machine lacks: it hears the clip and recognises nothing
        needLogin.put("yuyinshibie", (r, s) -> {
            JsonObject clip = r.body.isEmpty() ? null : gson.fromJson(r.body, JsonObject.class);
            if (clip == null || !clip.has("base64_data")) return error(400, 1, "没有语音数据");
            System.out.println("AppServer: voice clip of " + s.user.account + " to recognise: "
                    + Base64.getMimeDecoder().decode(clip.get("base64_data").getAsString()).length + " bytes");
            return ok("data", "");
        });
        // the about screen's log upload (OALogUtil, the part flowFile): kept, who sent it and its size printed to the log
        needLogin.put("1.0/flowLogUpdate", (r, s) -> {
            for (Object[] part : multipart(r)) {
                if (!"flowFile".equals(part[0])) continue;
                flowLogs.put(s.user.account + "/" + part[1], (byte[]) part[2]);
                System.out.println("AppServer: log of " + s.user.account + " uploaded: " + ((byte[]) part[2]).length + " bytes");
                return ok();
            }
            return error(400, 1, "没有日志文件");
        });
        // the IM library's voice message to text (the portal's voice/text, its clip the part "file"): the same recogniser, nothing recognised
        open.put("voice/text", (r, s) -> r.body.contains("name=\"file\"") ? json(obj("result", "")) : error(400, 1, "没有语音数据"));
        // the to-do refresh (刷新待办): the user's module messages, as 1.0/message answers them
        needLogin.put("message/todo/refresh", (r, s) -> ok("message", messagesSince(s, ""), "time", time(MESSAGE_TIME, System.currentTimeMillis())));
        needLogin.put("1.0/my/resetTodo", (r, s) -> ok());
    }

    /** PUT 1.0/my/profile: the fields sent (one a call, form-encoded) are kept and come back with the profile and the user's contact. */
    private Answer editProfile(Request r, Session s) {
        if (r.params.isEmpty()) return error(400, 1, "没有要修改的字段");
        JsonObject edits = profileEdits.computeIfAbsent(s.user.id, k -> new JsonObject());
        for (Map.Entry<String, String> e : r.params.entrySet()) edits.addProperty(e.getKey(), e.getValue());
        editTimes.put(s.user.id, time("yyyyMMddHHmmss", System.currentTimeMillis()));
        return ok();
    }

    /** A newer version the server offers from now on (the data file's is the one installed); null withdraws it. */
    public void release(String version, String downloadUrl) {
        released = version == null ? null : obj("version", version, "status", 1, "download_url", downloadUrl, "md5", "", "memo", "新版本 " + version,
                "recommend_time", "", "disable_time", "");
    }

    /** The feedback the user sent, oldest first. */
    public List<String> feedback(String account) {
        User u = find(account, true);
        return u == null || !feedback.containsKey(u.id) ? Collections.<String>emptyList() : feedback.get(u.id);
    }

    /** The cards the user opened (`contact/view/log`), oldest first: the time and the id of the person viewed. */
    public List<String> contactViews(String account) {
        User u = find(account, true);
        return u == null || !contactViews.containsKey(u.id) ? Collections.<String>emptyList() : contactViews.get(u.id);
    }

    /** A PC's login page: a new scan-to-login code, the text of its QR code. */
    public String newScanLogin() {
        String code = newId();
        scanLogins.put(code, 0L);
        return getBaseUrl() + "scan/login?code=" + code;
    }

    /** The account that confirmed the scan-to-login QR text, else null. */
    public String scanLoginOf(String qr) {
        Long id = scanLogins.get(qr.substring(qr.indexOf("code=") + 5));
        for (User u : users) if (id != null && u.id == id) return u.account;
        return null;
    }

    public static void main(String[] args) throws IOException {
        AppServer server = new AppServer(new File(args.length > 1 ? args[1] : DATA_FILE),
                new File(args.length > 2 ? args[2] : ImServer.DATA_FILE)).start(Integer.parseInt(args[0]));
        System.out.println("App stand-in server on " + server.getBaseUrl());
    }
}
