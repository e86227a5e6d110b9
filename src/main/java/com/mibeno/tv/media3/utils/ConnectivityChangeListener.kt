package com.mibeno.tv.media3.utils

/**
 * Interface for components that need to know about connectivity changes.
 */
interface ConnectivityChangeListener {
    /**
     * Called when connectivity changes.
     *
     * @param isConnected Whether the device is connected to a network
     * @param networkType The type of network connection
     * @param bandwidthEstimate The estimated bandwidth in bits per second, or null if unknown
     */
    fun onConnectivityChanged(isConnected: Boolean, networkType: NetworkType, bandwidthEstimate: Int?)

    /**
     * Called when bandwidth changes significantly.
     *
     * @param bandwidthEstimate The new bandwidth estimate in bits per second
     * @param networkType The current network type
     */
    fun onBandwidthChanged(bandwidthEstimate: Int, networkType: NetworkType)
}
