/*
 * Bundles one session's id, URLs, VAST URL, bookmark, asset id, timestamp and validity flag.
 */
package com.mibeno.tv.media3.repositories

import com.mibeno.tv.media3.models.SessionUrl
import tv.chili.common.android.libs.models.contentdetails.Bookmark

data class SessionData(
    val sessionId: String?,
    val urls: List<SessionUrl>,
    val vastUrl: String?,
    val bookmark: Bookmark?,
    val assetId: String?,
    val timestamp: Long,
    val isValid: Boolean
) {
    /**
     * Checks only that urls is non-empty; isValid is not consulted.
     */
    fun hasValidUrls(): Boolean = urls.isNotEmpty()

}
