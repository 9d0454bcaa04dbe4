package com.zenmera.lib.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/** New messages ring in the foreground and notify in the background, so the app must know which it is in. */
@RunWith(RobolectricTestRunner.class)
public class ApplicationLifeObserverTest {

    @Test
    public void frontWhileAnActivityIsStartedBackAfterTheLastStops() {
        ApplicationLifeObserver.init(RuntimeEnvironment.getApplication());
        List<String> events = new ArrayList<>();
        ApplicationLifeObserver.getInstance().register(new ApplicationLifeObserver.IObserver() {
            public void onBackground(Activity a) { events.add("back"); }
            public void onFront(Activity a) { events.add("front"); }
            public void onActivityStarted(Activity a) { }
            public void onActivityPause(Activity a) { }
            public void onActivityResume(Activity a) { }
            public void onActivityCreated(Activity a) { }
            public void onChange(Activity a, Fragment f) { }
        });
        ActivityController<Activity> first = Robolectric.buildActivity(Activity.class).setup();
        ActivityController<Activity> second = Robolectric.buildActivity(Activity.class).setup();
        first.pause().stop();
        assertTrue(ApplicationLifeObserver.getInstance().isForeground());
        second.pause().stop();
        assertFalse(ApplicationLifeObserver.getInstance().isForeground());
        assertEquals(java.util.Arrays.asList("front", "back"), events);
    }
}
