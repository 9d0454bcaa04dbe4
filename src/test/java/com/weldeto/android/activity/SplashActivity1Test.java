package com.weldeto.android.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.weldeto.android.R;
import com.weldeto.android.app.WeldeToMOAApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The launcher under the real Application: on a first start the splash hands over to the welcome
 * pages, which come up with their pages in the pager.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = WeldeToMOAApplication.class)
public class SplashActivity1Test {

    @Test
    public void firstStartShowsTheWelcomePages() {
        SplashActivity1 splash = Robolectric.buildActivity(SplashActivity1.class).setup().get();

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(WelcomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class, next).setup().get();
        ViewPager pages = (ViewPager) welcome.findViewById(R.id.vp_wel);
        assertTrue(pages.getAdapter().getCount() > 0);
    }
}
