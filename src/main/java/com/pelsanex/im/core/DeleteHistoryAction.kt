/*
 * Action that, when run, deletes message history for the stored sid through MessageService.
 */
package com.pelsanex.im.core

import com.pelsanex.im.core.service.MessageService

import io.reactivex.functions.Action

internal class DeleteHistoryAction(private val sid: String) : Action {

    @Throws(Exception::class)
    override fun run() {
        MessageService.deleteHistory(sid)
    }
}
