/*
 * Carries one integer id; equal ids make equal instances.
 */
package com.zenmera.lib.model.bean

data class CloseChat(var id: Int)
