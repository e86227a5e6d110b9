package com.mibeno.tv.media3.ui

import com.mibeno.tv.media3.models.StreamingError
import com.mibeno.tv.media3.models.StreamingErrorException
import com.mibeno.tv.media3.repositories.RepositoryState
import timber.log.Timber

/**
 * Observes the repository fetch status.
 */
fun observeRepositoryStatus(status: RepositoryState, viewModel: PlayBackViewModel) {
    when (status) {
        is RepositoryState.Success -> {
            val data = status.sessionData
            viewModel.updateAnalytics(data)
            viewModel.updateBookmarks(data)
            val mediaItem = viewModel.createMediaItem(data)
            viewModel.updatePlayerWithMediaItem(mediaItem)
            // Cleared only after the player has the new media item.
            viewModel.restartSessionLoading.value = false
            viewModel.sessionUrlLiveData.value = data.urls

            // Now that we have a valid session, start the refresh timer
            viewModel.startSessionRefreshTimer()
        }
        is RepositoryState.Error -> {
            // Only terminate playback if the error is NOT retryable
            if (!status.isRetryable) {
                // Stop the refresh timer and report the error
                viewModel.stopSessionRefreshTimer()
                // Non-retryable errors escape this function; the message fills both StreamingError
                // fields.
                throw StreamingErrorException(
                    StreamingError(
                        status.message,
                        status.message
                    )
                )
            }
            else {
                // Try to get a new session for retryable errors
                viewModel.startSession(viewModel.position ?: 0)
            }
        }
        is RepositoryState.Fetching -> {
            // Set here; cleared by Success and by unmatched states.
            viewModel.restartSessionLoading.value = true
        }
        is RepositoryState.Refreshing -> {
            // Refresh states only log and leave restartSessionLoading untouched.
            Timber.d("Session refresh in progress for session: ${status.sessionId}")
        }
        is RepositoryState.RefreshSuccess -> {
            Timber.d("Session refresh completed successfully for session: ${status.sessionId}")
        }
        else -> {
            // Any other state clears the flag so it cannot stay set.
            viewModel.restartSessionLoading.value = false
        }
    }
}
