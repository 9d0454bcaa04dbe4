/*
 * Base class of every response model here. It holds the status code, the error flag and message,
 * content, ecode and emsg, and the HTTP code. httpCode defaults to 200, so a result reads as
 * successful unless something sets it otherwise.
 */
package com.weldeto.android.model.response;

import java.io.Serializable;

public class RequestBaseResult implements Serializable {

	private static final long serialVersionUID = 1L;

    /* code返回状态码*/
    public int code;
	/* error 请求错误标识:0请求成功;1请求失败,请看msg字段错误信息*/
	public int error;
	/* msg 不能解析 response返回时会有此内容*/
	public String msg;
	/* content部分返回此字段*/
	public String content;
	/* ecode部分返回此字段*/
	public int ecode;
	/* emsg部分返回此字段*/
	public String emsg;

	/** httpCode http 返回码 200 成功 */
	public int httpCode = 200;

	@Override
	public String toString() {
		// Leaves out code, so two results that differ only in code print the same.
		return "RequestBaseResult{" +
				"httpCode=" + httpCode +
				", error=" + error +
				", msg='" + msg + '\'' +
				", content='" + content + '\'' +
				", ecode=" + ecode +
				", emsg='" + emsg + '\'' +
				'}';
	}
}
