/*
 * Holds one option's id, display text and whether it is correct.
 */
package com.zenmera.lib.model.bean

data class Option(var optionId: String = "", var title: String = "", var isCorrect: Boolean = false)
