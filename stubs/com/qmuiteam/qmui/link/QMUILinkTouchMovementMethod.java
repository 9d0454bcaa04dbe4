// Stand-in for QMUI (not served by any registry reachable here), written from the app's callers.
// A shared movement method that makes clickable spans (links) in a TextView react to taps.
package com.qmuiteam.qmui.link;

import android.text.method.LinkMovementMethod;

public class QMUILinkTouchMovementMethod extends LinkMovementMethod {

    private static QMUILinkTouchMovementMethod instance;

    public static QMUILinkTouchMovementMethod getInstance() {
        if (instance == null) {
            instance = new QMUILinkTouchMovementMethod();
        }
        return instance;
    }
}
