/*
 * Marker annotation with source retention, so it is not kept in class files or visible through
 * reflection at runtime.
 */
package com.pelsanex.im.core.protocol

@Retention(AnnotationRetention.SOURCE)
annotation class UserSettingType
