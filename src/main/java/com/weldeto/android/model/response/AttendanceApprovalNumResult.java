/*
 * Approval count response that adds the count, as a string, to the base result fields.
 */
package com.weldeto.android.model.response;

/**
 * Function:审核数据返回结果
 */

public class AttendanceApprovalNumResult extends RequestBaseResult {
    public String num;
}
