/*
 * Supplies one preview with a two-element list of poster strings.
 */
package tv.chili.android.apps.ui.compose.preview

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

class PostersPreview : PreviewParameterProvider<List<String>> {

    override val values: Sequence<List<String>>
        get() = sequenceOf(
            listOf(
                "url1",
                "url2"
            )
        )
}
