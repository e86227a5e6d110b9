package tv.core.chromecast

/**
 * Casting connection state. UNKNOWN covers the case where no state can be determined yet.
 */
enum class CastingState {

    /**
     * The device is successfully connected to the remote media player.
     */
    CONNECTED,

    /**
     * The device is in the process of connecting to the remote media player.
     */
    CONNECTING,

    /**
     * The device is not connected to nor attempting to connect to the remote media player.
     */
    NOT_CONNECTED,

    /**
     * The device does not have any known media routes that could play the media.
     */
    NO_DEVICES_AVAILABLE,

    /**
     * The device is not available for selection as a media route, and we can not determine the
     * casting state yet.
     */
    UNKNOWN
}
