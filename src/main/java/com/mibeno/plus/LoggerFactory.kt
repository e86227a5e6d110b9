/*
 * Builds a new FifaLoggerImpl on every call, picking the tag from the scope: a KClass or Class
 * gives its simple name, a String is used as is, null gives "testing", and any other object gives
 * its class's simple name.
 */
package com.mibeno.plus

import kotlin.reflect.KClass

class LoggerFactory private constructor() {
    companion object {
        @JvmStatic
        fun getInstance(scope: Any?): FifaLogger {
            val tag = when (scope) {
                is KClass<*> -> scope.simpleName ?: scope.toString()
                is String -> scope
                is Class<*> -> scope.simpleName ?: "testing"
                null -> "testing"
                else -> scope::class.java.simpleName ?: "testing"
            }

            return FifaLoggerImpl(tag)
        }
    }
}
