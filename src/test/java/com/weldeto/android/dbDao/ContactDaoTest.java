package com.weldeto.android.dbDao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;

import com.weldeto.android.DBmodel.Contact;
import com.weldeto.android.db.DatabaseHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The local contact book the address book, chat and red-packet screens read. */
@RunWith(RobolectricTestRunner.class)
public class ContactDaoTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /** The helper is an app-wide singleton; each test has a new application. */
    @After
    public void closeDatabase() throws Exception {
        DatabaseHelper.getInstance(context).close();
        Field instance = DatabaseHelper.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    private static Contact contact(int id, String mdm, String dept, int deleted) {
        Contact c = new Contact();
        c.id = id;
        c.person_id_mdm = mdm;
        c.dept_id = dept;
        c.is_delete = deleted;
        return c;
    }

    @Test
    public void databaseHelperCreatesTheTables() {
        List<String> tables = new ArrayList<>();
        try (Cursor c = DatabaseHelper.getInstance(context).getReadableDatabase()
                .rawQuery("select name from sqlite_master where type = 'table'", null)) {
            while (c.moveToNext()) {
                tables.add(c.getString(0));
            }
        }
        assertTrue(tables.containsAll(Arrays.asList("Contact", "Common", "Department", "LoginUser", "Notification",
                "NotificationSetting", "Subscription", "SubscriptionList", "UnreadNotificationStat", "ContactSearchHistory")));
    }

    @Test
    public void findsAContactByNameAndByDepartment() {
        ContactDao dao = new ContactDao(context);
        dao.addContact(Arrays.asList(contact(1, "zhangsan", "12,7", 0), contact(2, "lisi", "7", 0),
                contact(3, "wangwu", "17", 0), contact(4, "zhaoliu", "7", 1)));

        assertEquals(1, dao.queryUserNameData("zhangsan").id);
        assertNull(dao.queryUserNameData("zhang' or '1'='1"));
        List<Integer> inDept7 = new ArrayList<>();
        for (Contact c : dao.getUserDeptAllPerson(7)) {
            inDept7.add(c.id);
        }
        assertEquals(Arrays.asList(1, 2), inDept7);
        assertEquals(12, dao.getUserDept(1));
    }
}
