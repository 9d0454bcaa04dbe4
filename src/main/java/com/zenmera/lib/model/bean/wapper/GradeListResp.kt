/*
 * Holds a list of Grade entries inside a Resp-derived response.
 */
package com.zenmera.lib.model.bean.wapper

import com.zenmera.lib.model.bean.Grade
import com.zenmera.lib.model.bean.Resp

data class GradeListResp(var grades: List<Grade>) : Resp()
