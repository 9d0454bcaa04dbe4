package com.pelsanex.im.core;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.UUID;

/**
 * Another account of a test (or another device of the same account: its login kicks the app's out), logged in
 * to the stand-in server over a raw connection in the protocol's framing; the start command's elsewhere step too.
 */
public final class ImPeer implements AutoCloseable {
    private Socket socket;
    private int sn;
    private final String account;
    private final String name;

    public ImPeer(String host, int port, String account, String password) throws IOException {
        socket = new Socket(host, port);
        JsonObject access = request(ImProtocol.ACCESS, "{\"account\":\"" + account + "\",\"psw\":\"" + md5(password) + "\"}");
        socket.close();
        this.account = account;
        name = access.get("cname").getAsString();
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
        try {
            return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
