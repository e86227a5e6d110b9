/*
 * Renders a library item as a card that shows only its cover image in a 2:3 portrait frame, with a
 * preview wrapper that feeds sample items through the app theme.
 */
package com.velnero.features.personal_area.ui.compose.molecules

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewParameter

import com.velnero.features.personal_area.ui.compose.preview.LibraryModelPreview

import tv.chili.catalog.android.services.retrofit.models.LibraryModelItem
import tv.core.klimt.theme.AppTheme
import tv.core.klimt.ui.compose.atoms.Card
import tv.core.klimt.ui.compose.molecules.ContentImage
import tv.core.klimt.utils.Orientation
import tv.core.klimt.utils.Shape

@Composable
fun LibraryCard(item: LibraryModelItem) {
    // The card and the image inside it both use 2:3 portrait, the image by its own literal, so
    // change both together.
    val orientation = Orientation.PORTRAIT_2_3
    Card(
        orientation = orientation,
        onClick = {},
    ) {
        // An empty Modifier adds no size or padding, so the card sets the image's frame.
        ContentImage(
            modifier = Modifier,
            url = item.coverUrl,
            shape = Shape.RECTANGLE,
            orientation = Orientation.PORTRAIT_2_3,
        )
    }
}

@Composable
fun LibraryCardPreview(
    @PreviewParameter(LibraryModelPreview::class) item: LibraryModelItem,
) {
    // AppTheme supplies the theme values that the card and the image read.
    AppTheme {
        LibraryCard(item)
    }
}
