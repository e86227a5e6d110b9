/*
 * Declares the logging contract: leveled methods taking format arguments, post variants that also
 * report remotely, a raw sendLog with an optional throwable, the logger's tag, and key-value
 * writes.
 */
package tv.chili.common.android.libs.logger

interface ChiliLogger {

    fun debug(message: String, vararg args: Any?)

    fun error(message: String, vararg args: Any?)

    fun info(message: String, vararg args: Any?)

    fun postError(message: String, vararg args: Any?)

    fun postWarn(message: String, vararg args: Any?)

    fun sendLog(logLevel: Int, message: String?, throwable: Throwable? = null)

    fun tag(): String

    fun trace(message: String,vararg args: Any?)

    fun warn(message: String, vararg args: Any?)

    fun writeKey(key: String,value: Any)
}
