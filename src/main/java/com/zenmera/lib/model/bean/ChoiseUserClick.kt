/*
 * Data holder carrying one integer type, compared by value.
 */
package com.zenmera.lib.model.bean

 data class ChoiseUserClick(var type: Int)
