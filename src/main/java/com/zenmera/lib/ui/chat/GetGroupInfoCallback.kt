/*
 * Session callback with an empty body, so invoking it has no effect.
 */
package com.zenmera.lib.ui.chat

import com.pelsanex.im.core.bean.Session

private object GetGroupInfoCallback : (Session) -> Unit {
    override fun invoke(s:Session){
        // Do nothing.
    }
}
