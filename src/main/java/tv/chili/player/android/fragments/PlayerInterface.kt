/*
 * Callbacks a player fragment sends to its host. They cover autoplay and native fullscreen
 * queries, start and stop notices, API and playback errors, casting, fullscreen, mode switching,
 * the account screen, network dialogs, loaded context info and control visibility.
 */
package tv.chili.player.android.fragments

import com.google.android.exoplayer2.PlaybackException

import tv.chili.common.android.libs.models.AdContentModel
import tv.chili.common.android.libs.models.ApiError
import tv.chili.player.android.models.PlayerMode

interface PlayerInterface {

    fun autoPlay(): Boolean

    fun nativeFullscreen(): Boolean

    fun onStartVideo()

    fun onStopVideo()

    fun onUpdateSessionError(apiError: ApiError)

    fun onCreateSessionError(apiError: ApiError)

    fun onCreateUserDeviceError(apiError: ApiError)

    fun onActivateUserDeviceError(apiError: ApiError)

    fun onVideoError(e: PlaybackException)

    fun onPlayChromecastRequested(adContent: AdContentModel?, freeMode: String?)

    fun onFullscreenClicked(position: Long)

    /**
     * Callers may leave out the position, which then defaults to -1, and the language, which
     * defaults to null.
     */
    fun switchMode(playerMode: PlayerMode, contentId: String, currentPosition: Long = -1, language: String? = null)

    fun openMyAccount()

    fun showDialogNotAllowedNetwork()

    fun onContextInfoLoaded(title: String)

    fun onControlsVisibilityChange(visible: Boolean)

}
