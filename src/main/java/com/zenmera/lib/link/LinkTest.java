/*
 * Queries a content provider for the Contact row keyed by the given number and logs each row's
 * fullPinYinName column.
 */
package com.zenmera.lib.link;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.pelsanex.im.utils.Log;

public class LinkTest {
    private static String myURIstr = "content://com.weldeto.MobileOA.MyContentProvider/Contact/%s";


    public static void test(Context context, long time) {
        // String.format puts the number into the %s slot, so 42 gives a URI ending in /Contact/42.
        Uri myURI = Uri.parse(String.format(myURIstr, time));
        Cursor myCur = context.getApplicationContext().getContentResolver()
                .query(myURI, null, null, null, null);

        // The null check ends the loop at once when the query returns no cursor.
        while (myCur != null && myCur.moveToNext()) {
            Log.e("message:>>>>>>>>>" + myCur.getString(myCur.getColumnIndex("fullPinYinName")));
        }
    }
}
