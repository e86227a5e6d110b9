package com.mibeno.tv.media3.repositories

import tv.chili.common.android.libs.models.contentdetails.Bookmark

data class SessionData(
    val sessionId: String?,
    val urls: List<Any>,
    val vastUrl: String?,
    val bookmark: Bookmark?,
    val assetId: String?,
    val timestamp: Long,
    val isValid: Boolean
) {
    /**
     * Ignores isValid; only an empty urls list makes this false.
     */
    fun hasValidUrls(): Boolean = urls.isNotEmpty()

}
