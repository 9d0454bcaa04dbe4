/*
 * Response that carries a list of HrTableUrl entries in data alongside the inherited status
 * fields.
 */
package com.weldeto.android.model.response;

import com.weldeto.android.model.HrTableUrl;

import java.io.Serializable;
import java.util.List;

public class GetHrTableUrlResult extends RequestBaseResult implements Serializable {
	private static final long serialVersionUID = 1L;
	public List<HrTableUrl> data;
}
