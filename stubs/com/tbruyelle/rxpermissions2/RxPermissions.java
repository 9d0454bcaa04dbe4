// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2), which no package registry reachable
// here serves. Checks runtime permissions with ContextCompat and asks for missing ones through a
// headless Fragment added to the Activity, emitting whether every permission ended up granted.
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class RxPermissions {

    static final String TAG = "RxPermissionsStandIn";
    static final int REQUEST_CODE = 42;

    private final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Emits once, on subscription: true when all the permissions are granted, then completes. */
    public Observable<Boolean> request(final String... permissions) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) {
                if (allGranted(permissions)) {
                    emitter.onNext(true);
                    emitter.onComplete();
                    return;
                }
                if (activity instanceof FragmentActivity) {
                    SupportRequestFragment.ask((FragmentActivity) activity, permissions, emitter);
                } else {
                    FrameworkRequestFragment.ask(activity, permissions, emitter);
                }
            }
        });
    }

    private boolean allGranted(String[] permissions) {
        for (String permission : permissions) {
            if (!isGranted(permission)) {
                return false;
            }
        }
        return true;
    }

    /** Hands the answer to the waiting emitter: true only when every result is a grant. */
    static void deliver(ObservableEmitter<Boolean> emitter, int[] grantResults) {
        if (emitter == null || emitter.isDisposed()) {
            return;
        }
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                granted = false;
            }
        }
        emitter.onNext(granted);
        emitter.onComplete();
    }

    /** Headless support Fragment that receives onRequestPermissionsResult for a FragmentActivity. */
    public static class SupportRequestFragment extends android.support.v4.app.Fragment {
        private ObservableEmitter<Boolean> emitter;

        static void ask(FragmentActivity host, String[] permissions, ObservableEmitter<Boolean> emitter) {
            android.support.v4.app.FragmentManager fm = host.getSupportFragmentManager();
            SupportRequestFragment fragment = (SupportRequestFragment) fm.findFragmentByTag(TAG);
            if (fragment == null) {
                fragment = new SupportRequestFragment();
                fm.beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
            }
            fragment.emitter = emitter;
            fragment.requestPermissions(permissions, REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            if (requestCode == REQUEST_CODE) {
                ObservableEmitter<Boolean> waiting = emitter;
                emitter = null;
                deliver(waiting, grantResults);
            }
        }
    }

    /** Same as SupportRequestFragment, for an Activity that is not a FragmentActivity. */
    public static class FrameworkRequestFragment extends android.app.Fragment {
        private ObservableEmitter<Boolean> emitter;

        static void ask(Activity host, String[] permissions, ObservableEmitter<Boolean> emitter) {
            android.app.FragmentManager fm = host.getFragmentManager();
            FrameworkRequestFragment fragment = (FrameworkRequestFragment) fm.findFragmentByTag(TAG);
            if (fragment == null) {
                fragment = new FrameworkRequestFragment();
                fm.beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
            }
            fragment.emitter = emitter;
            fragment.requestPermissions(permissions, REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            if (requestCode == REQUEST_CODE) {
                ObservableEmitter<Boolean> waiting = emitter;
                emitter = null;
                deliver(waiting, grantResults);
            }
        }
    }
}
