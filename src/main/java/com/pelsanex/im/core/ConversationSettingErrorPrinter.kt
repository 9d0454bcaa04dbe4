/*
 * RxJava error consumer that prints the stack trace of each throwable it receives.
 */
package com.pelsanex.im.core

import io.reactivex.functions.Consumer

internal object ConversationSettingErrorPrinter : Consumer<Throwable> by Consumer<Throwable>({ it.printStackTrace() })
