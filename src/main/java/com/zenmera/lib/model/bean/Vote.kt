/*
 * Describes a vote and its options; isVoted is true only when ifVote equals 1.
 */
package com.zenmera.lib.model.bean

data class Vote(
    var voteTitle: String ="",
    var voteId: String,
    var ifVote: Int = 0,
    var groupNames: List<VoteOption>? = null,

) : Resp() {
    fun isVoted():Boolean{
        return ifVote==1
    }
}
