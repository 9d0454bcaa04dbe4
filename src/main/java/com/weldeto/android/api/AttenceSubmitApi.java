package com.weldeto.android.api;

import com.google.gson.JsonObject;

import okhttp3.RequestBody;
import retrofit2.Retrofit;
import rx.Observable;

/**
 * Old clock-in ("clockIn/submit"): the device's IP and model with the located address and
 * coordinates, sent as a JSON body built when the request goes out.
 */
public class AttenceSubmitApi extends MyBaseApi {
    private String ip;
    private String pmodel;
    private String location;
    private double lat;
    private double lng;

    public AttenceSubmitApi() {
        setMethod("clockIn/submit");
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setPmodel(String pmodel) {
        this.pmodel = pmodel;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        JsonObject json = new JsonObject();
        json.addProperty("ip", ip);
        json.addProperty("pmodel", pmodel);
        json.addProperty("location", location);
        json.addProperty("lat", lat);
        json.addProperty("lng", lng);
        return getAppService(retrofit).attenceSubmit(RequestBody.create(null, json.toString()));
    }
}
