package com.weldeto.android.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.Button;

import com.weldeto.android.R;
import com.weldeto.android.model.response.CheckVersionResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The update gate the splash and about screens run on the server's version check. */
@RunWith(RobolectricTestRunner.class)
public class MOAVersionTest {

    private final List<String> outcomes = new ArrayList<>();

    private void check(int status, String recommend, String disable) {
        CheckVersionResult result = new CheckVersionResult();
        result.status = status;
        result.recommend_time = recommend;
        result.disable_time = disable;
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        new MOAVersion(activity, result) {
            @Override
            public void TemporarilynotUpgrade() {
                outcomes.add("later");
            }

            @Override
            public void isNewestVersion() {
                outcomes.add("newest");
            }
        }.check();
    }

    @Test
    public void theNewestVersionGoesOnWithoutAsking() {
        check(2, "2000-01-01 00:00:00", "2000-01-01 00:00:00");
        assertEquals("[newest]", outcomes.toString());
        assertNull(ShadowDialog.getLatestDialog());
    }

    /** The about screen's manual check keeps the default: it tells the user the app is up to date. */
    @Test
    public void byDefaultTheNewestVersionIsToldToTheUser() {
        CheckVersionResult result = new CheckVersionResult();
        result.status = 2;
        new MOAVersion(Robolectric.buildActivity(Activity.class).setup().get(), result).check();
        assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pastTheDisableTimeOnlyUpdatingIsOffered() {
        check(1, "2000-01-01 00:00:00", "2000-01-02 00:00:00");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("手动更新", ((Button) dialog.findViewById(R.id.bt_left)).getText().toString());
        assertEquals(View.GONE, dialog.findViewById(R.id.bt_right).getVisibility());
        assertEquals(0, outcomes.size());
    }

    @Test
    public void anUpdateBeforeTheDisableTimeIsOfferedAndMayBePutOff() {
        check(0, "2999-01-01 00:00:00", "2999-01-01 00:00:00");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("一键更新", ((Button) dialog.findViewById(R.id.bt_left)).getText().toString());
        dialog.findViewById(R.id.bt_right).performClick();
        assertEquals("[later]", outcomes.toString());
    }
}
