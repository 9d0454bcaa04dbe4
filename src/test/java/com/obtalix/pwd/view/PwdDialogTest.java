package com.obtalix.pwd.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import com.obtalix.pwd.R;
import com.obtalix.pwd.util.Des3Util;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** The payment keypad of the red-packet and web-payment screens. */
@RunWith(RobolectricTestRunner.class)
public class PwdDialogTest {

    private static final String TEL = "13800138000";
    private final List<String> results = new ArrayList<>();

    private Dialog open() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        new PwdDialog(activity).builder(TEL, "u1").setOnDetermineClick(results::add).show();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void sixDigitsHandTheEncryptedPasswordToTheListener() {
        Dialog dialog = open();
        int[] keys = {R.id.oneKeyBtn, R.id.twoKeyBtn, R.id.threadKeyBtn, R.id.fourKeyBtn, R.id.fiveKeyBtn, R.id.nineKeyBtn};
        for (int key : keys) {
            dialog.findViewById(key).performClick();
        }
        assertEquals(1, results.size());
        assertEquals(Des3Util.encryptPassword(TEL, "123459"), results.get(0));
        assertTrue(!dialog.isShowing());
    }

    @Test
    public void incompleteEntryHandsNothing() {
        Dialog dialog = open();
        for (int i = 0; i < 5; i++) {
            dialog.findViewById(R.id.sevenKeyBtn).performClick();
        }
        dialog.findViewById(R.id.clearKeyBtn).performClick();
        dialog.findViewById(R.id.confirmKeyBtn).performClick();
        assertEquals(0, results.size());
        assertEquals("7777", ((GridPwdView) dialog.findViewById(R.id.grdPwdV)).getPassWord());
    }
}
