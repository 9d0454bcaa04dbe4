/*
 * Records whether one option is selected, with flag holding "1" or "0".
 */
package com.zenmera.lib.model.bean

data class Answer(
    var flag: String = "0",
    var optionId: String = ""
) {
    fun isChecked() = "1" == flag

    companion object {
        fun create(checked: Boolean, id: String): Answer {
            return Answer(if (checked) "1" else "0", id)
        }
    }
}
