package com.mibeno.tv.media3

import androidx.compose.runtime.Composable
import kotlinx.collections.immutable.PersistentList

/**
 * Implementations draw the watch-next screen, with header, body and footer filled through
 * composable slots.
 */
interface WatchNextScreenInterface {
    @Composable
    fun WatchNextScreenContent(
        onBackClick: () -> Unit,
        header: @Composable () -> Unit,
        body: @Composable () -> Unit,
        isLive: Boolean,
        positionMs: Long,
        items: PersistentList<Any?>,
        mainTitle: String,
        footer: @Composable () -> Unit,
        navigator: (Any?) -> Unit
    )
}
