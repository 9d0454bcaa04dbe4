/*
 * Creates a DivideDrawable and applies the given configuration block to it.
 */
@file:JvmName("DivideDrawableKt")

package com.zenmera.lib.widget

fun createDivideDrawable(setting: DivideDrawable.() -> Unit): DivideDrawable {
    return DivideDrawable().apply(setting)
}
