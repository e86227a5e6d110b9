/*
 * Supplies a RowScope composable lambda for a toolbar action slot that shows only MediaRouter.
 */
@file:Suppress("ktlint:standard:function-naming")

package com.mibeno.tv.media3.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import tv.core.chromecast.ui.molecules.MediaRouter

internal val mediaRouterAction: @Composable (RowScope.() -> Unit) =
    {
        MediaRouter()
    }
