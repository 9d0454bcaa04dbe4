/*
 * Stand-in for the Baidu Location SDK (com.baidu.location). No package registry reachable here
 * serves it, and this machine has no Baidu location service. A delivered fix: coordinates as
 * android.location reported them (no conversion to Baidu coordinates), an address string, or
 * null when none was found, and its type: TypeGpsLocation from the GPS provider, else
 * TypeNetWorkLocation. A failed fix would carry another type; this stand-in delivers none.
 */
package com.baidu.location;

public class BDLocation {

    public static final int TypeGpsLocation = 61;
    public static final int TypeOffLineLocation = 66;
    public static final int TypeNetWorkLocation = 161;

    private final double latitude;
    private final double longitude;
    private final String addrStr;
    private final int locType;

    BDLocation(double latitude, double longitude, String addrStr, int locType) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.addrStr = addrStr;
        this.locType = locType;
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

    public int getLocType() {
        return locType;
    }
}
