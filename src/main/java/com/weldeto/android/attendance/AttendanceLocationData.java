/*
 * Caches the attendance location result as JSON in one file under the app cache directory.
 * saveJsonData replaces the file, getLocationDataFromCache reads it back through Gson, and
 * updateLocationData merges a fresh result into the cached one by location id before saving.
 * Nothing is kept in memory between calls; each read and write goes to the file.
 */
package com.weldeto.android.attendance;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.weldeto.android.model.AttendanceLocation;
import com.weldeto.android.model.response.AttendanceLocationResult;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AttendanceLocationData {
    private static final String TAG = "AttendanceLocationData";

    private Gson gson;
    private Context context;
    private static final String CACHE_FILE_NAME = "/attendance_location_data";

    public AttendanceLocationData(Context context) {
        this.context = context;
        // Only fields marked with @Expose are written and read, so model fields without it are not
        // cached.
        gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    }

    public void saveJsonData(String json) throws Exception {
        // The name starts with a slash because it is appended to the cache directory path as a
        // string.
        String pathFile = context.getCacheDir() + CACHE_FILE_NAME;
        File file = new File(pathFile);
        if (file.exists())
            file.delete();
        FileWriter w = new FileWriter(pathFile, false);// 覆盖之前的缓存文件
        BufferedWriter fileOut = new BufferedWriter(w);
        fileOut.write(json);
        fileOut.close();
        w.close();
    }

    private String readJsonDataFromCache() throws Exception {
        String pathFile = context.getCacheDir() + CACHE_FILE_NAME;
        String result = "";
        File file = new File(pathFile);
        // With no cache file the result is the empty string, which getLocationDataFromCache passes
        // to Gson.
        if (file.isFile()) {
            FileReader r = new FileReader(file);

            BufferedReader bufferedReader = new BufferedReader(r);
            String line = bufferedReader.readLine();
            StringBuffer sb = new StringBuffer();
            // Lines are joined without separators; this is harmless for JSON, whose strings cannot
            // hold raw line breaks.
            while (line != null) {
                sb.append(line);
                line = bufferedReader.readLine();
            }
            result = sb.toString();
            r.close();
            bufferedReader.close();
        }
        return result;
    }

    public AttendanceLocationResult getLocationDataFromCache() throws Exception {
        String json = readJsonDataFromCache();
        return gson.fromJson(json, AttendanceLocationResult.class);
    }

    /**
     * Merges by location id, new entries replacing old ones with the same id. HashMap order is not
     * kept, so the saved list order can change. If no cache exists yet, the new result is saved
     * as is.
     */
    public void updateLocationData(AttendanceLocationResult newLocationResponse) throws Exception {
        AttendanceLocationResult oldLocationResponse = getLocationDataFromCache();
        if (oldLocationResponse == null) {
            saveJsonData(gson.toJson(newLocationResponse));
            return;
        }
        List<AttendanceLocation> oldAddressList = oldLocationResponse.addresslist;

        Map<Integer, AttendanceLocation> addressMap = new HashMap<>();
        // Old entries go in first so a new entry with the same id overwrites them: old ids 1 and 2
        // with new ids 2 and 3 give 1, the new 2, and 3.
        for (AttendanceLocation location : oldAddressList) {
            addressMap.put(location.id, location);
        }
        for (AttendanceLocation location : newLocationResponse.addresslist) {
            addressMap.put(location.id, location);
        }

        List<AttendanceLocation> resultAddressList = new ArrayList<AttendanceLocation>();
        resultAddressList.addAll(addressMap.values());
        // The merged list and the new time are written back into the old result object, so its
        // other fields keep their cached values.
        oldLocationResponse.addresslist = resultAddressList;
        oldLocationResponse.time = newLocationResponse.time;
        saveJsonData(gson.toJson(oldLocationResponse));
    }


}
