package com.mibeno.tv.media3.models

/**
 * Configuration for Media3 track selection parameters
 */
data class TrackSelectorConfiguration (
	val maxVideoWidth: Int,    // Max video width
	val maxVideoHeight: Int,    // Max video height
	val maxVideoBitrate: Int,    // Max video bitrate
	val minVideoBitrate: Int,    // Min video bitrate
	val viewportWidth: Int,    // Viewport width
	val viewportHeight: Int,    // Viewport height
	val orientationMayChange: Boolean,    // Whether the orientation may change
	val preferredMimeTypes: List<String>,    // Preferred video MIME types
	val allowMultipleAdaptiveSelections: Boolean,
	val exceedRendererCapabilities: Boolean
)    // Allow exceeding renderer capabilities
