/*
 * Wraps a list of Classes in a Resp-derived response body.
 */
package com.zenmera.lib.model.bean.wapper

import com.zenmera.lib.model.bean.Classes
import com.zenmera.lib.model.bean.Resp

data class ClassesListResp(var classes: List<Classes>) : Resp()
