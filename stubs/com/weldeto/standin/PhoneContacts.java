package com.weldeto.standin;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.provider.ContactsContract.CommonDataKinds.Email;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.CommonDataKinds.Photo;

import java.util.List;

/**
 * A plain stand-in for the phone's contacts storage (ContactsContract's provider, com.android.contacts), a device
 * part Robolectric lacks. Tests (StandIns) and the start command (AppStart) register it. It keeps contacts, raw
 * contacts and data rows in a database of the app's own (the columns keep ContactsContract's names); a raw contact
 * inserted makes its contact, a photo row sets the contact's photo_id. Its phone and email filters
 * (data/phones/filter/N, data/emails/filter/A) match the number or address as written.
 */
public final class PhoneContacts extends ContentProvider {

    private SQLiteOpenHelper db;

    @Override
    public boolean onCreate() {
        db = new SQLiteOpenHelper(getContext(), "standin-phone-contacts.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase d) {
                StringBuilder data = new StringBuilder();
                for (int i = 1; i < 15; i++) {
                    data.append(", data").append(i).append(" TEXT");
                }
                d.execSQL("CREATE TABLE contacts (_id INTEGER PRIMARY KEY AUTOINCREMENT, photo_id INTEGER)");
                d.execSQL("CREATE TABLE raw_contacts (_id INTEGER PRIMARY KEY AUTOINCREMENT, contact_id INTEGER)");
                d.execSQL("CREATE TABLE data (_id INTEGER PRIMARY KEY AUTOINCREMENT, raw_contact_id INTEGER, contact_id INTEGER,"
                        + " mimetype TEXT" + data + ", data15 BLOB)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase d, int from, int to) {
            }
        };
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
        List<String> p = uri.getPathSegments();
        if (p.size() == 4 && "filter".equals(p.get(2))) {
            String type = "phones".equals(p.get(1)) ? Phone.CONTENT_ITEM_TYPE : Email.CONTENT_ITEM_TYPE;
            return db.getReadableDatabase().query("data", projection, "mimetype = ? AND data1 = ?", new String[] {type, p.get(3)},
                    null, null, sort);
        }
        return db.getReadableDatabase().query(table(uri), projection, selection, args, null, null, sort);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        SQLiteDatabase d = db.getWritableDatabase();
        String table = table(uri);
        ContentValues row = new ContentValues(values);
        long contact = -1;
        if (table.equals("raw_contacts")) {
            contact = d.insert("contacts", "photo_id", new ContentValues());
            row.put("contact_id", contact);
        } else if (table.equals("data")) {
            try (Cursor c = d.query("raw_contacts", new String[] {"contact_id"}, "_id = ?",
                    new String[] {String.valueOf(row.getAsLong("raw_contact_id"))}, null, null, null)) {
                contact = c.moveToFirst() ? c.getLong(0) : -1;
            }
            row.put("contact_id", contact);
        }
        long id = d.insert(table, "_id", row);
        if (Photo.CONTENT_ITEM_TYPE.equals(row.getAsString("mimetype"))) {
            ContentValues photo = new ContentValues();
            photo.put("photo_id", id);
            d.update("contacts", photo, "_id = ?", new String[] {String.valueOf(contact)});
        }
        return id < 0 ? null : ContentUris.withAppendedId(uri, id);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return db.getWritableDatabase().update(table(uri), values, selection, args);
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return db.getWritableDatabase().delete(table(uri), selection, args);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    /** contacts, raw_contacts or data, the first segment of the path. */
    private static String table(Uri uri) {
        String table = uri.getPathSegments().isEmpty() ? "" : uri.getPathSegments().get(0);
        if (!table.equals("contacts") && !table.equals("raw_contacts") && !table.equals("data")) {
            throw new IllegalArgumentException("no such table: " + uri);
        }
        return table;
    }
}
