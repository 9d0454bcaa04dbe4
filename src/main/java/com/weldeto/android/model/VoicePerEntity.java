/*
 * Selection entry for a person or a department in a voice picker. voiceperType decides whether
 * voiceperId and voiceperImKey refer to a person or a department, and voiceChecked starts at 0,
 * which means not selected.
 */
package com.weldeto.android.model;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * 语音人员选择
 * 
 * 
 */
@SuppressLint("ParcelCreator")
public class VoicePerEntity implements Parcelable{
	
	/**人员或部门ID  type=1的ID为人员id  type=2的ID为组织id*/
	public int voiceperId;
	/** 人员或部门名字*/
	public String voiceperName;
	public String voiceper_fullPinYinName;
	
	/** 人员或部门聊天标识 人员为pid，部门没有 为mid*/
	public int voiceperImKey;
	/** 类型 ( 1: 人员； 2: 部门) */
	public int voiceperType;
	/** 头像*/
	public String voiceperIcon;
	/** 是否选中(0：未选中;1:选中)*/
	public int voiceChecked = 0 ;
	
	

	@Override
	public int describeContents() {
		// No file descriptors or other special objects are flagged, so the result is 0.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
	}
}
