/*
 * Stand-in for the Baidu Map SDK (com.baidu.mapapi). No package registry reachable here serves it,
 * and this machine has no Baidu map service. The map keeps the overlays added to it
 * (Overlay.remove takes them out again) and draws nothing.
 */
package com.baidu.mapapi.map;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {

    private final List<Overlay> overlays = new ArrayList<>();

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = new Overlay(this, options);
        overlays.add(overlay);
        return overlay;
    }

    void removeOverlay(Overlay overlay) {
        overlays.remove(overlay);
    }
}
