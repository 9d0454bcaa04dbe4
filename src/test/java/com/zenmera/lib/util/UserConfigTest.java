package com.zenmera.lib.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zenmera.lib.common.ext.Ext;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

/** The user's settings and chosen apps outlive the screen that set them. */
@RunWith(RobolectricTestRunner.class)
public class UserConfigTest {

    @Before
    public void setUp() {
        Ext.INSTANCE.with(RuntimeEnvironment.getApplication());
    }

    @Test
    public void commonAppsKeepTheirSavedOrder() {
        assertTrue(UserConfig.INSTANCE.getCommonAppKeyList().isEmpty());
        UserConfig.INSTANCE.setCommonAppKeyList(new ArrayList<>(Arrays.asList("mail", "oa", "hr")));
        assertEquals(Arrays.asList("mail", "oa", "hr"), UserConfig.INSTANCE.getCommonAppKeyList());
    }

    @Test
    public void messageSoundIsOnUntilTurnedOff() {
        assertTrue(UserConfig.INSTANCE.getMsgSound());
        UserConfig.INSTANCE.setMsgSound(false);
        assertFalse(UserConfig.INSTANCE.getMsgSound());
        assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("zmdx", 0).getBoolean("msg_sound", true));
    }
}
