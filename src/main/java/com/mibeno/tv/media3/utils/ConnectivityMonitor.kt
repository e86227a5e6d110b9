package com.mibeno.tv.media3.utils

import android.app.ActivityManager
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import com.mibeno.tv.media3.StreamingUtils
import timber.log.Timber
import kotlin.math.abs

/**
 * Monitors device connectivity changes and bandwidth updates.
 * Notifies registered listeners about connectivity state changes.
 */
class ConnectivityMonitor(
    private val context: Context,
    private val streamingUtils: StreamingUtils,
    private val isTvDevice: Boolean
) {
    /**
     * Guards start/stop so repeated calls neither register the callback twice nor unregister
     * twice.
     */
    private var isMonitoring = false
    /**
     * Null while disconnected or when no estimate exists. It is compared with the next reading to
     * detect a significant change.
     */
    private var currentBandwidthEstimate: Int? = null
    private val listeners = mutableListOf<ConnectivityChangeListener>()
    
    // Network state
    private var currentNetworkType = NetworkType.DISCONNECTED
    
    // Connectivity Manager for network monitoring
    private val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    
    // Network callback
    private val networkCallback: ConnectivityManager.NetworkCallback = createNetworkCallback()
    
    /**
     * Adds a listener for connectivity changes.
     */
    fun addListener(listener: ConnectivityChangeListener) {
        // Duplicates are not filtered, so a listener added twice receives every event twice.
        listeners.add(listener)
    }
    
    /**
     * Starts monitoring connectivity changes.
     */
    fun startMonitoring() {
        // A second start while already monitoring is a no-op.
        if (isMonitoring) return
        
        isMonitoring = true
        
        // For TV devices, only do initial connectivity check
        if (isTvDevice) {
            Timber.d("ConnectivityMonitor: TV device detected - performing initial connectivity check only")
            // On TV devices this is a one-time snapshot, so later network changes are never
            // reported.
            performInitialConnectivityCheck()
            return
        }
        
        // For other devices, register for network callbacks
        registerNetworkCallback()
        
        // Initial connectivity check
        performInitialConnectivityCheck()
        
        Timber.d("ConnectivityMonitor: Started monitoring connectivity changes")
    }
    
    /**
     * Stops monitoring connectivity changes.
     */
    fun stopMonitoring() {
        if (!isMonitoring) return
        
        isMonitoring = false
        
        // Unregister network callback
        try {
            // On TV devices the callback was never registered, so this can throw. The catch logs
            // the error and lets stop still complete.
            connectivityManager.unregisterNetworkCallback(networkCallback)
        } catch (e: Exception) {
            Timber.w(e, "ConnectivityMonitor: Error unregistering network callback")
        }
        
        Timber.d("ConnectivityMonitor: Stopped monitoring connectivity changes")
    }
    
    /**
     * Creates a network callback for monitoring connectivity changes.
     */
    private fun createNetworkCallback(): ConnectivityManager.NetworkCallback {
        return object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                Timber.d("ConnectivityMonitor: Network available")
                checkConnectivityAndNotify()
            }
            
            override fun onLost(network: Network) {
                Timber.d("ConnectivityMonitor: Network lost")
                // Re-reads the active network, since another network may still be connected.
                checkConnectivityAndNotify()
            }
            
            override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) {
                Timber.d("ConnectivityMonitor: Network capabilities changed")
                // Capability updates can arrive often. Each one triggers a full recheck and
                // notifies every listener, even when nothing relevant changed.
                checkConnectivityAndNotify()
            }
        }
    }
    
    /**
     * Registers the network callback for monitoring.
     */
    private fun registerNetworkCallback() {
        val networkRequest = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()
        
        connectivityManager.registerNetworkCallback(networkRequest, networkCallback)
    }
    
    /**
     * Performs initial connectivity check.
     */
    private fun performInitialConnectivityCheck() {
        checkConnectivityAndNotify()
    }
    
    /**
     * Checks current connectivity and bandwidth, then notifies listeners.
     */
    private fun checkConnectivityAndNotify() {
        // Reads the system's active network, not the network passed to the callback.
        val network = connectivityManager.activeNetwork
        val capabilities = network?.let { connectivityManager.getNetworkCapabilities(it) }
        
        // No active network, no capabilities, or no internet capability all count as disconnected.
        // The shared StreamingUtils estimate is cleared as well.
        if (capabilities == null || !capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
            currentNetworkType = NetworkType.DISCONNECTED
            currentBandwidthEstimate = null
            streamingUtils.clearDynamicBandwidthEstimate()
            notifyListeners(false, currentNetworkType, null)
            return
        }
        
        val networkType = getNetworkType(capabilities)
        val bandwidthEstimate = getBandwidthEstimate(capabilities)
        
        // Check if bandwidth changed significantly
        val bandwidthChanged = currentBandwidthEstimate != bandwidthEstimate &&
            bandwidthEstimate != null &&
            shouldNotifyBandwidthChange(currentBandwidthEstimate, bandwidthEstimate)
        
        // Update current state
        currentNetworkType = networkType
        // Captured before the overwrite, only for the log line below.
        val previousBandwidthEstimate = currentBandwidthEstimate
        currentBandwidthEstimate = bandwidthEstimate
        
        // Update StreamingUtils with real bandwidth estimate
        if (bandwidthEstimate != null) {
            streamingUtils.updateBandwidthEstimate(bandwidthEstimate)
            Timber.d("ConnectivityMonitor: Updated StreamingUtils bandwidth estimate to $bandwidthEstimate")
        } else {
            streamingUtils.clearDynamicBandwidthEstimate()
            Timber.d("ConnectivityMonitor: Cleared StreamingUtils dynamic bandwidth estimate")
        }
        
        // Notify listeners
        notifyListeners(true, networkType, bandwidthEstimate)
        
        // If bandwidth changed significantly, notify specifically
        if (bandwidthChanged) {
            Timber.d("ConnectivityMonitor: Significant bandwidth change detected: $previousBandwidthEstimate -> $bandwidthEstimate")
            // Non-null is guaranteed because bandwidthChanged requires it.
            notifyBandwidthChange(bandwidthEstimate!!, networkType)
        }
    }
    
    /**
     * Determines the network type from capabilities.
     */
    private fun getNetworkType(capabilities: NetworkCapabilities): NetworkType {
        return when {
            // The first matching transport wins, so a network reporting both Wi-Fi and VPN is
            // classed as WIFI.
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> NetworkType.WIFI
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> NetworkType.CELLULAR
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> NetworkType.ETHERNET
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN) -> NetworkType.VPN
            else -> NetworkType.UNKNOWN
        }
    }
    
    /**
     * Gets bandwidth estimate from network capabilities.
     */
    private fun getBandwidthEstimate(capabilities: NetworkCapabilities): Int? {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        return getBandWidthEstimate(capabilities, activityManager.isLowRamDevice)
    }
    
    /**
     * Determines if bandwidth change is significant enough to notify listeners.
     * Uses 20% threshold to avoid excessive notifications.
     */
    private fun shouldNotifyBandwidthChange(oldBandwidth: Int?, newBandwidth: Int): Boolean {
        // The first reading after null is always treated as significant.
        if (oldBandwidth == null) return true
        
        // Example: 2,000,000 to 1,600,000 is exactly 20% and notifies, while 1,700,000 (15%) does
        // not. An old value of 0 yields Infinity, so any nonzero new value notifies.
        val changePercentage = abs(newBandwidth - oldBandwidth).toFloat() / oldBandwidth
        return changePercentage >= 0.20f // 20% threshold
    }
    
    /**
     * Notifies all listeners about connectivity changes.
     */
    private fun notifyListeners(isConnected: Boolean, networkType: NetworkType, bandwidthEstimate: Int?) {
        // Each listener's exception is logged and swallowed so the remaining listeners are still
        // notified.
        listeners.forEach { listener ->
            try {
                listener.onConnectivityChanged(isConnected, networkType, bandwidthEstimate)
            } catch (e: Exception) {
                Timber.e(e, "ConnectivityMonitor: Error notifying connectivity change listener")
            }
        }
    }
    
    /**
     * Notifies all listeners about significant bandwidth changes.
     */
    private fun notifyBandwidthChange(bandwidthEstimate: Int, networkType: NetworkType) {
        listeners.forEach { listener ->
            try {
                listener.onBandwidthChanged(bandwidthEstimate, networkType)
            } catch (e: Exception) {
                Timber.e(e, "ConnectivityMonitor: Error notifying bandwidth change listener")
            }
        }
    }
    
}
