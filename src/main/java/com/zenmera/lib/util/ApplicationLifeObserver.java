package com.zenmera.lib.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Tells its observers when the app goes to the front or the back (the first activity started, the
 * last one stopped), when activities are created, started, resumed or paused, and when a fragment
 * of a FragmentActivity is resumed.
 */
public class ApplicationLifeObserver implements Application.ActivityLifecycleCallbacks {
    private static final ApplicationLifeObserver INSTANCE = new ApplicationLifeObserver();
    private final List<IObserver> observers = new ArrayList<>();
    private int started;

    public interface IObserver {
        void onBackground(Activity activity);

        void onFront(Activity activity);

        void onActivityStarted(Activity activity);

        void onActivityPause(Activity activity);

        void onActivityResume(Activity activity);

        void onActivityCreated(Activity activity);

        void onChange(Activity activity, Fragment fragment);
    }

    public static void init(Application app) {
        app.unregisterActivityLifecycleCallbacks(INSTANCE);
        app.registerActivityLifecycleCallbacks(INSTANCE);
    }

    public static ApplicationLifeObserver getInstance() {
        return INSTANCE;
    }

    public void register(IObserver observer) {
        observers.add(observer);
    }

    public boolean isForeground() {
        return started > 0;
    }

    @Override
    public void onActivityCreated(final Activity activity, Bundle savedInstanceState) {
        if (activity instanceof FragmentActivity) {
            ((FragmentActivity) activity).getSupportFragmentManager().registerFragmentLifecycleCallbacks(
                    new FragmentManager.FragmentLifecycleCallbacks() {
                        @Override
                        public void onFragmentResumed(FragmentManager fm, Fragment f) {
                            for (IObserver o : observers) o.onChange(activity, f);
                        }
                    }, true);
        }
        for (IObserver o : observers) o.onActivityCreated(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (started++ == 0) {
            for (IObserver o : observers) o.onFront(activity);
        }
        for (IObserver o : observers) o.onActivityStarted(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        for (IObserver o : observers) o.onActivityResume(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        for (IObserver o : observers) o.onActivityPause(activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (--started == 0) {
            for (IObserver o : observers) o.onBackground(activity);
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
