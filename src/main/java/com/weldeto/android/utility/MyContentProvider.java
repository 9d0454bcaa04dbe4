/*
 * Serves read-only lookups of single rows from the Contact and Department SQLite tables through a
 * ContentProvider. query matches the URI, takes the trailing numeric id and restricts the table to
 * that id before applying the caller's own selection. delete, insert, update and getType return 0
 * or null without touching the database. onCreate must have run first so that dbhelper is set
 * before any query.
 */
package com.weldeto.android.utility;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;

import com.weldeto.android.db.DatabaseHelper;
import com.maxrocky.settinglibrary.SettingFest;

public class MyContentProvider extends ContentProvider {

    /**
     * The "#" wildcard matches only a numeric segment, so only paths ending in an id, such as
     * Contact/42, are recognised.
     */
    private static final String TABLE_C = "Contact/#";
    private static final String TABLE_D = "Department/#";
    private DatabaseHelper dbhelper;
    /**
     * Codes the matcher returns for the two patterns; query switches on them.
     */
    private static final int TEST_C = 100;
    private static final int TEST_D = 101;

    @Override
    public boolean onCreate() {
        // 初始化DatabaseHelper对象
        dbhelper = DatabaseHelper.getInstance(getContext());
        return true;
    }

    @Override
    public int delete(Uri arg0, String arg1, String[] arg2) {

        return 0;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;

    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection,
                        String[] selectionArgs, String sortOrder) {
        SQLiteDatabase db = dbhelper.getReadableDatabase();
        // The matcher is rebuilt on every call; an unknown URI gives NO_MATCH, skips both cases
        // and makes query return a null cursor.
        int code = buildUriMatcher().match(uri);
        long rowId = 0;
        Cursor cursor = null;
        SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
        // Strict mode makes the builder validate the caller-supplied selection before it runs the
        // query.
        builder.setStrict(true);
        switch (code) {
            case TEST_C:
                // parseId reads the last path segment as a long, so .../Contact/42 gives imkey=42,
                // and the caller's selection is then ANDed onto that condition.
                rowId = ContentUris.parseId(uri);
                builder.setTables("Contact");
                builder.appendWhere("imkey" + "=" + rowId);
                cursor = builder.query(db, projection, selection, selectionArgs, null, null, sortOrder);
                break;
            case TEST_D:
                rowId = ContentUris.parseId(uri);
                builder.setTables("Department");
                builder.appendWhere("deptID" + "=" + rowId);
                cursor = builder.query(db, projection, selection, selectionArgs, null, null, sortOrder);
                break;
        }
        return cursor;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection,
                      String[] selectionArgs) {
        return 0;
    }

    /**
     * Maps the authority from SettingFest plus each table pattern to its code.
     */
    static UriMatcher buildUriMatcher() {
        UriMatcher uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
        final String authority = SettingFest.MyContentProvider_Authority;
        uriMatcher.addURI(authority, TABLE_C, TEST_C);
        uriMatcher.addURI(authority, TABLE_D, TEST_D);

        return uriMatcher;

    }

}
