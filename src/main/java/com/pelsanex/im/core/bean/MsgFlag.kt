/*
 * Marker annotation with SOURCE retention, so it never reaches compiled classes.
 */
package com.pelsanex.im.core.bean

import kotlin.annotation.AnnotationRetention

@Retention(AnnotationRetention.SOURCE)
annotation class MsgFlag
