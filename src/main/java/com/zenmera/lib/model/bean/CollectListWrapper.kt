/*
 * Wraps a possibly null list of Collect entries in a Resp.
 */
package com.zenmera.lib.model.bean

data class CollectListWrapper(var collects: List<Collect>? = null) : Resp()
