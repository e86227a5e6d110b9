package tv.chili.android.genericmobile.content_details

import tv.core.chromecast.RequestCastDispatcher

/**
 * Casts what the player asked for once a cast session connected: the catalog item from the
 * position it had reached, in the free mode the loaded content gives it.
 */
internal fun handleCastRequest(activity: DetailComposeActivity, request: RequestCastDispatcher.CastRequest) {
    val freeMode = activity.contentViewModel.contentBundle.value?.getFreeMode(request.catalogId)
    activity.castVideo(request.position, true, request.catalogId, 0L, freeMode ?: "")
}
