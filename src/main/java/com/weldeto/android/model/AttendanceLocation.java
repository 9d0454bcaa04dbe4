/*
 * Attendance check-in place from the server, with coordinates and radius as text, plus client
 * state: distance to the user, range and selection flags, and the marker and circle drawn on a
 * Baidu map. addOverlayToMap draws both. For a selected place the marker animates, and a
 * two-second timer then redraws it static on the main thread, with the runtime animating flag set
 * over that window. removeOverlayFromMap takes both overlays off and stops a pending timer.
 * compareTo puts in-range places first, nearest first.
 */
package com.weldeto.android.model;

import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.CircleOptions;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.Stroke;
import com.baidu.mapapi.model.LatLng;
import com.google.gson.annotations.Expose;
import com.weldeto.android.R;
import com.weldeto.android.app.WeldeToMOAApplication;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 考勤上下班地址
 */
public class AttendanceLocation implements Comparable<AttendanceLocation> {
    @Expose
    public int id;
    @Expose
    public String address_name;
    @Expose
    public String lng;
    @Expose
    public String lat;
    @Expose
    public String scope;
    @Expose
    public int status;
    @Expose
    public int is_delete;

    /**
     * 与当前位置的距离，单位:米
     */
    public int distance;

    /**
     * 标记是否位于考勤范围内
     */
    public boolean inScope;

    /**
     * 标记当前地址是否已添加到地图中
     */
    public boolean hasAddToMap;

    /**
     * 标记当前地址是否被选中
     */
    public boolean selected;

    /**
     * Kept so removeOverlayFromMap can take the drawn overlays off the map; they are not nulled
     * afterwards.
     */
    public Overlay markerOverlay;
    public Overlay circleOverlay;

    /**
     * Timer that ends the selected marker animation; removeOverlayFromMap sets it to null.
     */
    private Timer cancelAnimTimer;

    /**
     * Double.valueOf throws on null or non-numeric text, so lng and lat must hold decimal numbers
     * before the place is drawn.
     */
    public double getLongitudeDouble(){
        return Double.valueOf(lng);
    }

    public double getLatitudeDouble(){
        return Double.valueOf(lat);
    }

    /**
     * Fallbacks in order: the place's own scope text; if that is absent, non-numeric or 0, the
     * first config entry's getScopesInt; if that lookup throws, 500. For example, scope "300"
     * gives 300, and scope null with config scopes "800" gives 800.
     */
    public int getScopeInteger(){
        Integer scopeInt = 0;
        try {
            scopeInt = Integer.parseInt(scope);
        } catch (Exception e) {
        }
        try {
            if (scopeInt == 0){
                scopeInt = WeldeToMOAApplication.applicationContext.getAttendanceRuntimeData().getConfigResult().configlist.get(0).getScopesInt();
            }
        }catch (Exception e){
            scopeInt = 500;
        }
        return scopeInt;
    }

    /**
     * 添加地址到地图
     * @param map
     */
    public void addOverlayToMap(BaiduMap map){
        // Existing overlays are not removed here and their references get overwritten, so a redraw
        // runs removeOverlayFromMap first.
        LatLng point = new LatLng(getLatitudeDouble(), getLongitudeDouble());
        // A selected place gets a 15-frame marker without a title and the selected circle fill;
        // otherwise it gets one titled static icon and the unselected fill. The circle radius
        // comes from getScopeInteger, in meters.
        if(selected) {
            //刷新地址的情况，添加图标带动画
            ArrayList<BitmapDescriptor> anim = new ArrayList<>();
            anim.add(BitmapDescriptorFactory.fromResource(R.drawable.attendance_map_ic_location1));
            anim.add(BitmapDescriptorFactory.fromResource(R.drawable.attendance_map_ic_location2));
            anim.add(BitmapDescriptorFactory.fromResource(R.drawable.attendance_map_ic_location3));
            anim.add(BitmapDescriptorFactory.fromResource(R.drawable.attendance_map_ic_location4));
            anim.add(BitmapDescriptorFactory.fromResource(R.drawable.attendance_map_ic_location5));
            anim.add(BitmapDescriptorFactory.fromResource(R.drawable.attendance_map_ic_location6));
            anim.add(BitmapDescriptorFactory.fromResource(R.drawable.attendance_map_ic_location7));
            anim.add(BitmapDescriptorFactory.fromResource(R.drawable.attendance_map_ic_location8));
            anim.add(BitmapDescriptorFactory.fromResource(R.drawable.attendance_map_ic_location9));
            anim.add(BitmapDescriptorFactory.fromResource(R.drawable.attendance_map_ic_location10));
            anim.add(BitmapDescriptorFactory.fromResource(R.drawable.attendance_map_ic_location11));
            anim.add(BitmapDescriptorFactory.fromResource(R.drawable.attendance_map_ic_location12));
            anim.add(BitmapDescriptorFactory.fromResource(R.drawable.attendance_map_ic_location13));
            anim.add(BitmapDescriptorFactory.fromResource(R.drawable.attendance_map_ic_location14));
            anim.add(BitmapDescriptorFactory.fromResource(R.drawable.attendance_map_ic_location15));

            OverlayOptions ooMarker = new MarkerOptions()
                    .position(point)   //设置marker的位置
                    .icons(anim)  //设置marker图标
                    .zIndex(0)  //设置marker所在层级
                    .period(5);  //设置多少帧刷新一次图片资源
            markerOverlay = map.addOverlay(ooMarker);

            LatLng center = new LatLng(getLatitudeDouble(), getLongitudeDouble());
            CircleOptions circleOptions = new CircleOptions()
                    .fillColor(0x5934abfc)
                    .center(center)
                    .stroke(new Stroke(2, 0xe634abfc))
                    .radius(getScopeInteger());
            circleOverlay = map.addOverlay(circleOptions);

            //刷新地址的情况，标记选中地址动画进行中
            WeldeToMOAApplication.applicationContext.getAttendanceRuntimeData().setSelectedLocAnimating(true);


            // Stops an older pending timer. A task it already posted is dropped by its own check,
            // since stopMarkerAnim replaces cancelAnimTimer next.
            if (cancelAnimTimer != null) {
                cancelAnimTimer.cancel();
            }
            stopMarkerAnim(point, map);

        }else {
            //常规状态，添加无动画图标
            BitmapDescriptor bitmap = BitmapDescriptorFactory
                    .fromResource(R.drawable.attendance_map_ic_location);
            OverlayOptions ooA = new MarkerOptions().position(point).title(address_name).icon(bitmap);
            markerOverlay = map.addOverlay(ooA);

            LatLng center = new LatLng(getLatitudeDouble(), getLongitudeDouble());
            CircleOptions circleOptions = new CircleOptions()
                    .fillColor(0x1934abfc)
                    .center(center)
                    .stroke(new Stroke(2, 0xe634abfc))
                    .radius(getScopeInteger());
            circleOverlay = map.addOverlay(circleOptions);

        }
        hasAddToMap = true;
    }

    /**
     * 两秒后停止地图图标动画
     * @param point
     * @param baiduMap
     */
    private void stopMarkerAnim(final LatLng point, final BaiduMap baiduMap) {

        // The local copy lets the delayed task check that it is still the current timer.
        final Timer timer = new Timer();
        cancelAnimTimer = timer;
        cancelAnimTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Fires after 2000 ms on the timer thread, then posts the redraw to the main
                // looper, where the map overlays are changed.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        // A removal (field nulled) or a newer animation (field replaced) turns
                        // this task into a no-op.
                        if (cancelAnimTimer != timer) {
                            return;
                        }
                        // This cancels the already-fired timer, nulls the field, clears the flag
                        // and sets hasAddToMap false, which is why the next line sets it back.
                        removeOverlayFromMap();

                        hasAddToMap = true;

                        // 清除动画进行中标记
                        WeldeToMOAApplication.applicationContext.getAttendanceRuntimeData().setSelectedLocAnimating(false);

                        // 取消切换动画
                        BitmapDescriptor bitmap = BitmapDescriptorFactory
                                .fromResource(R.drawable.attendance_map_ic_location);
                        OverlayOptions option = new MarkerOptions().position(point).title(address_name)
                                .icon(bitmap);
                        markerOverlay = baiduMap.addOverlay(option);

                        int colorFill = 0x1934abfc;// 未选中时的图层颜色
                        // selected is read when the task fires, so a place deselected within the
                        // two seconds gets the unselected fill.
                        if (selected)// 选中时的图层颜色
                        {
                            colorFill = 0x5934abfc;
                        }

                        LatLng center = new LatLng(getLatitudeDouble(), getLongitudeDouble());
                        CircleOptions circleOptions = new CircleOptions().fillColor(colorFill)
                                .center(center).stroke(new Stroke(2, 0xe634abfc)).radius(getScopeInteger());
                        circleOverlay = baiduMap.addOverlay(circleOptions);

                    }
                });
            }
        }, 2000);
    }

    public void removeOverlayFromMap(){
        // The animating flag is cleared only when a timer was pending.
        hasAddToMap = false;
        if (cancelAnimTimer != null) {
            cancelAnimTimer.cancel();
            cancelAnimTimer = null;
            WeldeToMOAApplication.applicationContext.getAttendanceRuntimeData().setSelectedLocAnimating(false);
        }
        if (markerOverlay != null){
            markerOverlay.remove();
        }
        if (circleOverlay != null){
            circleOverlay.remove();
        }
    }

    @Override
    public int compareTo(@NonNull AttendanceLocation locationAddr) {
        // How far each place lies beyond its radius; zero or below means in range.
        int originScope = distance - getScopeInteger();
        int targetScope = locationAddr.distance - locationAddr.getScopeInteger();
        // When both are in range, raw distance decides: 100 against 300, both with radius 500,
        // gives -200. Otherwise the smaller excess wins, so in range sorts before out of range:
        // 700 m with radius 500 (200) against 900 m with radius 1000 (-100) gives 300, which puts
        // the second place first.
        if (originScope <= 0 && targetScope <= 0){
            return distance - locationAddr.distance;
        }
        return originScope - targetScope;
    }
}
