// Stand-in for ExtOutputStream from android-extend (com.guo.android_extend), which no package
// registry reachable here serves. A buffered stream that also writes strings as records: a 4-byte
// big-endian length followed by that many UTF-8 bytes, which ExtInputStream.readString reads back.
package com.guo.android_extend.java;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public class ExtOutputStream extends BufferedOutputStream {

    public ExtOutputStream(OutputStream out) {
        super(out);
    }

    public void writeString(String value) throws IOException {
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        int n = bytes.length;
        write((n >>> 24) & 0xFF);
        write((n >>> 16) & 0xFF);
        write((n >>> 8) & 0xFF);
        write(n & 0xFF);
        write(bytes, 0, n);
    }
}
