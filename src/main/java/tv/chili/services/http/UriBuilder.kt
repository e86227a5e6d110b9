package tv.chili.services.http

import android.net.Uri

/**
 * Builds a request URL from a base (a host URL, or "?" for a bare query string), path parts appended in order
 * (a part may hold several segments, e.g. "entertainment/api/v1") and query parameters; values are encoded.
 */
class UriBuilder @JvmOverloads constructor(base: String? = null) {
    private var base: String = base.orEmpty()
    private val path = StringBuilder()
    private val query = mutableListOf<Pair<String, String>>()

    fun parse(url: String?): UriBuilder = apply { base = url.orEmpty() }

    fun appendPath(part: String?): UriBuilder = apply {
        part?.trim('/')?.takeIf { it.isNotEmpty() }?.let { path.append('/').append(it) }
    }

    fun appendQueryParameter(name: String, value: String?): UriBuilder = apply {
        if (value != null) query.add(name to value)
    }

    /** Each value of the list becomes one name=value pair. */
    fun appendQueryListParameter(name: String, values: Collection<String?>?): UriBuilder = apply {
        values?.forEach { appendQueryParameter(name, it) }
    }

    fun getQueryParameter(name: String): String? = query.firstOrNull { it.first == name }?.second

    fun build(): String {
        val url = StringBuilder(if (path.isEmpty()) base else base.trimEnd('/')).append(path)
        if (query.isNotEmpty()) {
            url.append(if (!url.contains('?')) "?" else if (url.endsWith('?')) "" else "&")
            url.append(query.joinToString("&") { (name, value) -> Uri.encode(name) + "=" + Uri.encode(value) })
        }
        return url.toString()
    }

    override fun toString() = build()
}
