/*
 * Holds one cookie's key, value and two domain forms as immutable fields.
 */
package com.zenmera.lib.net

data class AppCookies(val key: String, val domain: String, val httpDomain: String,val value: String )
