/*
 * Builds one sample library for previews from three fixed filter chips and the two shared sample
 * items.
 */
package com.velnero.features.personal_area.ui.compose.preview

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import kotlin.collections.listOf
import kotlin.sequences.Sequence
import kotlin.sequences.sequenceOf
import tv.chili.catalog.android.services.retrofit.models.LibraryModel
import tv.chili.catalog.android.services.retrofit.models.LibraryModelChip

class LibraryModelPreview : PreviewParameterProvider<LibraryModel> {
    override val values: Sequence<LibraryModel>
        get() = sequenceOf(
            LibraryModel(
                listOf(
                    LibraryModelChip("ALL", 17),
                    LibraryModelChip("MOVIES", 11),
                    LibraryModelChip("SERIES", 6)
                ),
                listOf(
                    getItem1(),
                    getItem2()
                )
            )
        )
}
