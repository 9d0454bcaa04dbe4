/*
 * Wraps a nullable list of Composition, null by default, in a Resp.
 */
package com.zenmera.lib.model.bean

data class CompositionListWrapper(
        var contents: List<Composition>? = null
) : Resp()
