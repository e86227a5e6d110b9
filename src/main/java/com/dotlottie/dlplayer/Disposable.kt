/*
 * Lets callers release any mix of objects, destroying only those that implement Disposable.
 */
package com.dotlottie.dlplayer

interface Disposable {
    fun destroy()

    companion object {
        // Null and non-Disposable arguments are skipped, and the rest are destroyed in argument
        // order.
        fun destroy(vararg args: Any?) {
            val disposables = args.filterIsInstance<Disposable>()
            disposables.forEach { it.destroy() }
        }
    }
}
