/*
 * Shows a remote image with Coil and, when a KPI tracker is supplied through composition, reports
 * to it when that image starts and finishes loading. The request is built from the uri and gains a
 * load listener only if a tracker exists. It always uses network, disk and memory caching, with
 * the uri as the disk cache key.
 */
package com.mibeno.plus.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil.compose.AsyncImage
import coil.request.CachePolicy
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import com.mibeno.plus.analytics.LocalTracker
import com.mibeno.plus.kpi.KpiTracker

@Composable
fun TrackedAsyncImage(
    modifier: Modifier = Modifier,
    uri: String,
    contentDescription: String? = null,
    scale: ContentScale = ContentScale.Fit,
    placeholder: Painter? = null,
    alignment: Alignment = Alignment.Center,
    error: Painter? = null,
) {
    // Null when no tracker is provided in composition, in which case the image loads without any
    // tracking.
    val tracker: KpiTracker? = LocalTracker.current
    val context = LocalContext.current

    // Keyed on uri, so the builder is recreated only when the image address changes, not on every
    // recomposition.
    var imageRequestBuilder = remember(uri) {
        ImageRequest.Builder(context).data(uri).crossfade(true)
    }

    if (tracker != null) {
        // Registration runs once for each new uri, not on every recomposition.
        LaunchedEffect(uri) {
            tracker.registerImage(uri)
        }

        // Both a successful and a failed load count as the image having finished loading
        imageRequestBuilder = imageRequestBuilder.listener(
            onSuccess = { _: ImageRequest, _: SuccessResult ->
                tracker.notifyImageLoaded(uri)
            },
            onError = { _: ImageRequest, _: ErrorResult ->
                tracker.notifyImageLoaded(uri)
            }
        )
    }

    val request = imageRequestBuilder.networkCachePolicy(CachePolicy.ENABLED)
        .diskCachePolicy(CachePolicy.ENABLED)
        .memoryCachePolicy(CachePolicy.ENABLED)
        .diskCacheKey(uri)
        .build()

    AsyncImage(
        model = request,
        contentDescription = contentDescription,
        modifier = modifier,
        contentScale = scale,
        placeholder = placeholder,
        alignment = alignment,
        error = error
    )
}
