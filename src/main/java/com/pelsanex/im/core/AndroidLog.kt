/*
 * Adapts Netty's InternalLogger interface onto the app's Log helper, so Netty's internal messages
 * all reach one logging sink. Each level maps to one Log call: trace to v, debug to d, info to i,
 * warn to w, and error to e. Formatted overloads first build the text with String.format, and the
 * level-based log overloads route through the single-message log dispatch. Throwables mostly go to
 * printStackTrace, while the error overloads pass them to Log.e. The class holds no state.
 */
package com.pelsanex.im.core

import com.pelsanex.im.utils.Log
import io.netty.util.internal.logging.InternalLogLevel
import io.netty.util.internal.logging.InternalLogger

class AndroidLog : InternalLogger {
    override fun name(): String {
        return "androidLog"
    }

    /**
     * Only trace reports as disabled; the other four level checks return true.
     */
    override fun isTraceEnabled(): Boolean {
        return false
    }

    /**
     * This overload does not consult isEnabled, so a TRACE message still reaches Log.v even though
     * isTraceEnabled returns false.
     */
    override fun log(level: InternalLogLevel?, msg: String?) {
        when (level) {
            InternalLogLevel.DEBUG -> debug(msg)
            InternalLogLevel.ERROR -> error(msg)
            InternalLogLevel.INFO -> info(msg)
            InternalLogLevel.TRACE -> trace(msg)
            InternalLogLevel.WARN -> warn(msg)
            else -> {
                // A null level has no matching branch, so the message goes to standard output
                // instead of Log.
                println("unknow level $msg")
            }
        }
    }

    override fun info(msg: String?) {
        // Calling toString on a null String in Kotlin yields the text "null", so a null message is
        // logged as "null" rather than throwing.
        Log.i(msg.toString())
    }

    override fun info(format: String?, arg: Any?) {
        Log.i(String.format(format.toString(), arg))
    }

    override fun info(msg: String?, t: Throwable?) {
        Log.i(msg.toString())
        // The stack trace is printed to standard error, separately from the Log line, so the two
        // can appear apart.
        t?.printStackTrace()
    }

    override fun info(t: Throwable?) {
        t?.printStackTrace()
    }

    override fun warn(msg: String?) {
        Log.w(msg.toString())
    }

    override fun warn(format: String?, arg: Any?) {
        Log.w(String.format(format.toString(), arg))
    }

    override fun warn(format: String?, vararg arguments: Any) {
        Log.w(String.format(format.toString(), *arguments))
    }

    override fun warn(msg: String?, t: Throwable?) {
        Log.w(String.format(msg.toString()))
        t?.printStackTrace()
    }

    override fun warn(t: Throwable?) {
        t?.printStackTrace()
    }

    override fun isWarnEnabled(): Boolean {
        return true
    }

    override fun log(level: InternalLogLevel?, format: String?, arg: Any?) {
        // For example, log(WARN, "port %d", 80) formats to "port 80", which the dispatch above
        // sends to Log.w.
        log(level, String.format(format.toString(), arg))
    }

    override fun log(level: InternalLogLevel?, format: String?, argA: Any?, argB: Any?) {
        log(level, String.format(format.toString(), argA, argB))
    }

    override fun warn(format: String?, argA: Any?, argB: Any?) {
        Log.w(String.format(format.toString(), argA, argB))
    }

    /**
     * Each level defers to its own is...Enabled method, so changing one of those also changes the
     * answer here; a null level reports disabled.
     */
    override fun isEnabled(level: InternalLogLevel?): Boolean {
        return when (level) {
            InternalLogLevel.WARN -> isWarnEnabled
            InternalLogLevel.INFO -> isInfoEnabled
            InternalLogLevel.ERROR -> isErrorEnabled
            InternalLogLevel.DEBUG -> isDebugEnabled
            InternalLogLevel.TRACE -> isTraceEnabled
            else -> false
        }
    }

    override fun info(format: String?, argA: Any?, argB: Any?) {
        Log.i(String.format(format.toString(), argA, argB))
    }

    override fun info(format: String?, vararg arguments: Any?) {
        Log.i(String.format(format.toString(), *arguments))
    }

    override fun isErrorEnabled(): Boolean {
        return true
    }

    override fun isInfoEnabled(): Boolean {
        return true
    }

    override fun isDebugEnabled(): Boolean {
        return true
    }

    override fun error(format: String?, arg: Any?) {
        Log.e(String.format(format.toString(), arg))
    }

    override fun error(msg: String?) {
        Log.e(msg.toString())
    }

    override fun error(msg: String?, t: Throwable?) {
        Log.e(msg.toString(), t!!)
    }

    override fun error(t: Throwable?) {
        Log.e("", t!!)
    }

    override fun error(format: String?, argA: Any?, argB: Any?) {
        Log.e(String.format(format.toString(), argA, argB))
    }

    override fun error(format: String?, vararg arguments: Any?) {
        Log.e(String.format(format.toString(), *arguments))
    }

    override fun log(level: InternalLogLevel?, format: String?, vararg arguments: Any?) {
        log(level, String.format(format.toString(), *arguments))
    }

    override fun log(level: InternalLogLevel?, msg: String?, t: Throwable?) {
        // The throwable's message is appended after " : ", and a null throwable adds the text
        // "null".
        log(level, "$msg : ${t?.message}")
        t?.printStackTrace()
    }

    override fun log(level: InternalLogLevel?, t: Throwable?) {
        t?.printStackTrace()
    }

    override fun debug(msg: String?) {
        Log.d(msg.toString())
    }

    override fun debug(format: String?, arg: Any?) {
        // The debug formatting overloads delegate to debug(msg) rather than calling Log.d
        // directly, so all debug output passes through that one method.
        debug(String.format(format.toString(), arg))
    }

    override fun debug(format: String?, argA: Any?, argB: Any?) {
        debug(String.format(format.toString(), argA, argB))
    }

    override fun debug(format: String?, vararg arguments: Any?) {
        debug(String.format(format.toString(), *arguments))
    }

    override fun debug(msg: String?, t: Throwable?) {
        debug("$msg ${t?.message}")
        t?.printStackTrace()
    }

    override fun debug(t: Throwable?) {
        // A null throwable, or one without a message, is logged as the text "null".
        debug((t?.message).toString())
        t?.printStackTrace()
    }

    override fun trace(msg: String?) {
        Log.v(msg.toString())
    }

    override fun trace(format: String?, arg: Any?) {
        trace(String.format(format.toString(), arg))
    }

    override fun trace(format: String?, argA: Any?, argB: Any?) {
        trace(String.format(format.toString(), argA, argB))
    }

    override fun trace(format: String?, vararg arguments: Any?) {
        trace(String.format(format.toString(), *arguments))
    }

    override fun trace(msg: String?, t: Throwable?) {
        trace("$msg ${t?.message}")
        t?.printStackTrace()
    }

    override fun trace(t: Throwable?) {
        // Unlike debug(t), this overload logs no message line and only prints the stack trace.
        t?.printStackTrace()
    }
}
