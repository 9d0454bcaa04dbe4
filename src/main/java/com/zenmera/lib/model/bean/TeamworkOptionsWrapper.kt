/*
 * Pairs unitId and title with a list of TwOption entries, null by default, as a subtype of Resp.
 */
package com.zenmera.lib.model.bean

data class TeamworkOptionsWrapper(
    var unitId:String = "",
    var title:String = "",
    var options:List<TwOption>? = null
) : Resp()
