package com.mibeno.tv.media3.ui

/**
 * Runs the given suspendable action and returns its result.
 */
suspend fun <T> executeSafely(action: suspend () -> T): T = action()
