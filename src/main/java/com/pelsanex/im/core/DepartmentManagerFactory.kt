/*
 * Builds a fresh DepartmentManager tied to the IMClient singleton each time it is invoked.
 */
package com.pelsanex.im.core

import kotlin.jvm.functions.Function0

internal object DepartmentManagerFactory : Function0<DepartmentManager> {
    override fun invoke(): DepartmentManager {
        return DepartmentManager(IMClient)
    }
}
