/*
 * Carries the account fields that UserHeaderSignature compares and hashes into Glide cache keys.
 */
package com.zenmera.lib.common.glide

data class AccountInfo(var account: String, val id: Long, val name: String, val logo: Long,val  thumb:Boolean = true)
