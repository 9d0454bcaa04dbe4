package com.zenmera.lib.common.ext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import kotlin.Unit;

/** The Rx helpers every screen and view model of the library goes through. */
public class CommonExtTest {

    @Test
    public void subscribeExRoutesAnErrorToItsHandlerAndNotToOnNext() {
        List<Object> seen = new ArrayList<>();
        CommonExtKt.subscribeEx(Observable.<String>error(new IllegalStateException("断网")),
                s -> { seen.add(s); return Unit.INSTANCE; },
                e -> { seen.add(e.getMessage()); return Unit.INSTANCE; });
        assertEquals(1, seen.size());
        assertEquals("断网", seen.get(0));
    }

    @Test
    public void audioTimeIsMinutesAndTwoDigitSeconds() {
        assertEquals("1:15", CommonExtKt.formatToAudioTime(75));
        assertEquals("0:05", CommonExtKt.formatToAudioTime(5L));
    }

    @Test
    public void takeOrNullGivesNullOutsideTheList() {
        List<String> list = java.util.Arrays.asList("a");
        assertEquals("a", CommonExtKt.takeOrNull(list, 0));
        assertTrue(CommonExtKt.takeOrNull(list, 1) == null && CommonExtKt.takeOrNull(list, -1) == null);
    }
}
