/*
 * Callback contract for being told that a network connection is available.
 */
package tv.chili.services.callback

interface OnConnectionListener {
    fun onNetworkAvailable()
}
