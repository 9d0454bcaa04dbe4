/*
 * Holds author names and a title, both defaulting to empty strings.
 */
package com.zenmera.lib.model.bean

data class UserOptionAnswer(
    var authorNames: String="",
    var title: String="",
)
