/*
 * Creates a new HeartbeatManager around the IMClient singleton whenever it is invoked.
 */
package com.pelsanex.im.core

import kotlin.jvm.functions.Function0

internal object HeartbeatManagerFactory : Function0<HeartbeatManager> {
    override fun invoke(): HeartbeatManager {
        return HeartbeatManager(IMClient)
    }
}
