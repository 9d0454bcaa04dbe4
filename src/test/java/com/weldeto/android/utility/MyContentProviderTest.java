package com.weldeto.android.utility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.net.Uri;

import com.maxrocky.settinglibrary.SettingFest;
import com.weldeto.android.StandIns;
import com.weldeto.android.app.WeldeToMOAApplication;
import com.weldeto.android.dbDao.ContactDao;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The contacts provider other apps (and the IM library's link) read: the contacts the login downloaded. */
@RunWith(RobolectricTestRunner.class)
@Config(application = WeldeToMOAApplication.class)
public class MyContentProviderTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private Cursor query(String path) {
        return app.getContentResolver().query(Uri.parse("content://" + SettingFest.MyContentProvider_Authority + "/" + path),
                null, null, null, null);
    }

    @Test
    public void aContactByImkeyADepartmentByIdAndNothingForAnUnknownOne() throws Exception {
        ProviderInfo declared = app.getPackageManager().resolveContentProvider(SettingFest.MyContentProvider_Authority, 0);
        assertEquals(MyContentProvider.class.getName(), declared.name);
        assertEquals("com.weldeto.MobileOA.MyContentProvider.READ", declared.readPermission);

        StandIns.logIn("zhangsan", "zs123456", false);
        StandIns.await(() -> new ContactDao(app).getIMKEYContact(1002) != null);
        try (Cursor c = query("Contact/1002")) {
            assertTrue(c.moveToFirst());
            assertEquals("13800001002", c.getString(c.getColumnIndexOrThrow("mobile")));
            assertEquals("研发部", c.getString(c.getColumnIndexOrThrow("dept_name")));
        }
        try (Cursor c = query("Department/3")) {
            assertTrue(c.moveToFirst());
            assertEquals("行政部", c.getString(c.getColumnIndexOrThrow("deptName")));
        }
        try (Cursor c = query("Contact/9999")) {
            assertFalse(c.moveToFirst());
        }
        try (Cursor c = query("Department/99")) {
            assertFalse(c.moveToFirst());
        }
    }
}
