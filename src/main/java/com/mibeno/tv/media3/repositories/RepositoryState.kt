package com.mibeno.tv.media3.repositories

// Sealed class to represent the state of the repository's data.
sealed class RepositoryState {
    object Idle : RepositoryState() // No data operation is active

    data class Fetching(val videoAssetId: String) : RepositoryState() // When fetching data for a video asset.

    data class Success(val sessionData: SessionData) : RepositoryState() // When session data is retrieved.
    /**
     * isRetryable defaults to false, so an error counts as non-retryable unless the caller says
     * otherwise.
     */
    data class Error(val message: String, val isRetryable: Boolean = false) : RepositoryState()

    data class Refreshing(val sessionId: String) : RepositoryState() // When refreshing a session.
    data class RefreshSuccess(val sessionId: String) : RepositoryState() // When a session is refreshed.
}
