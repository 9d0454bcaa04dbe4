package com.weldeto.android.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;
import com.weldeto.android.DBmodel.Common;
import com.weldeto.android.DBmodel.Contact;
import com.weldeto.android.DBmodel.ContactHistory;
import com.weldeto.android.DBmodel.Dept;
import com.weldeto.android.DBmodel.Desktop;
import com.weldeto.android.DBmodel.FileModel;
import com.weldeto.android.DBmodel.LoginInfo;
import com.weldeto.android.DBmodel.MessageModel;
import com.weldeto.android.DBmodel.MessageSearchHistory;
import com.weldeto.android.DBmodel.MyCollectEntity;
import com.weldeto.android.DBmodel.NotificationType;
import com.weldeto.android.DBmodel.SettingModel;
import com.weldeto.android.DBmodel.SubscriptionListModel;
import com.weldeto.android.DBmodel.SubscriptionModel;
import com.weldeto.android.DBmodel.UnreadMessage;
import com.weldeto.android.DBmodel.UnreadMessageStat;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

/**
 * 应用数据库（ORMLite）：单例，建出 DBmodel 的全部表，按实体类缓存 Dao。
 */
public class DatabaseHelper extends OrmLiteSqliteOpenHelper {

    public static final String DATABASE_NAME = "WeldeToMobileOA.db";
    private static final int DATABASE_VERSION = 2;

    private static final Class<?>[] TABLES = {LoginInfo.class, Dept.class, Contact.class, Common.class,
            Desktop.class, MessageModel.class, MessageSearchHistory.class, ContactHistory.class, FileModel.class,
            MyCollectEntity.class, NotificationType.class, SettingModel.class, SubscriptionModel.class,
            SubscriptionListModel.class, UnreadMessage.class, UnreadMessageStat.class};

    private static DatabaseHelper instance;

    private final Map<Class<?>, Dao<?, ?>> daos = new HashMap<>();

    private DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /** 已创建的单例，尚未创建时为 null */
    public static DatabaseHelper getInstance() {
        return instance;
    }

    public static synchronized DatabaseHelper getInstance(Context context) {
        if (instance == null) {
            instance = new DatabaseHelper(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
        try {
            for (Class<?> table : TABLES) {
                TableUtils.createTableIfNotExists(connectionSource, table);
            }
        } catch (SQLException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        if (oldVersion < 2) {
            database.execSQL("ALTER TABLE LoginUser ADD COLUMN userPWD VARCHAR"); // version 2 keeps the password
        }
        onCreate(database, connectionSource);
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> Dao<T, Integer> findDao(Class<T> clazz) throws SQLException {
        Dao<T, Integer> dao = (Dao<T, Integer>) daos.get(clazz);
        if (dao == null) {
            dao = getDao(clazz);
            daos.put(clazz, dao);
        }
        return dao;
    }

    @Override
    public void close() {
        super.close();
        daos.clear();
    }
}
