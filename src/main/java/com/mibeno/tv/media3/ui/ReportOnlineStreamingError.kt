package com.mibeno.tv.media3.ui

import com.mibeno.tv.media3.models.StreamingError

/**
 * Posts an online streaming error to the error LiveData.
 */
fun reportOnlineStreamingError(viewModel: PlayBackViewModel) {
    // LiveData value assignment must run on the main thread; the detail is empty.
    viewModel.errorLiveData.value = StreamingError("OnlineStreamingError", "")
}
