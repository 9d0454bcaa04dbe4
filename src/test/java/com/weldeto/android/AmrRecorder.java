package com.weldeto.android;

import android.media.MediaRecorder;
import android.os.SystemClock;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaRecorder;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Arrays;

/**
 * The device's microphone for the tests and the start command (robolectric.properties): a recording in the AMR-NB
 * format is written to its file as the recorder writes one, the format's header and a 20 ms frame for each 20 ms
 * between start and stop. This host hears nothing, so each frame is the format's no-data frame.
 */
@Implements(MediaRecorder.class)
public class AmrRecorder extends ShadowMediaRecorder {
    private long started;

    @Implementation
    @Override
    protected void start() {
        super.start();
        started = SystemClock.uptimeMillis();
    }

    @Implementation
    @Override
    protected void stop() {
        super.stop();
        if (getOutputFormat() == MediaRecorder.OutputFormat.AMR_NB && getOutputPath() != null) {
            try (FileOutputStream out = new FileOutputStream(getOutputPath())) {
                out.write(amr(SystemClock.uptimeMillis() - started));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    /** An AMR-NB file of that many milliseconds of silence. */
    public static byte[] amr(long millis) {
        byte[] header = "#!AMR\n".getBytes();
        byte[] file = Arrays.copyOf(header, header.length + (int) (millis / 20));
        Arrays.fill(file, header.length, file.length, (byte) 0x7C); // frame type 15: no data
        return file;
    }
}
