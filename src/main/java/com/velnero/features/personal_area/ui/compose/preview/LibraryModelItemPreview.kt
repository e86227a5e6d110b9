/*
 * Gives Compose tooling a one-element sequence holding the shared first sample library item from
 * getItem1(), so each use renders one preview.
 */
package com.velnero.features.personal_area.ui.compose.preview

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import kotlin.sequences.Sequence
import kotlin.sequences.sequenceOf
import tv.chili.catalog.android.services.retrofit.models.LibraryModelItem

class LibraryModelItemPreview : PreviewParameterProvider<LibraryModelItem> {
    override val values: Sequence<LibraryModelItem>
        get() = sequenceOf(getItem1())
}
