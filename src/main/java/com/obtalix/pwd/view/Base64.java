package com.obtalix.pwd.view;

/**
 * Base64 (RFC 4648, with padding, no line breaks) for the keypad's encrypted password.
 */
public class Base64 {
    private static final char[] TABLE = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".toCharArray();

    public static String encode(byte[] data) {
        StringBuilder sb = new StringBuilder((data.length + 2) / 3 * 4);
        for (int i = 0; i < data.length; i += 3) {
            int b = (data[i] & 0xff) << 16;
            if (i + 1 < data.length) b |= (data[i + 1] & 0xff) << 8;
            if (i + 2 < data.length) b |= data[i + 2] & 0xff;
            sb.append(TABLE[b >> 18 & 0x3f]).append(TABLE[b >> 12 & 0x3f]);
            sb.append(i + 1 < data.length ? TABLE[b >> 6 & 0x3f] : '=');
            sb.append(i + 2 < data.length ? TABLE[b & 0x3f] : '=');
        }
        return sb.toString();
    }
}
