/*
 * Stand-in for the Baidu Location SDK (com.baidu.location). No package registry reachable here
 * serves it, and this machine has no Baidu location service. A delivered fix: coordinates as
 * android.location reported them (no conversion to Baidu coordinates) and an address string, or
 * null when none was found.
 */
package com.baidu.location;

public class BDLocation {

    private final double latitude;
    private final double longitude;
    private final String addrStr;

    BDLocation(double latitude, double longitude, String addrStr) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.addrStr = addrStr;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getAddrStr() {
        return addrStr;
    }
}
