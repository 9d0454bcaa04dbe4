// Stand-in for the JsBridge library (com.github.lzyzsd.jsbridge), which no package registry
// reachable here serves. One bridge message, exchanged with the page as a JSON object with the
// keys handlerName, data, callbackId, responseId and responseData.
package com.github.lzyzsd.jsbridge;

import org.json.JSONException;
import org.json.JSONObject;

public class Message {

    String handlerName;
    String data;
    String callbackId;
    String responseId;
    String responseData;

    String toJson() {
        JSONObject json = new JSONObject();
        try {
            json.putOpt("handlerName", handlerName);
            json.putOpt("data", data);
            json.putOpt("callbackId", callbackId);
            json.putOpt("responseId", responseId);
            json.putOpt("responseData", responseData);
        } catch (JSONException e) {
            // putOpt only fails on non-finite numbers, and every value here is a string.
        }
        return json.toString();
    }

    static Message fromJson(String text) throws JSONException {
        JSONObject json = new JSONObject(text);
        Message message = new Message();
        message.handlerName = text(json, "handlerName");
        message.data = text(json, "data");
        message.callbackId = text(json, "callbackId");
        message.responseId = text(json, "responseId");
        message.responseData = text(json, "responseData");
        return message;
    }

    // The page may send objects or numbers as data; handlers always get their JSON text.
    private static String text(JSONObject json, String key) {
        if (!json.has(key) || json.isNull(key)) {
            return null;
        }
        return String.valueOf(json.opt(key));
    }
}
