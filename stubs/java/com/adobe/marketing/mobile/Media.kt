/*
 * Stand-in for the Adobe Media Analytics extension (com.adobe.marketing.mobile, not served). Media analytics is not
 * rebuilt: a tracker keeps its session (media info, metadata, state, playhead) and the events tracked in it, in this
 * process; nothing is sent.
 */
package com.adobe.marketing.mobile

object Media {
    class MediaExtension : Extension()
    @JvmField val EXTENSION: Class<out Extension> = MediaExtension::class.java

    enum class MediaType { Audio, Video }

    enum class Event { AdBreakStart, AdBreakComplete, AdStart, AdComplete, AdSkip, SeekComplete, BitrateChange }

    @JvmStatic
    fun createTracker(config: Map<String, Any>?): MediaTracker = MediaTracker(config.orEmpty())

    @JvmStatic
    fun createMediaObject(name: String, id: String, length: Double, streamType: String, mediaType: MediaType): HashMap<String, Any> =
        hashMapOf("media.name" to name, "media.id" to id, "media.length" to length, "media.streamType" to streamType,
            "media.type" to mediaType.name.lowercase())

    @JvmStatic
    fun createAdObject(name: String, id: String, position: Long, length: Double): HashMap<String, Any> =
        hashMapOf("ad.name" to name, "ad.id" to id, "ad.position" to position, "ad.length" to length)

    @JvmStatic
    fun createAdBreakObject(name: String, position: Long, startTime: Number): HashMap<String, Any> =
        hashMapOf("adbreak.name" to name, "adbreak.position" to position, "adbreak.startTime" to startTime.toDouble())
}

/** One media session at a time: events outside a session are dropped, as the SDK does. */
class MediaTracker internal constructor(val config: Map<String, Any>) {
    var mediaInfo: Map<String, Any>? = null
        private set
    var state: String = "idle"
        private set
    var playhead: Double = 0.0
        private set
    val tracked = mutableListOf<String>()

    @Synchronized
    fun trackSessionStart(mediaInfo: Map<String, Any>, contextData: Map<String, String>?) {
        this.mediaInfo = mediaInfo
        state = "started"
        tracked.add("sessionStart")
    }

    fun trackPlay() = track("play") { state = "playing" }
    fun trackPause() = track("pause") { state = "paused" }
    fun trackComplete() = track("complete") { state = "complete" }
    fun trackSessionEnd() = track("sessionEnd") { state = "idle"; mediaInfo = null }
    fun trackError(errorId: String) = track("error:$errorId") {}
    fun updateCurrentPlayhead(time: Number) = track(null) { playhead = time.toDouble() }

    fun trackEvent(event: Media.Event, info: Map<String, Any>?, contextData: Map<String, String>?) = track(event.name) {}

    @Synchronized
    private fun track(name: String?, change: () -> Unit) {
        if (mediaInfo == null) return
        change()
        name?.let { tracked.add(it) }
    }
}
