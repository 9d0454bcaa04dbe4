/*
 * Mutable pair of a feature's label and its icon drawable resource id.
 */
package com.zenmera.lib.ui.chat

data class Feature(var name: String, var iconRes: Int)
