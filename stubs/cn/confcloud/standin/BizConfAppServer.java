/*
 * Stand-in for the meeting vendor's (BizConf / confcloud) app server, which can't be had here. A tiny
 * HTTP server on this machine's loopback address, at the port of config.properties' video_api:
 * - appapi/sdkAuth is the vendor's licence service: it always refuses ({"status":0}) and hands out no
 *   SDK key or secret;
 * - appapi/webinarApi/visitors answers an empty audience;
 * - anything else (e.g. appapi/recordOperationLog) is accepted ({"status":100}).
 */
package cn.confcloud.standin;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

public final class BizConfAppServer implements Closeable {

    private final ServerSocket serverSocket;

    public BizConfAppServer(int port) throws IOException {
        serverSocket = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                serve();
            }
        }, "BizConfAppServer");
        thread.setDaemon(true);
        thread.start();
    }

    private static String answer(String path) {
        if (path.endsWith("appapi/sdkAuth")) {
            return "{\"status\":0,\"message\":\"未授权\"}";
        }
        if (path.endsWith("appapi/webinarApi/visitors")) {
            return "{\"status\":100,\"data\":[]}";
        }
        return "{\"status\":100}";
    }

    private void serve() {
        while (!serverSocket.isClosed()) {
            try (Socket socket = serverSocket.accept()) {
                BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
                String[] requestLine = in.readLine().split(" ");
                int length = 0;
                for (String line = in.readLine(); line != null && !line.isEmpty(); line = in.readLine()) {
                    if (line.toLowerCase().startsWith("content-length:")) {
                        length = Integer.parseInt(line.substring(15).trim());
                    }
                }
                in.skip(length);
                byte[] body = answer(requestLine[1]).getBytes(StandardCharsets.UTF_8);
                OutputStream out = socket.getOutputStream();
                out.write(("HTTP/1.1 200 OK\r\nContent-Type: application/json; charset=utf-8\r\nContent-Length: "
                        + body.length + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.UTF_8));
                out.write(body);
                out.flush();
            } catch (IOException | RuntimeException e) {
                // a closed server socket ends the loop; a broken request is dropped
            }
        }
    }

    @Override
    public void close() throws IOException {
        serverSocket.close();
    }
}
