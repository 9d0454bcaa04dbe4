/*
 * Stand-in for BadgeNumberManager (com.ibeiliao.badgenumberlibrary). No package registry reachable
 * here serves it, and this machine has no launcher that shows badges. It only remembers the last
 * number set.
 */
package com.ibeiliao.badgenumberlibrary;

import android.content.Context;

public class BadgeNumberManager {

    private int badgeNumber;

    private BadgeNumberManager() {
    }

    public static BadgeNumberManager from(Context context) {
        return new BadgeNumberManager();
    }

    public void setBadgeNumber(int number) {
        badgeNumber = number;
    }
}
