package com.weldeto.android.utility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.util.Base64;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/** The red-packet uid and the recharge order arrive AES-encrypted from the server. */
@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    private static final String KEY = "0123456789abcdef";
    /** The key the run had (the stand-in servers' for the tests that use them), given back after each test. */
    private final String runKey = System.getProperty(Utils.AES_KEY_PROPERTY);

    @Before
    public void clearKey() {
        System.clearProperty(Utils.AES_KEY_PROPERTY);
    }

    @After
    public void restoreKey() {
        if (runKey != null) {
            System.setProperty(Utils.AES_KEY_PROPERTY, runKey);
        }
    }

    private static String serverEncrypt(String text) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), "AES"));
        return Base64.encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)), Base64.DEFAULT);
    }

    @Test
    public void decryptAesReadsWhatTheServerEncryptedWithTheConfiguredKey() throws Exception {
        System.setProperty(Utils.AES_KEY_PROPERTY, KEY);
        assertEquals("uid-红包-42", Utils.decryptAES(serverEncrypt("uid-红包-42")));
    }

    /** The face check before a clock-in and the gesture lock's ten minutes read it so: true within the minutes, never for 0. */
    @Test
    public void isTimeExceedMIsTrueOnlyWithinTheMinutes() {
        assertTrue(Utils.isTimeExceedM(System.currentTimeMillis() - 60_000, 5));
        assertFalse(Utils.isTimeExceedM(System.currentTimeMillis() - 6 * 60_000, 5));
        assertFalse(Utils.isTimeExceedM(0, 5));
    }

    @Test
    public void decryptAesGivesNothingWithoutOrWithAnotherKey() throws Exception {
        String data = serverEncrypt("uid-42");
        assertNull(Utils.decryptAES(data));
        System.setProperty(Utils.AES_KEY_PROPERTY, "fedcba9876543210");
        assertNull(Utils.decryptAES(data));
    }
}
