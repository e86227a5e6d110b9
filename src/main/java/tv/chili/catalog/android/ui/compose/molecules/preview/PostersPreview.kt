/*
 * Supplies one list of two placeholder poster strings, enough to preview a row of two posters.
 */
package tv.chili.catalog.android.ui.compose.molecules.preview

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

class PostersPreview : PreviewParameterProvider<List<String>> {
    override val values: Sequence<List<String>>
        get() {
            return sequenceOf(listOf("url1", "url2"))
        }
}
