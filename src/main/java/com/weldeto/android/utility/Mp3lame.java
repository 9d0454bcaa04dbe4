/*
 * Java bindings for native encoder methods in the mp3lame library, loaded once when the class
 * initialises.
 */
package com.weldeto.android.utility;

public class Mp3lame {
    static {
        System.loadLibrary("mp3lame");
    }

    public native void initEncoder(int numChannels, int sampleRate, int bitRate, int mode, int quality);

    public native int encodeFile(String wavePath, String mp3Path);

    public native void destroyEncoder();
}
