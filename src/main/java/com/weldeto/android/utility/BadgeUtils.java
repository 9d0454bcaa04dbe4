package com.weldeto.android.utility;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;

import com.ibeiliao.badgenumberlibrary.BadgeNumberManager;
import com.weldeto.android.DBmodel.LoginInfo;
import com.weldeto.android.db.DatabaseHelper;

/**
 * 桌面图标角标：前台时为当前用户各模块未读数之和，后台收到推送时逐条加一（存于 "HY_SP" 的 sp_badge_number）。
 */
public class BadgeUtils {

    private final Context mContext;
    private final SharedPreferences mSp;

    public BadgeUtils(Context context) {
        mContext = context.getApplicationContext();
        mSp = mContext.getSharedPreferences("HY_SP", Context.MODE_PRIVATE);
    }

    private void set(int number) {
        mSp.edit().putInt("sp_badge_number", number).commit();
        BadgeNumberManager.from(mContext).setBadgeNumber(number);
    }

    /** 角标设为当前用户各模块未读数之和 */
    public void setBadgeCount() {
        int count = 0;
        try (Cursor c = DatabaseHelper.getInstance(mContext).getReadableDatabase()
                .rawQuery("select sum(count) from UnreadNotificationStat where toUserID = ?",
                        new String[]{String.valueOf(LoginInfo.getCurrentUserID(mContext))})) {
            if (c.moveToFirst()) {
                count = c.getInt(0);
            }
        }
        set(count);
    }

    /** 后台收到一条推送：角标加一 */
    public void setBadgeNum() {
        set(mSp.getInt("sp_badge_number", 0) + 1);
    }

    public void clearBadgeCount() {
        set(0);
    }
}
