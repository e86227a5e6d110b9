package tv.chili.common.android.libs.listeners

/**
 * Receives the parsed result of a Volley request; cached is true when the result came from the
 * cache rather than a fresh response.
 */
fun interface VolleyResponseListener<T> {
    fun onResponse(response: T?, cached: Boolean)
}
