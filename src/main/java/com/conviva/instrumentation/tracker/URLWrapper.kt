/*
 * Wraps a URL: openConnection and toString simply delegate to the wrapped instance.
 */
package com.conviva.instrumentation.tracker

import java.io.IOException
import java.net.URL
import java.net.URLConnection

class URLWrapper(private val url: URL) {
    @Throws(IOException::class)
    fun openConnection(): URLConnection {
        return url.openConnection()
    }

    override fun toString(): String {
        return url.toString()
    }
}
