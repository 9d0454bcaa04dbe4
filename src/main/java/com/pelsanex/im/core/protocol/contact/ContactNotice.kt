/*
 * Contact notice holding the Long fields utime, dtime and dutime, each defaulting to 0.
 */
package com.pelsanex.im.core.protocol.contact

class ContactNotice(
    var utime: Long = 0,
    var dtime: Long = 0,
    var dutime: Long = 0
)
