/*
 * Login response carrying cookies as key and value pairs, the cookie and token expiry strings, the
 * access token, and user, client and device details.
 */
package com.weldeto.android.model.response;

import com.weldeto.android.model.cookie;

import java.io.Serializable;
import java.util.List;

public class LoginResult extends RequestBaseResult implements Serializable{

	public List<cookie> cookie;
	public String cookie_expires_in;
	public String client_version;
	public int user_id;
	public String os_version;
	public String company;
	public String client_id;
	public String token_expires_in;
	public String access_token;
	/**
	 * linkUrl and title start as empty strings rather than null.
	 */
	public String linkUrl="";
	public String title ="";
	public String device_type;
	public String device_token;
	public String username;
}
