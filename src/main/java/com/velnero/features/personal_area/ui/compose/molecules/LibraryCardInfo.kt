/*
 * Shows a full-width band with a centred label saying how an item is held. The isVod flag picks
 * one of two localized format strings, and the item's quality description is inserted into the
 * chosen string. The band's colour comes from KlimtTheme and the text style from MaterialTheme, so
 * the preview composes it inside AppTheme.
 */
package com.velnero.features.personal_area.ui.compose.molecules

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.velnero.features.personal_area.R
import com.velnero.features.personal_area.ui.compose.preview.LibraryModelItemPreview

import tv.chili.catalog.android.services.retrofit.models.LibraryModelItem
import tv.core.klimt.theme.AppTheme
import tv.core.klimt.theme.KlimtTheme

@Composable
fun LibraryCardInfo(
    item: LibraryModelItem,
    isVod: Boolean,
) {
    // fillMaxWidth makes the band span its parent, and Alignment.Center on the Text keeps the
    // label centred whatever its length.
    Box(
        modifier =
        Modifier
            .fillMaxWidth()
            .background(KlimtTheme.colors.colorContainer),
    ) {
        // getQualityDescription() is the single format argument for whichever string is chosen.
        Text(
            text =
            stringResource(
                id =
                if (isVod) {
                    // When isVod is true, this resource becomes the template.
                    R.string.mychili_content_vod48_text
                } else {
                    // Any other case, including every non-VOD item, falls through to this
                    // resource.
                    R.string.mychili_content_est_text
                },
                item.getQualityDescription(),
            ),
            modifier =
            Modifier
                .padding(8.dp)
                .align(Alignment.Center),
            style = MaterialTheme.typography.labelMedium,
        )
    }
}

@Composable
fun LibraryCardInfoPreview(
    @PreviewParameter(LibraryModelItemPreview::class) item: LibraryModelItem,
) {
    AppTheme {
        // The preview always passes true, so it shows only the VOD string.
        LibraryCardInfo(item, true)
    }
}
