/*
 * Data holder pairing a login flag with an integer type, both required at construction.
 */
package com.zenmera.lib.model.bean

data class Main2HomeLogin(var isLogin: Boolean, var type: Int)
