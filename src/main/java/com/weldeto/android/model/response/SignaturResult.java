/*
 * Adds one data string, the returned signature image, to the base status fields.
 */
package com.weldeto.android.model.response;

public class SignaturResult extends RequestBaseResult{
	/**
	 * 回传签名图
	 *  "base64stringforpng": "编码后的文本内容，可以base64解码显示出来"
	 */
	public String data;
}
