/*
 * Stand-in for the Baidu Map SDK (com.baidu.mapapi). No package registry reachable here serves it,
 * and this machine has no Baidu map service. Names the drawable resource of a map icon; nothing is
 * decoded since the map draws nothing.
 */
package com.baidu.mapapi.map;

public class BitmapDescriptor {

    private final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
