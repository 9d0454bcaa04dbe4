/*
 * Stand-in for the Baidu Location SDK (com.baidu.location). No package registry reachable here
 * serves it, and this machine has no Baidu location service. Callers implement this to be handed
 * the locations a LocationClient delivers.
 */
package com.baidu.location;

public interface BDLocationListener {

    void onReceiveLocation(BDLocation location);
}
