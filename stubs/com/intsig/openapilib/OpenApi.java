/*
 * Stand-in for the CamCard OpenAPI (com.intsig.openapilib.OpenApi). No package registry reachable
 * here serves it, and the CamCard scanner app is never installed on this machine. So
 * isCamCardInstalled and isExistAppSupportOpenApi answer false, recognizeCardByCapture starts
 * nothing and answers false, and getDownloadLink has no link to give (empty string).
 */
package com.intsig.openapilib;

import android.app.Activity;
import android.content.Context;

public class OpenApi {

    private final String appKey;

    private OpenApi(String appKey) {
        this.appKey = appKey;
    }

    public static OpenApi instance(String appKey) {
        return new OpenApi(appKey);
    }

    public boolean isCamCardInstalled(Context context) {
        return false;
    }

    public boolean isExistAppSupportOpenApi(Context context) {
        return false;
    }

    public boolean recognizeCardByCapture(Activity activity, int requestCode,
            OpenApiParams params) {
        return false;
    }

    public String getDownloadLink() {
        return "";
    }
}
