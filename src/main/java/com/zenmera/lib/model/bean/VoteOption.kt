/*
 * Holds one vote option's voters, count and name; Gson maps the JSON key ifSelect onto isVoted.
 */
package com.zenmera.lib.model.bean

import com.google.gson.annotations.SerializedName

data class VoteOption(
    @SerializedName(value = "ifSelect")
    var isVoted: Int = 0,
    var voteUsers: String = "",
    var commitTime: String="",
    var optionId: String="",
    var voteCount: Int = 0,
    var optionName: String=""
    )
