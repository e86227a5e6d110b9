/*
 * Process-wide map of header names to values, filled through the updateHeader overloads. Those
 * overloads silently skip the exact key "Authorization", so only forceAuthHeader can set it.
 */
package tv.chili.services.http

object HeadersHolder {
    private val mHeaders = mutableMapOf<String, String>()

    val headers: Map<String, String>
        get() = this.mHeaders

    fun updateHeader(map: Map<String, String>) {
        map.forEach {
            if (it.key != "Authorization") {
                mHeaders[it.key] = it.value
            }
        }
    }

    fun updateHeader(header: Pair<String, String>) {
        if (header.first != "Authorization") {
            mHeaders[header.first] = header.second
        }
    }

    fun updateHeader(key: String, value: String) {
        updateHeader(key to value)
    }

    fun withHeaders(block: (Map<String, String>) -> Unit) =
        block(mHeaders)

    fun forceAuthHeader(key: String, value: String) {
        mHeaders[key] = value
    }

    fun remove(header: String?) {
        try {
            mHeaders.remove(header)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
