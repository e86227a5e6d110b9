/*
 * Shared key strings and a request code for the player, kept as compile-time constants so that
 * senders and readers use the same values.
 */
package tv.chili.catalog.android.player

object PlayerActivityConstants {
    const val ARG_CATALOG_ID = "catalog_id"
    const val ARG_NEED_LOAD_CATALOG = "ARG_NEED_LOAD_CATALOG"
    const val ARG_VIDEO_ASSET_ID = "ARG_VIDEO_ASSET_ID"
    const val ARG_CONTENT_ID = "ARG_CONTENT_ID"
    const val ARG_VIDEO_POSITION = "ARG_VIDEO_POSITION"
    const val ARG_POSTER_URL = "ARG_POSTER_URL"
    const val ARG_CONTENT_DETAILS = "ARG_CONTENT_DETAILS"
    const val ARG_MOVIE_TITLE = "ARG_MOVIE_TITLE"
    const val ARG_EPISODE_METADATA = "ARG_EPISODE_METADATA"

    /**
     * Key values mix lowercase and uppercase styles, so always refer to the constant rather than
     * retyping the text.
     */
    const val ARG_FREE_MODE = "free_mode"

    const val ARG_VIDEO_ASSET = "video_asset"
    const val ARG_IS_LIVE = "is_live"
    const val CHILI_PLAYER_REQUEST_CODE = 1234
}
