/*
 * Routes every severity method to one synchronized parseArguments call, which prefixes the tag to
 * the message and forwards it to Timber at the matching level. The first Throwable among the
 * arguments is passed as the exception for warn, error and assert levels.
 */
package com.mibeno.plus

import android.util.Log

import timber.log.Timber

class FifaLoggerImpl(tag: String) : FifaLoggerBase(tag) {
    override fun debug(message: String, vararg args: Any?) {
        parseArguments(Log.DEBUG, message, args)
    }

    override fun info(message: String, vararg args: Any?) {
        parseArguments(Log.INFO, message, args)
    }

    override fun error(message: String, vararg args: Any?) {
        parseArguments(Log.ERROR, message, args)
    }

    override fun trace(message: String, vararg args: Any?) {
        parseArguments(Log.VERBOSE, message, args)
    }

    override fun warn(message: String, vararg args: Any?) {
        parseArguments(Log.WARN, message, args)
    }

    /**
     * postError and postWarn log exactly like error and warn; nothing extra is done for them here.
     */
    override fun postError(message: String, vararg args: Any?) {
        parseArguments(Log.ERROR, message, args)
    }

    override fun postWarn(message: String, vararg args: Any?) {
        parseArguments(Log.WARN, message, args)
    }

    override fun tag(): String {
        return tag
    }

    /**
     * Synchronized on this logger instance, so concurrent calls on one logger run one at a time
     * while separate instances do not block each other.
     */
    @Synchronized
    private fun parseArguments(logLevel: Int, message: String, args: Array<out Any?>) {
        // Looking for the exception to send it along the message
        val exception: Throwable? = args.filterIsInstance<Throwable>().firstOrNull()
        // Example: tag "Player" and message "start %s" give "Player start %s"; all args, a
        // Throwable included, are still passed as format arguments.
        val finalMessage = "$tag $message"

        when (logLevel) {
            Log.VERBOSE -> {
                // Verbose, debug and info do not pass the exception separately; a Throwable in
                // args is only a format argument at these levels.
                Timber.v(finalMessage, *args)
            }
            Log.DEBUG -> {
                Timber.d(finalMessage, *args)
            }
            Log.INFO -> {
                Timber.i(finalMessage, *args)
            }
            Log.WARN -> {
                Timber.w(exception, finalMessage, *args)
            }
            Log.ERROR -> {
                Timber.e(exception, finalMessage, *args)
            }
            Log.ASSERT -> {
                Timber.wtf(exception, finalMessage, *args)
            }
            else -> {
                // Do nothing
            }
        }
    }
}
