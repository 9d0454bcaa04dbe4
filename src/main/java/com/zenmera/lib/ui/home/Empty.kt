package com.zenmera.lib.ui.home

/**
 * Data class with one message; two instances are equal when their messages match.
 */
data class Empty(val msg: String)
