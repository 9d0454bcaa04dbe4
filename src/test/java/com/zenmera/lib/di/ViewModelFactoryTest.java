package com.zenmera.lib.di;

import static org.junit.Assert.assertSame;

import android.arch.lifecycle.ViewModel;

import org.junit.Test;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/** Screens get their view models from the map the component builds. */
public class ViewModelFactoryTest {

    static class A extends ViewModel {
    }

    static class B extends ViewModel {
    }

    private final A a = new A();
    private final Map<Class<? extends ViewModel>, Provider<ViewModel>> map =
            Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(A.class, () -> a);

    @Test
    public void createsTheViewModelTheMapProvides() {
        assertSame(a, new ViewModelFactory(map).create(A.class));
    }

    @Test(expected = IllegalArgumentException.class)
    public void refusesAClassNotInTheMap() {
        new ViewModelFactory(map).create(B.class);
    }
}
