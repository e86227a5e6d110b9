/*
 * Holds a mutable current session id that clear restores to its initial value.
 */
package com.mibeno.tv.media3.session

class StreamingSessionHolder {
    var currentSessionId = ""

    fun clear() {
        currentSessionId = ""
    }
}
