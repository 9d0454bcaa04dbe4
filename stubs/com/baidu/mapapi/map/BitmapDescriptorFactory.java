/*
 * Stand-in for the Baidu Map SDK (com.baidu.mapapi). No package registry reachable here serves it,
 * and this machine has no Baidu map service. Makes BitmapDescriptor stand-ins that name a drawable
 * resource.
 */
package com.baidu.mapapi.map;

public class BitmapDescriptorFactory {

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId);
    }
}
