/*
 * Consumer of a Disposable that does nothing with the subscription handle.
 */
package com.pelsanex.im.core

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

internal object SendMessageDisposableIgnorer : Consumer<Disposable> {
    override fun accept(t: Disposable) = Unit
}
