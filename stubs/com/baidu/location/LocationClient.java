/*
 * Stand-in for the Baidu Location SDK (com.baidu.location). No package registry reachable here
 * serves it, and this machine has no Baidu location service. start delivers, on the main looper,
 * one BDLocation made from android.location.LocationManager's newest last known location (GPS only
 * when the option allows it), with an address when the option asks for one: android.location.Geocoder's,
 * else (no geocoder, or it finds nothing) the coordinates, as this host has no reverse geocoding of
 * Baidu's; and again every scan span when the option sets one of at
 * least 1000 ms (Baidu's rule; less means a single fix). With no last known location (or no
 * location permission) nothing is delivered. stop cancels a delivery still pending.
 */
package com.baidu.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class LocationClient {

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<BDLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    private final Runnable deliver = new Runnable() {
        @Override
        public void run() {
            deliverLastKnown();
        }
    };

    public LocationClient(Context context) {
        Context app = context.getApplicationContext();
        this.context = app != null ? app : context;
    }

    public void registerLocationListener(BDLocationListener listener) {
        listeners.add(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void start() {
        if (started) {
            return;
        }
        started = true;
        mainHandler.post(deliver);
    }

    public void stop() {
        started = false;
        mainHandler.removeCallbacks(deliver);
    }

    private void deliverLastKnown() {
        if (!started) {
            return;
        }
        if (option.scanSpan >= 1000) {
            mainHandler.postDelayed(deliver, option.scanSpan);
        }
        Location last = lastKnownLocation();
        if (last == null) {
            return;
        }
        String address = option.needAddress ? addressOf(last) : null;
        if (option.needAddress && address == null) {
            address = String.format(java.util.Locale.US, "%.6f,%.6f", last.getLatitude(), last.getLongitude());
        }
        BDLocation location = new BDLocation(last.getLatitude(), last.getLongitude(), address,
                LocationManager.GPS_PROVIDER.equals(last.getProvider())
                        ? BDLocation.TypeGpsLocation : BDLocation.TypeNetWorkLocation);
        for (BDLocationListener listener : new ArrayList<>(listeners)) {
            listener.onReceiveLocation(location);
        }
    }

    private Location lastKnownLocation() {
        LocationManager manager =
                (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return null;
        }
        Location newest = null;
        for (String provider : manager.getProviders(true)) {
            if (!option.openGps && LocationManager.GPS_PROVIDER.equals(provider)) {
                continue;
            }
            try {
                Location candidate = manager.getLastKnownLocation(provider);
                if (candidate != null
                        && (newest == null || candidate.getTime() > newest.getTime())) {
                    newest = candidate;
                }
            } catch (SecurityException e) {
                // No location permission: this provider gives nothing.
            }
        }
        return newest;
    }

    private String addressOf(Location location) {
        if (!Geocoder.isPresent()) {
            return null;
        }
        try {
            List<Address> found = new Geocoder(context)
                    .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (found == null || found.isEmpty()) {
                return null;
            }
            Address address = found.get(0);
            StringBuilder text = new StringBuilder();
            for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
                text.append(address.getAddressLine(i));
            }
            return text.length() > 0 ? text.toString() : null;
        } catch (IOException | IllegalArgumentException e) {
            return null;
        }
    }
}
