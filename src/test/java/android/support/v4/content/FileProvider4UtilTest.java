package android.support.v4.content;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

/** The app update hands the downloaded APK to the installer through this URI. */
@RunWith(RobolectricTestRunner.class)
public class FileProvider4UtilTest {

    private static final String AUTHORITY = "com.weldeto.android.fileProvider";
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void fileInTheAppsFolderIsServedThroughTheProvider() throws Exception {
        File apk = new File(context.getCacheDir(), "1.0.2.apk");
        try (FileOutputStream out = new FileOutputStream(apk)) {
            out.write(new byte[]{'P', 'K', 3, 4});
        }
        Uri uri = FileProvider4Util.getUriForFile(context, AUTHORITY, apk);
        assertEquals("content", uri.getScheme());
        assertEquals(AUTHORITY, uri.getAuthority());
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            byte[] read = new byte[8];
            assertEquals(4, in.read(read));
            assertEquals('K', read[1]);
        }
    }

    @Test(expected = IllegalArgumentException.class)
    public void fileOutsideTheDeclaredPathsIsRefused() {
        FileProvider4Util.getUriForFile(context, AUTHORITY, new File("/proc/version"));
    }
}
