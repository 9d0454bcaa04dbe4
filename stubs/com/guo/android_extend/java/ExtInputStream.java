// Stand-in for ExtInputStream from android-extend (com.guo.android_extend), which no package
// registry reachable here serves. A buffered stream that reads back the string records written by
// ExtOutputStream.writeString: a 4-byte big-endian length, then that many UTF-8 bytes.
package com.guo.android_extend.java;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class ExtInputStream extends BufferedInputStream {

    public ExtInputStream(InputStream in) {
        super(in);
    }

    /** The next string record, or null at the end of the stream or when the last record is cut short. */
    public String readString() throws IOException {
        byte[] header = new byte[4];
        if (!readFully(header)) {
            return null;
        }
        int n = ((header[0] & 0xFF) << 24) | ((header[1] & 0xFF) << 16)
                | ((header[2] & 0xFF) << 8) | (header[3] & 0xFF);
        if (n < 0) {
            return null;
        }
        byte[] bytes = new byte[n];
        if (!readFully(bytes)) {
            return null;
        }
        return new String(bytes, StandardCharsets.UTF_8);
    }

    private boolean readFully(byte[] buffer) throws IOException {
        int done = 0;
        while (done < buffer.length) {
            int read = read(buffer, done, buffer.length - done);
            if (read < 0) {
                return false;
            }
            done += read;
        }
        return true;
    }
}
