package com.mibeno.tv.media3.utils

import android.app.ActivityManager
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layout
import com.google.ads.interactivemedia.v3.api.AdEvent
import tv.chili.common.android.libs.analytics.types.PlayerActionType
import kotlin.math.min

/**
 * Returns null for ad events that have no analytics action. Two event types map to each break
 * begin/end action.
 */
fun toPlayerActionType(eventType: AdEvent.AdEventType): PlayerActionType? {
    return when (eventType) {
        AdEvent.AdEventType.STARTED -> PlayerActionType.AdBegin
        AdEvent.AdEventType.COMPLETED -> PlayerActionType.AdComplete
        AdEvent.AdEventType.CONTENT_PAUSE_REQUESTED, AdEvent.AdEventType.AD_BREAK_STARTED -> PlayerActionType.AdBreakBegin
        AdEvent.AdEventType.CONTENT_RESUME_REQUESTED, AdEvent.AdEventType.AD_BREAK_ENDED -> PlayerActionType.AdBreakEnd
        AdEvent.AdEventType.SKIPPED -> PlayerActionType.AdSkip
        else -> null
    }
}

/**
 * The child is always measured and keeps its size. Only placement is skipped, so hiding it does
 * not shift surrounding layout.
 */
fun Modifier.visibility(isVisible: Boolean) = this.layout { measurable, constraints ->
    val placeable = measurable.measure(constraints)
    layout(placeable.width, placeable.height) {
        if (isVisible) placeable.placeRelative(0, 0)
    }
}

/**
 * Gets the bandwidth estimate for the currently active network.
 */
fun getBandWidthEstimate(context: Context): Int? {
    // Returns null if either system service or the active network's capabilities are unavailable.
    val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return null
    val networkCapabilities = connectivityManager.activeNetwork?.let { network ->
        connectivityManager.getNetworkCapabilities(network)
    } ?: return null
    
    val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager ?: return null
    return getBandWidthEstimate(networkCapabilities, activityManager.isLowRamDevice)
}

/**
 * Calculates the bandwidth estimate for the given network capabilities.
 * @param networkCapabilities The network capabilities to estimate the bandwidth for.
 * @param isLowRamDevice Whether the device has low RAM.
 * @return The bandwidth estimate, or null if it cannot be determined.
 */
fun getBandWidthEstimate(networkCapabilities: NetworkCapabilities, isLowRamDevice: Boolean): Int? {
    // Without the internet capability there is no estimate, rather than a zero.
    if (!networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
        return null
    }
    
    // Start with actual downstream bandwidth if available
    val actualBandwidth = (networkCapabilities.linkDownstreamBandwidthKbps.toLong() * 1000).coerceAtMost(Int.MAX_VALUE.toLong()).toInt() // Convert to bps
    
    // Apply reasonable maximums based on network capabilities
    val maxAllowedBandwidth = when {
        // Determine realistic max based on connection type and actual capabilities
        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || 
        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> 
            // Use actual bandwidth for Wi-Fi/Ethernet but cap at reasonable maximum
            5_000_000 // 5 Mbps max for Wi-Fi/Ethernet
            
        // Reached only when neither Wi-Fi nor Ethernet matched. A network with several transports
        // takes the first matching cap.
        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> 
            // More conservative for cellular connections
            2_000_000 // 2 Mbps default for cellular
            
        else -> // Unknown network type - be conservative
            1_000_000 // 1 Mbps default
    }
    
    // Take the minimum of actual bandwidth and our determined maximum
    val estimatedBandwidth = min(actualBandwidth, maxAllowedBandwidth)
    
    // Low RAM devices get conservative estimates
    if (isLowRamDevice) {
        // Example: a 50,000 kbps Wi-Fi link gives 50,000,000 bps, which is capped to 5,000,000,
        // then to 1,500,000 on a low-RAM device. A cellular link at 800 kbps stays 800,000 in
        // either case.
        return min(estimatedBandwidth, 1_500_000) // 1.5 Mbps max for low RAM devices
    }
    
    return estimatedBandwidth
}
