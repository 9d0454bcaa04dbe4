/*
 * Name, url and key strings that can travel in an Android Parcel.
 */
package com.weldeto.android.model;

import android.os.Parcel;
import android.os.Parcelable;

public class RightMarkListEntity implements Parcelable {
    public String name;
    public String url;
    public String key;

    /**
     * Reads name, url and key in the exact order writeToParcel writes them; changing one order
     * without the other swaps the values.
     */
    protected RightMarkListEntity(Parcel in) {
        name = in.readString();
        url = in.readString();
        key = in.readString();
    }

    /**
     * Android rebuilds instances through CREATOR, which passes the parcel to the protected
     * constructor.
     */
    public static final Creator<RightMarkListEntity> CREATOR = new Creator<RightMarkListEntity>() {
        @Override
        public RightMarkListEntity createFromParcel(Parcel in) {
            return new RightMarkListEntity(in);
        }

        @Override
        public RightMarkListEntity[] newArray(int size) {
            return new RightMarkListEntity[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so this returns 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(url);
        dest.writeString(key);
    }
}
