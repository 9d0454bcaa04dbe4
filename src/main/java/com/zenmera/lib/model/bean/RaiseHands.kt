/*
 * Holds one raised-hands round read from JSON, as a Resp subclass.
 */
package com.zenmera.lib.model.bean

import com.google.gson.annotations.SerializedName

/**
 * Gson maps raceId to id and raceTitle to title; ifRace defaults to 0.
 */
data class RaiseHands(
    @SerializedName("raceId")
    var id: Int,
    var raceUsers: String,
    var noRaceUsers: String,
    @SerializedName("raceTitle")
    var title: String,
    var ifRace: Int = 0
): Resp()
