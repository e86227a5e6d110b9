package com.mibeno.tv.media3.utils

/**
 * The transport of the active network as ConnectivityMonitor reads it from NetworkCapabilities;
 * DISCONNECTED when there is none.
 */
enum class NetworkType {
    WIFI, CELLULAR, ETHERNET, VPN, UNKNOWN, DISCONNECTED
}
