/*
 * Carries one flag that decides whether an option row shows add or delete.
 */
package com.zenmera.lib.ui.chatDetail

class Option(var isAdd :Boolean)
