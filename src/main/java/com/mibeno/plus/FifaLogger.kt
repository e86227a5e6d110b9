/*
 * Declares a tagged logging contract: one method per severity taking a message and format
 * arguments, two post variants, and writeKey for recording a key/value pair.
 */
package com.mibeno.plus

interface FifaLogger {

    fun tag(): String

    fun trace(message: String, vararg args: Any?)

    fun debug(message: String, vararg args: Any?)

    fun info(message: String, vararg args: Any?)

    fun error(message: String, vararg args: Any?)

    fun warn(message: String, vararg args: Any?)

    fun postError(message: String, vararg args: Any?)

    fun postWarn(message: String, vararg args: Any?)

    fun writeKey(key: String, value: Any)
}
