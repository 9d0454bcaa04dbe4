package com.weldeto.android.model.response;

import java.io.Serializable;

/**
 *检查更新返回结果
 */
public class CheckVersionResult extends RequestBaseResult implements Serializable {
	/* invalid版本号*/
	public String version;
	/* invalid下载地址*/
	public String download_url;
	/* invalidMD5*/
	public String md5;
	/* invalid发布时间*/
	public String memo;
	/* invalid建议更新时间*/
	public String recommend_time;
	/* invalid强制更新时间：如果移动端的时间已经超过这个时间，那就强制更新*/
	public String disable_time;
	/* 0 更新，提示一键更新 1 更新，提示手动更新 2 不需要更新*/
	public int status;
}
