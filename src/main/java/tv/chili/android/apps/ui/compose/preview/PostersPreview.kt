package tv.chili.android.apps.ui.compose.preview

import h3.ValuesProvider

/**
 * One sample of two poster entries. The values are short tokens, not full URLs.
 */
class PostersPreview : ValuesProvider<List<String>> {

    override val values: Sequence<List<String>>
        get() = sequenceOf(
            listOf(
                "url1",
                "url2"
            )
        )
}
