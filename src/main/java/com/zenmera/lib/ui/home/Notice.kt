/*
 * Holds one notice's text, target url and icon url.
 */
package com.zenmera.lib.ui.home

data class Notice(val content: String, val url: String, val iconUrl: String)
