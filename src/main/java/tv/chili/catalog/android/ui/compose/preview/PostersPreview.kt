/*
 * Supplies one preview list holding two short strings, which gives poster composables two entries
 * to show.
 */
package tv.chili.catalog.android.ui.compose.preview

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

class PostersPreview : PreviewParameterProvider<List<String>> {
    override val values: Sequence<List<String>>
        get() = sequenceOf(
            listOf(
                "url1",
                "url2",
            )
        )
}
