package com.pelsanex.im.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelsanex.im.core.IMClient.UserState;
import com.pelsanex.im.standin.ImServer;
import com.pelsanex.im.utils.AESUtils;
import com.pelsanex.im.utils.DbUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

/** IMClient against the stand-in IM server (stubs/) on a free loopback port. */
@RunWith(RobolectricTestRunner.class)
public class IMClientLoginTest {
    private final String host = InetAddress.getLoopbackAddress().getHostAddress();
    private ImServer server;

    @Before
    public void startServer() {
        DbUtils.INSTANCE.setDebugModel(true);
        System.setProperty(AESUtils.KEY_PROPERTY, UUID.randomUUID().toString().substring(0, 16));
        server = new ImServer(new File(ImServer.DATA_FILE)).start(0);
        IMClient.INSTANCE.setConfig(new IMConfig(host, server.getPort(), 10, 30));
        IMClient.INSTANCE.init(RuntimeEnvironment.getApplication(), false);
    }

    @After
    public void stopServer() {
        IMClient.INSTANCE.logout(); // else the lost connection is tried again, on into the next test's server
        server.close();
    }

    private static void await(UserState state) {
        IMClient.INSTANCE.userStateListener().filter(s -> s == state).timeout(10, TimeUnit.SECONDS).blockingFirst();
    }

    @Test
    public void rightPasswordReachesOnlineAndStoresTheCurrentUser() {
        assertTrue(IMClient.INSTANCE.login("zhangsan", "zs123456").blockingFirst());
        await(UserState.ONLINE);
        assertEquals(1001L, IMClient.INSTANCE.getCurrentUserId());
        assertEquals("zhangsan", IMClient.INSTANCE.getCurrentUserAccount());
        assertEquals("张三", IMClient.INSTANCE.getCurrentUser().getCname());
        assertEquals(Integer.valueOf(ImProtocol.STATUS_ONLINE), server.presenceOf("zhangsan"));
    }

    @Test
    public void wrongPasswordFailsWithTheServersCode() {
        IMClient.INSTANCE.login("zhangsan", "wrong").test().awaitDone(10, TimeUnit.SECONDS)
                .assertError(e -> e instanceof IMException && ((IMException) e).getCode() == ResultCode.WRONG_PASSWORD);
    }

    @Test
    public void secondLoginOfTheSameAccountKicksTheFirst() throws Exception {
        IMClient.INSTANCE.login("lisi", "ls123456").blockingFirst();
        await(UserState.ONLINE);
        JsonObject access;
        try (Socket s = new Socket(host, server.getPort())) {
            access = call(s, ImProtocol.ACCESS, "{\"account\":\"lisi\",\"psw\":\"" + md5("ls123456") + "\"}");
        }
        JsonObject at = access.getAsJsonArray("servers").get(0).getAsJsonObject();
        try (Socket s = new Socket(at.get("addr").getAsString(), at.get("port").getAsInt())) {
            JsonObject login = call(s, ImProtocol.LOGIN, "{\"account\":\"lisi\",\"token\":\"" + access.get("token").getAsString() + "\"}");
            assertEquals(0, login.get("result").getAsInt());
            await(UserState.KICKED_OUT);
        }
    }

    @Test
    public void afterTheServerDropsTheConnectionTriggerReconnectLogsInAgain() {
        loginThenLoseTheConnection("wangfang", "wf123456");
        IMClient.INSTANCE.triggerReconnect();
        await(UserState.ONLINE);
        assertEquals(Integer.valueOf(ImProtocol.STATUS_ONLINE), server.presenceOf("wangfang"));
    }

    @Test
    public void aRequestAfterTheConnectionIsLostLogsInAgainFirst() {
        loginThenLoseTheConnection("wangfang", "wf123456");
        assertTrue(IMClient.INSTANCE.syncData().blockingGet());
        await(UserState.ONLINE);
    }

    private void loginThenLoseTheConnection(String account, String password) {
        IMClient.INSTANCE.login(account, password).blockingFirst();
        await(UserState.ONLINE);
        server.drop(account);
        await(UserState.OFFLINE);
    }

    /** One request on a raw connection, in the protocol's framing; the reply's JSON body. */
    private static JsonObject call(Socket s, int cmd, String json) throws IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        DataOutputStream out = new DataOutputStream(s.getOutputStream());
        out.writeInt(9 + body.length);
        out.writeByte(ImProtocol.TYPE_REQUEST);
        out.writeInt(1);
        out.writeInt(cmd);
        out.write(body);
        out.flush();
        DataInputStream in = new DataInputStream(s.getInputStream());
        byte[] frame = new byte[in.readInt()];
        in.readFully(frame);
        return new JsonParser().parse(new String(frame, 9, frame.length - 9, StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private static String md5(String s) throws Exception {
        return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))));
    }
}
