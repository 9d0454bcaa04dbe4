package android.support.v4.content;

import android.content.Context;
import android.net.Uri;

import java.io.File;

/**
 * The app's own helper, kept in the support library's package: a content:// URI for a file, served by the
 * FileProvider the manifest declares under the given authority, so that another app (the package
 * installer) may read it.
 */
public class FileProvider4Util {

    public static Uri getUriForFile(Context context, String authority, File file) {
        return FileProvider.getUriForFile(context, authority, file);
    }
}
