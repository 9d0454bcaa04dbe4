package com.pelsanex.im.core;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.math.BigInteger;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Another account of a test (or another device of the same account: its login kicks the app's out), logged in
 * to the stand-in server over a raw connection in the protocol's framing; the start command's elsewhere step too.
 */
public final class ImPeer implements AutoCloseable {
    private Socket socket;
    private int sn;
    private final String account;
    private final String name;
    /** The resource token of its login (encrypted, as the access reply has it), which signs its uploads. */
    private final String resourceToken;

    public ImPeer(String host, int port, String account, String password) throws IOException {
        socket = new Socket(host, port);
        JsonObject access = request(ImProtocol.ACCESS, "{\"account\":\"" + account + "\",\"psw\":\"" + md5(password) + "\"}");
        socket.close();
        this.account = account;
        name = access.get("cname").getAsString();
        resourceToken = access.get("token").getAsString();
        JsonObject at = access.getAsJsonArray("servers").get(0).getAsJsonObject();
        socket = new Socket(at.get("addr").getAsString(), at.get("port").getAsInt());
        socket.setSoTimeout(10_000);
        JsonObject login = request(ImProtocol.LOGIN, "{\"account\":\"" + account + "\",\"token\":\"" + access.get("token").getAsString() + "\"}");
        assertEquals(0, login.get("result").getAsInt());
    }

    /** Sends a text to toid in sid, with the sender's account and name as the app's messages have them; its mid. */
    public String send(String sid, long toid, String text) throws IOException {
        String mid = UUID.randomUUID().toString();
        JsonObject rsp = request(ImProtocol.SEND_MSG, "{\"mid\":\"" + mid + "\",\"sid\":\"" + sid
                + "\",\"from\":\"" + account + "\",\"name\":\"" + name + "\",\"toid\":" + toid + ",\"msgs\":[{\"mtype\":0,\"text\":\"" + text + "\"}]}");
        assertEquals(0, rsp.get("result").getAsInt());
        return mid;
    }

    /** Reads the message mid of sid that asked for a receipt: the receipt goes to its sender toid, as the app's tap on the receipt mark sends it. */
    public void read(String sid, long toid, String mid) throws IOException {
        JsonObject rsp = request(ImProtocol.SEND_MSG, "{\"mid\":\"" + UUID.randomUUID() + "\",\"sid\":\"" + sid + "\",\"from\":\"" + account
                + "\",\"toid\":" + toid + ",\"msgs\":[{\"mtype\":1002,\"mid\":\"" + mid + "\",\"mode\":1}]}");
        assertEquals(0, rsp.get("result").getAsInt());
    }

    /** Uploads the clip to the resource server as the app's recorder would (type 5, its MD5 the token) and sends it as a voice message of seconds; its mid. */
    public String sendVoice(String sid, long toid, byte[] clip, int seconds) throws IOException {
        String token = String.format("%032x", new BigInteger(1, md5(clip)));
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("weldeto.im.apiUrl") + "file/upload").openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "multipart/form-data; boundary=clip");
        for (String[] h : new String[][] {{"type", "5"}, {"token", token}, {"account", account}, {"sign", decrypt(resourceToken)}}) {
            c.setRequestProperty(h[0], h[1]);
        }
        try (OutputStream out = c.getOutputStream()) {
            out.write(("--clip\r\nContent-Disposition: form-data; name=\"file\"; filename=\"" + token + ".amr\"\r\n\r\n").getBytes(StandardCharsets.UTF_8));
            out.write(clip);
            out.write("\r\n--clip--\r\n".getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, c.getResponseCode());
        String mid = UUID.randomUUID().toString();
        JsonObject rsp = request(ImProtocol.SEND_MSG, "{\"mid\":\"" + mid + "\",\"sid\":\"" + sid + "\",\"from\":\"" + account + "\",\"name\":\"" + name
                + "\",\"toid\":" + toid + ",\"msgs\":[{\"mtype\":5,\"t\":" + seconds + ",\"token\":\"" + token + "\",\"md5\":\"" + token
                + "\",\"bytes\":" + clip.length + ",\"name\":\"" + token + ".amr\"}]}");
        assertEquals(0, rsp.get("result").getAsInt());
        return mid;
    }

    /** Sends a request; the body of its reply (the next packet with reply, which is cmd unless given). */
    public JsonObject request(int cmd, String json) throws IOException {
        return request(cmd, json, cmd);
    }

    public JsonObject request(int cmd, String json, int reply) throws IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        DataOutputStream out = new DataOutputStream(socket.getOutputStream());
        out.writeInt(9 + body.length);
        out.writeByte(ImProtocol.TYPE_REQUEST);
        out.writeInt(++sn);
        out.writeInt(cmd);
        out.write(body);
        out.flush();
        return next(reply);
    }

    /** The body of the next packet with this cmd; others are passed over. */
    public JsonObject next(int cmd) throws IOException {
        DataInputStream in = new DataInputStream(socket.getInputStream());
        while (true) {
            byte[] frame = new byte[in.readInt()];
            in.readFully(frame);
            if (((frame[5] & 0xff) << 24 | (frame[6] & 0xff) << 16 | (frame[7] & 0xff) << 8 | (frame[8] & 0xff)) == cmd) {
                return new JsonParser().parse(new String(frame, 9, frame.length - 9, StandardCharsets.UTF_8)).getAsJsonObject();
            }
        }
    }

    @Override
    public void close() throws IOException {
        socket.close();
    }

    private static String md5(String s) {
        return String.format("%032x", new BigInteger(1, md5(s.getBytes(StandardCharsets.UTF_8))));
    }

    private static byte[] md5(byte[] data) {
        try {
            return MessageDigest.getInstance("MD5").digest(data);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String decrypt(String token) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(System.getProperty("weldeto.im.aesKey").getBytes(StandardCharsets.UTF_8), "AES"));
            return new String(cipher.doFinal(Base64.getDecoder().decode(token)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
