package com.mibeno.tv.media3.utils

import android.content.Context
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import com.mibeno.tv.media3.StreamingUtils
import com.mibeno.tv.media3.models.PlaybackConfigurations
import com.mibeno.tv.media3.models.PlaybackType
import timber.log.Timber

/**
 * Updates the track selector when connectivity changes.
 * Uses cut bandwidth estimate for conservative variant selection.
 */
class TrackSelectorUpdater(
    private val context: Context,
    private val playbackType: PlaybackType,
    private val maxScreenWidth: Int,
    private val maxScreenHeight: Int,
    private val streamingUtils: StreamingUtils
) : ConnectivityChangeListener {
    
    /**
     * Null until setTrackSelector is called. Events arriving before then are skipped and are not
     * replayed later.
     */
    private var trackSelector: DefaultTrackSelector? = null
    
    /**
     * Sets the track selector to be updated.
     */
    fun setTrackSelector(trackSelector: DefaultTrackSelector) {
        this.trackSelector = trackSelector
    }
    
    /**
     * Called when connectivity changes.
     * Updates the track selector with cut bandwidth estimate for conservative variant selection.
     */
    override fun onConnectivityChanged(
        isConnected: Boolean,
        networkType: NetworkType,
        bandwidthEstimate: Int?
    ) {
        // Disconnected or unknown bandwidth leaves the last applied parameters unchanged.
        if (!isConnected || bandwidthEstimate == null) {
            Timber.d("TrackSelectorUpdater: No connectivity or bandwidth estimate - maintaining current settings")
            return
        }
        
        updateTrackSelectorWithCutBandwidth(networkType)
    }
    
    /**
     * Called when bandwidth changes significantly.
     * Updates the track selector to use the new cut bandwidth estimate.
     */
    override fun onBandwidthChanged(bandwidthEstimate: Int, networkType: NetworkType) {
        // The estimate passed in is ignored in favour of the cut estimate from StreamingUtils. On
        // a significant change the monitor calls both callbacks, so the update runs twice.
        updateTrackSelectorWithCutBandwidth(networkType)
    }
    
    /**
     * Updates the track selector with the current cut bandwidth estimate for conservative variant selection.
     */
    private fun updateTrackSelectorWithCutBandwidth(networkType: NetworkType) {
        val selector = trackSelector ?: run {
            Timber.w("TrackSelectorUpdater: Track selector not set")
            return
        }
        
        // Without a cut estimate, the parameters are left as they are.
        val cutBandwidthEstimate = streamingUtils.getCutBandwidthEstimate() ?: run {
            Timber.d("TrackSelectorUpdater: No cut bandwidth estimate available")
            return
        }
        
        Timber.d("TrackSelectorUpdater: Updating track selector with cut bandwidth: $cutBandwidthEstimate, network: $networkType")
        
        // Get new track selector configuration with cut bandwidth estimate
        val trackSelectorConfiguration = PlaybackConfigurations.getTrackSelectorConfiguration(
            playbackType,
            maxScreenWidth,
            maxScreenHeight,
            cutBandwidthEstimate
        )
        
        // Update the track selector parameters to select conservative renditions
        selector.setParameters(
            selector.buildUponParameters()
                .setMaxVideoBitrate(cutBandwidthEstimate)
                .setMinVideoBitrate(trackSelectorConfiguration.minVideoBitrate)
                .setForceHighestSupportedBitrate(false)
        )
        
        TrackSelectorLogger.logParameterUpdate(selector, "TrackSelectorUpdater.updateTrackSelectorWithCutBandwidth($networkType)")
        
        // The value is shown in Mbps. For example, 1,200,000 logs as 1.2.
        Timber.d("TrackSelectorUpdater: Updated max bitrate to $cutBandwidthEstimate (cut: ${cutBandwidthEstimate/1_000_000f}) for $networkType")
    }
}
