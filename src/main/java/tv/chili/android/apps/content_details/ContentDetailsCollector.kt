/*
 * Forwards content details from a flow into the view model's contentDetails holder.
 */
package tv.chili.android.apps.content_details

import kotlinx.coroutines.flow.FlowCollector
import tv.chili.common.android.libs.models.contentdetails.ContentDetails

internal class ContentDetailsCollector(
    private val viewModel: ContentDetailsViewModel
) : FlowCollector<ContentDetails?> {

    override suspend fun emit(value: ContentDetails?) {
        // Null emissions are skipped, so the last non-null details stay in place.
        value?.let {
            viewModel.contentDetails.value = value
        }
    }


}
