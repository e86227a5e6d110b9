package tv.chili.services.data.network

import tv.chili.services.callback.OnConnectionListener

/**
 * dataSource for detect network connection
 */
interface NetworkRepository {
    /**
     * Automatically call the function when network was on
     *
     * @param callback listener of on connection status change event
     */
    fun addFunctionForOnline(callback: OnConnectionListener)

    /**
     * add a callback to the queue of listener
     *
     * @param callback handler of the callback itself
     */
    fun appendCallback(callback: OnConnectionListener)

    /**
     * Drops pending one-shot callbacks added by appendCallback. In NetworkDatasource, listeners
     * added by addFunctionForOnline stay.
     */
    fun clearQueue()

    /**
     * Check is receiver registered
     *
     * @return true if already registered otherwise false
     */
    fun isRegistered(): Boolean

    /**
     * Register receiver for catching of network status change
     *
     */
    fun register()

    /**
     * Un register receiver
     *
     */
    fun unregister()
}
