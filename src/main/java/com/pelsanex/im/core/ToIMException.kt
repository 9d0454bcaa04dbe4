package com.pelsanex.im.core

/** The plain-function form of Throwable.toIMException (in its own file: both would have one JVM signature). */
fun toIMException(t: Throwable): IMException = t.toIMException()
