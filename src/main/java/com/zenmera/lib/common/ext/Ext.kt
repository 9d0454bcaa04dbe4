package com.zenmera.lib.common.ext

import android.annotation.SuppressLint
import android.app.Application

/** Holds the application for the extensions that need a Context; with() is called at start-up. */
@SuppressLint("StaticFieldLeak")
object Ext {
    lateinit var ctx: Application

    fun with(app: Application) {
        ctx = app
    }
}
