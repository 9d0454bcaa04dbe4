// Stand-in for ExtByteArrayOutputStream from android-extend (com.guo.android_extend), which no
// package registry reachable here serves. A ByteArrayOutputStream whose written bytes can be taken
// as an array.
package com.guo.android_extend.java;

import java.io.ByteArrayOutputStream;

public class ExtByteArrayOutputStream extends ByteArrayOutputStream {

    /** A copy of every byte written so far. */
    public byte[] getByteArray() {
        return toByteArray();
    }
}
