package com.pelsanex.im.core

/**
 * Fixed ids of the chat list: the IT support account and the file helper (whose single chats are
 * shown apart; the file helper's is no account's, nor 0, the system notices' sender), and the sids of the list's
 * most-often and fixed group folders.
 */
object Constants {
    const val CUSTOMER_SERVICE_ID: Long = 1000
    const val FILE_HELP_ID: Long = 1
    const val MOSTOFTEN: Long = -1
    const val FIXSESSION: Long = -2
}
