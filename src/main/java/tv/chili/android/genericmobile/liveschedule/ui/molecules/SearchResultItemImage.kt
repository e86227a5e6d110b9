/*
 * Shows a 40 dp round logo for a search result, loaded asynchronously with Coil, and swaps to a
 * small vector icon on a tinted circle whenever the image has not loaded successfully. The request
 * is cached per URL, the painter's state feeds a derived placeholder flag, and that flag picks the
 * container styling as well as the image size and clipping.
 */
package tv.chili.android.genericmobile.liveschedule.ui.molecules

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.vector.VectorPainter
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import myiconpack.IcLiveScheduleSearchEmpty
import tv.core.klimt.theme.AppThemeSurface
import tv.core.klimt.theme.KlimtTheme
import tv.core.klimt.ui.compose.KlimtIcons

@Composable
fun SearchResultItemLogo(
    modifier: Modifier = Modifier,
    imageUrl: String? = null
) {
    val context = LocalContext.current
    val errorPlaceholder: VectorPainter = rememberVectorPainter(KlimtIcons.IcLiveScheduleSearchEmpty)

    // Rebuilt only when imageUrl changes; the URL also serves as the disk cache key.
    val imageRequest = remember(imageUrl) {
        ImageRequest.Builder(context)
            .data(imageUrl)
            .crossfade(true)
            .diskCacheKey(imageUrl)
            .build()
    }

    // A null URL passes a null model, so Coil shows the fallback; one vector serves as
    // placeholder, error and fallback, so loading, failure and no URL look the same.
    val imagePainter = rememberAsyncImagePainter(
        model = if (imageUrl == null) null else imageRequest,
        placeholder = errorPlaceholder,
        error = errorPlaceholder,
        fallback = errorPlaceholder
    )

    // Every painter state other than Success, including Loading and Error, counts as a
    // placeholder.
    val isPlaceholder by remember {
        derivedStateOf { imagePainter.state !is AsyncImagePainter.State.Success }
    }

    val containerModifier = modifier
        .let {
            // Placeholder: a tinted 40 dp circle; loaded: a plain 40 dp box, since the image clips
            // itself to a circle instead.
            if (isPlaceholder) it
                .clip(CircleShape)
                .background(color = KlimtTheme.colors.primaryElevation)
                .size(40.dp)
            else it.size(40.dp)
        }

    Box(
        modifier = containerModifier,
        contentAlignment = Alignment.Center
    ) {
        // The placeholder icon is 20 dp, centred in the 40 dp box; the loaded image fills all 40
        // dp.
        Image(
            modifier = Modifier
                .size(if (isPlaceholder) 20.dp else 40.dp)
                .let {
                    if (isPlaceholder) it else it.clip(CircleShape)
                }
                .drawWithCache {
                    onDrawWithContent {
                        drawContent()
                    }
                },
            painter = imagePainter,
            contentDescription = "search item logo",
            contentScale = ContentScale.Fit
        )
    }
}

@Composable
fun SearchResultItemLogoPreview() {
    AppThemeSurface {
        // With no URL, the preview shows the fallback icon on the tinted circle.
        SearchResultItemLogo()
    }
}
