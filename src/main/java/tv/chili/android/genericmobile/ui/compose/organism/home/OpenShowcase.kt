package tv.chili.android.genericmobile.ui.compose.organism.home

import android.content.Context
import android.content.Intent
import tv.chili.android.genericmobile.SingleShowcaseComposeActivity
import tv.chili.android.genericmobile.content_details.DetailComposeActivity

/**
 * Opens what a redirect names in the legacy screens: a showcase its showcase page, any other type
 * the content's detail page. Without an id nothing opens; the title is not shown by either page.
 */
fun openShowcase(context: Context, carouselType: String?, carouselId: String?, title: String? = null) {
    carouselId ?: return
    val intent = if (carouselType == "SHOWCASE") {
        Intent(context, SingleShowcaseComposeActivity::class.java)
            .putExtra(SingleShowcaseComposeActivity.ARG_SHOWCASE_ID, carouselId)
    } else {
        Intent(context, DetailComposeActivity::class.java)
            .putExtra(DetailComposeActivity.EXTRA_CONTENT_ID, carouselId)
    }
    context.startActivity(intent)
}
