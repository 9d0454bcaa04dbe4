/*
 * Parses a JSON string into the given class with Gson, returning null when parsing fails.
 */
package com.weldeto.android.utility;

import com.google.gson.Gson;

public class ParseUtil {
    public static <T> T getPerson(String data,Class<T> cls){
        T t = null;
        try{
            Gson gson= new Gson();
            t =  gson.fromJson(data,cls);
        }catch(Exception e){

        }
        return t;

    }
}
