/*
 * Holds two composable lambdas for lazy-list items, each drawing an empty 8 dp square Spacer.
 * Storing them as object fields lets the same lambda instances be reused instead of recreated on
 * each composition.
 */
package com.mibeno.tv.media3.ui.watchnext

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Composable Singletons class for WatchNextFeatureCarousel.kt
 */
internal object ComposableSingletonsWatchNextFeatureCarousel {
    internal val firstSpacerItem: @Composable LazyItemScope.() -> Unit = {
        Spacer(
            modifier = Modifier.size(8.dp)
        )
    }

    /**
     * Same content as firstSpacerItem but a separate instance.
     */
    internal val secondSpacerItem: @Composable LazyItemScope.() -> Unit = {
        Spacer(
            modifier = Modifier.size(8.dp)
        )
    }
}
