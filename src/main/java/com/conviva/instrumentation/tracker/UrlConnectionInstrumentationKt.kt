/*
 * Helpers for the instrumentation: a float rounding extension, and a wrapper that reports an
 * exception to a callback before rethrowing it.
 */
package com.conviva.instrumentation.tracker

import kotlin.math.pow
import kotlin.math.roundToInt
import kotlin.reflect.KFunction

fun Float.roundTo(numFractionDigits: Int): Float {
    try {
        val factor = 10.0.pow(numFractionDigits)
        // For 2 digits, 3.14159 becomes 314.159, rounds to 314, then 3.14; if rounding throws, the
        // value is returned unrounded.
        return (this.times(factor).roundToInt().toFloat() / factor.toFloat())
    }catch(e: Exception){
    }
    return this
}

fun <T> wrapWithTryCatch(param: Any?, fallback: KFunction<Unit>, function: () -> T): T {
    try {
        return function()
    } catch (e: Exception) {
        @Suppress("UNCHECKED_CAST")
        (fallback as (Any?, Exception?) -> Unit)(param, e)
        throw e
    }
}
