/*
 * Stand-in for the Baidu Map SDK (com.baidu.mapapi). No package registry reachable here serves it,
 * and this machine has no Baidu map service. A plain latitude/longitude pair.
 */
package com.baidu.mapapi.model;

public class LatLng {

    private final double latitude;
    private final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
