package com.zenmera.lib.common;

import static org.junit.Assert.assertEquals;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.LifecycleRegistry;

import com.zenmera.lib.model.repository.EventRepository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** "History cleared" reaches the chat once; a screen that comes back later does not clear again. */
@RunWith(RobolectricTestRunner.class)
public class SingleLiveEventTest {

    static class Screen implements LifecycleOwner {
        private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);

        Screen() {
            lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        }

        @Override
        public Lifecycle getLifecycle() {
            return lifecycle;
        }
    }

    @Test
    public void anEventIsDeliveredOnceAndNotReplayedToALaterObserver() {
        EventRepository events = new EventRepository();
        List<String> seen = new ArrayList<>();
        Screen chat = new Screen();
        Screen later = new Screen();
        events.getCleanHistory().observe(chat, seen::add);
        events.getCleanHistory().setValue("sid-1");
        events.getCleanHistory().observe(later, s -> seen.add("again " + s));
        assertEquals(java.util.Collections.singletonList("sid-1"), seen);
    }
}
