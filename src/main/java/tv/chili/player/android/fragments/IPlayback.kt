/*
 * Contract for a playback component that reads video asset information.
 */
package tv.chili.player.android.fragments

interface IPlayback {

    fun readVideoAssetInfo()

}
