/*
 * Shows a filterable catalogue screen in Compose, reading a section name and a filter tag group
 * from the launching intent. When the screen reports a selected item, it opens a detail or
 * showcase activity for that item. Back closes the activity.
 */
package tv.chili.android.genericmobile.archive

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import dagger.hilt.android.AndroidEntryPoint
import tv.chili.android.genericmobile.SingleShowcaseComposeActivity
import tv.chili.android.genericmobile.archive.ui.compose.CatalogueFilterNavigationScreen
import tv.chili.android.genericmobile.content_details.DetailComposeActivity
import tv.chili.common.android.libs.utils.startActivity
import tv.core.klimt.theme.AppTheme

@AndroidEntryPoint
class CatalogueActivity : Hilt_CatalogueActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both values come from optional intent extras, so either may be null; a missing catalogue
        // type falls back to the "archive" section below.
        val catalogueType = intent.extras?.getString(ARG_CATALOGUE_TYPE)
        val filters = intent.extras?.getString(ARG_FILTERS)

        setContent {
            AppTheme {
                CatalogueFilterNavigationScreen(
                    tagGroup = filters,
                    onFilterSelected = ::onContentRowItemClicked,
                    onBack = { this.finish() },
                    section = catalogueType ?: "archive"
                )
            }
        }
    }

    /**
     * Content asset types open the detail screen, with the id sent under two extra keys, and
     * SHOWCASE opens the showcase screen. A null or unknown type yields no intent, so the ?.let
     * skips navigation entirely.
     */
    private fun onContentRowItemClicked(contentId: String?, assetType: String?) {
        when (assetType) {
            "SEASON",
            "SERIES",
            "SIMPLE",
            "COLLECTION",
            "EVENT",
            "MOVIE",
            "CHAPTER" ->
                Intent(this, DetailComposeActivity::class.java).apply {
                    putExtra("content_id", contentId )
                    putExtra("content_selected_id", contentId )
                }
            "SHOWCASE" ->
                Intent(this, SingleShowcaseComposeActivity::class.java).apply {
                    putExtra("arg_showcase_id", contentId)
                }
            else -> null
        }?.let { it.startActivity(this) }
    }

    /**
     * Extra keys that callers put into the intent that starts this activity.
     */
    companion object {
        val ARG_FILTERS = "ARG_FILTERS"
        val ARG_CATALOGUE_TYPE = "ARG_CATALOGUE_TYPE"
    }
}
