package com.weldeto.android.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.weldeto.android.R;
import com.weldeto.android.StandIns;
import com.weldeto.android.app.WeldeToMOAApplication;
import com.weldeto.android.dbDao.ContactDao;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.List;

/** Caller ID: a ringing colleague's name and department float over the call; an unknown number shows nothing. */
@RunWith(RobolectricTestRunner.class)
@Config(application = WeldeToMOAApplication.class)
public class PhoneListenServiceTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private void ring(String number) {
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setCallState(TelephonyManager.CALL_STATE_RINGING, number);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void hangUp() {
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setCallState(TelephonyManager.CALL_STATE_IDLE, ""); // the system's number when none
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The caller card floating over the screen, if any (the IM library's own caller dialog may float too). */
    private View card() {
        List<View> floating = ((ShadowWindowManagerImpl) shadowOf((WindowManager) app.getSystemService(Context.WINDOW_SERVICE))).getViews();
        for (View v : floating) {
            if (v.findViewById(R.id.tv_incoming_name) != null) {
                return v;
            }
        }
        return null;
    }

    @Test
    public void aRingingColleagueIsNamedAndAnUnknownNumberIsNot() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_CALL_LOG);
        StandIns.logIn("zhangsan", "zs123456", false);
        StandIns.await(() -> new ContactDao(app).queryContact("mobile", "13800001003") != null);
        hangUp(); // the line is idle

        shadowOf(app).clearStartedServices();
        app.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_RINGING));
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(PhoneListenService.class.getName(), started.getComponent().getClassName());
        Robolectric.buildService(PhoneListenService.class, started).create().startCommand(0, 1);

        ring("13800001003");
        View card = card();
        assertEquals("王芳", ((TextView) card.findViewById(R.id.tv_incoming_name)).getText().toString());
        assertEquals("行政部", ((TextView) card.findViewById(R.id.tv_incoming_dept)).getText().toString());
        hangUp();
        assertNull(card());

        ring("13700009999");
        assertNull(card());
        hangUp();
        assertTrue(PhoneListenService.isRunning);
    }
}
