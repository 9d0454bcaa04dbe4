/*
 * Carries a list of Course entries as a Resp-derived response body.
 */
package com.zenmera.lib.model.bean.wapper

import com.zenmera.lib.model.bean.Course
import com.zenmera.lib.model.bean.Resp

data class CourseListResp  (var courses: List<Course>) : Resp()
