package com.weldeto.android.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.weldeto.android.R;
import com.weldeto.android.model.response.CheckVersionResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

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
    public void newestOrNotYetRecommendedGoesOnWithoutAsking() {
        check(2, "2000-01-01 00:00:00", "2000-01-01 00:00:00");
        check(0, "2999-01-01 00:00:00", "2999-01-01 00:00:00");
        assertEquals("[newest, later]", outcomes.toString());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void pastTheDisableTimeOnlyUpdatingIsOffered() {
        check(1, "2000-01-01 00:00:00", "2000-01-02 00:00:00");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, dialog.findViewById(R.id.bt_right).getVisibility());
        assertEquals(0, outcomes.size());
    }

    @Test
    public void pastTheRecommendTimeTheUserMayPutItOff() {
        check(0, "2000-01-01 00:00:00", "2999-01-01 00:00:00");
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_right).performClick();
        assertEquals("[later]", outcomes.toString());
    }
}
