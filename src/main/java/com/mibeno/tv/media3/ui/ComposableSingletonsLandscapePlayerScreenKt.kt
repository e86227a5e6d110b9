/*
 * Defines the loader overlay as a composable lambda that runs in an AnimatedVisibilityScope, so it
 * can be passed as the content of an animated visibility block. It covers all available space with
 * the theme background at half opacity and draws a full-size Loader above it.
 */
@file:Suppress("ktlint:standard:function-naming")

package com.mibeno.tv.media3.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import tv.core.klimt.ui.compose.atoms.Loader

internal val loaderOverlay: @Composable (AnimatedVisibilityScope.() -> Unit) =
    {
        Box(
            modifier = Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background.copy(alpha = 0.5f)),
            contentAlignment = Alignment.TopStart,
        ) {
            Loader(Modifier.fillMaxSize())
        }
    }
