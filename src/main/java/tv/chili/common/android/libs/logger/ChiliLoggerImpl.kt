/*
 * Logs through an SLF4J logger named by the tag, adding Crashlytics breadcrumbs at debug and info.
 * Each level method calls parseArguments, which formats the message, prints it locally and, for
 * postError and postWarn only, also calls sendLog.
 */
package tv.chili.common.android.libs.logger

import android.util.Log
import tv.chili.common.android.libs.logger.data.EventLog
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import org.slf4j.helpers.MessageFormatter

class ChiliLoggerImpl(
        tag: String) : ChiliLoggerBase(tag){

    private val logger: Logger? = LoggerFactory.getLogger(tag)

    /**
     * SLF4J fills each {} with the next argument, e.g. "id {}" with 7 gives "id 7"; if formatting
     * throws, the raw message is kept with no throwable.
     */
    @Synchronized fun generateLogEvent(message: String, vararg args: Any?): EventLog {
        return try {
            MessageFormatter.arrayFormat(message,args).run {
                EventLog(this.message, this.throwable)
            }
        } catch (anyException: Exception) { EventLog(message) }
    }

    override fun tag(): String {
        return tag
    }

    // Trace uses level 0, below the android.util.Log levels
    override fun trace(message: String, vararg args: Any?) {
        parseArguments(0, message,false, *args)
    }

    override fun debug(message: String, vararg args: Any?) {
        parseArguments(Log.DEBUG, message,false, * args)
    }

    override fun info(message: String, vararg args: Any?) {
        parseArguments(Log.INFO, message,false, * args)
    }

    override fun warn(message: String, vararg args: Any?) {
        parseArguments(Log.WARN, message,false, * args)
    }

    override fun error(message: String, vararg args: Any?) {
        parseArguments(Log.ERROR, message,false, * args)
    }

    override fun postError(message: String, vararg args: Any?) {
        parseArguments(Log.ERROR, message,true, * args)
    }

    override fun postWarn(message: String, vararg args: Any?) {
        parseArguments(Log.WARN, message,true, * args)
    }

    private fun parseArguments(logLevel: Int, message: String, remoteSend: Boolean = false, vararg args: Any?) {
        with(generateLogEvent(message, *args)) {
            printLog(logLevel, this.message, this.throwable)
            // The inherited sendLog acts only at ERROR with a throwable, so postWarn reports
            // nothing remotely.
            if (remoteSend) {
                sendLog(logLevel, this.message, this.throwable)
            }
        }
    }

    @SuppressWarnings("ConstantConditions")
    @Synchronized fun printLog(logLevel: Int, message: String?, throwable: Throwable? = null) {
        // Other levels, such as Log.VERBOSE, print nothing; DEBUG and INFO drop the throwable but
        // add a Crashlytics breadcrumb.
        when (logLevel) {
            Log.WARN -> logger?.warn(message, throwable)
            Log.ERROR -> logger?.error(message, throwable)
            Log.DEBUG -> {
                logger?.debug(message)
                logOnCrashlytics(logLevel, message)
            }
            Log.INFO -> {
                logger?.info(message)
                logOnCrashlytics(logLevel, message)
            }
            0 -> logger?.trace(message)
        }
    }
}
