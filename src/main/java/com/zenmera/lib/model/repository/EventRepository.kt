/*
 * Holds one String SingleLiveEvent, cleanHistory, shared through a single injected instance.
 */
package com.zenmera.lib.model.repository

import com.zenmera.lib.common.SingleLiveEvent

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class EventRepository  @Inject constructor() {
    val cleanHistory = SingleLiveEvent<String>()
}
