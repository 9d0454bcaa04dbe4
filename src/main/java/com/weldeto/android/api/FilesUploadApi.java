/*
 * Turns a list of FormFileEntity items into a map of RequestBody parts keyed by part name plus
 * filename, and getObservable sends that map with the target url through filesUpload.
 */
package com.weldeto.android.api;

import com.weldeto.android.model.FormFileEntity;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Retrofit;

import rx.Observable;

public class FilesUploadApi extends MyBaseApi {
    private String url;
    private Map<String, RequestBody> bodyMap;

    public static final String STR_CR_LF = "\r\n";//换行

    public FilesUploadApi(String url, List<FormFileEntity> fileEntityList) {
        this.url = url;
        bodyMap = new HashMap<>();
        for (int i = 0; i < fileEntityList.size(); i++) {
            FormFileEntity formFileEntity = fileEntityList.get(i);
            // Non-byte entities are read from filePath on disk and byte entities from data in
            // memory; both use the media type parsed from type.
            if (!formFileEntity.isByte) {
                // For mName "file" and fileName "a.jpg" the key is file";filename="a.jpg; equal
                // keys overwrite earlier entries in the map.
                bodyMap.put(formFileEntity.mName + "\";" + "filename=\"" + formFileEntity.fileName, RequestBody.create(MediaType.parse(formFileEntity.type), new File(formFileEntity.filePath)));
            } else {
                bodyMap.put(formFileEntity.mName + "\";" + "filename=\"" + formFileEntity.fileName, RequestBody.create(MediaType.parse(formFileEntity.type), formFileEntity.data));
            }
        }
        setMethod("PROFILE_FILES_UPLOAD");
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return getAppService(retrofit).filesUpload(url, bodyMap);
    }
}
