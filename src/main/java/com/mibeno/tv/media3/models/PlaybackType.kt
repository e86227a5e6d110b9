/*
 * PlaybackConfigurations gives TV fixed 1920x1080 video limits, while the other values use the
 * caller's screen size.
 */
package com.mibeno.tv.media3.models

enum class PlaybackType {
    TV, LIVE_MOBILE, STANDARD_MOBILE
}
