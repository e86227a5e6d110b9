/*
 * Groups string constants for a session-creation worker: its name and keys for catalog, asset,
 * session, free-mode, bookmark, VAST, URL and error values. The internal modifier keeps them
 * visible only within this module.
 */
package com.mibeno.tv.media3.repositories

object CreateSessionParams {
    internal const val CREATE_SESSION_WORKER = "create_session_worker"
    internal const val CATALOG_ID_KEY = "catalog_id"
    internal const val VIDEO_ASSET_ID_KEY = "video_asset_id"
    internal const val VIDEO_ASSET_TYPE_KEY = "video_asset_type"
    internal const val SESSION_ID_KEY = "session_id"
    internal const val FREE_MODE_KEY = "freemode"
    internal const val BOOKMARK_KEY = "bookmark"
    internal const val VAST_URL_E_KEY = "vasturl"
    internal const val URLS_KEY = "urls"
    internal const val ERROR_KEY = "error_key"
}
