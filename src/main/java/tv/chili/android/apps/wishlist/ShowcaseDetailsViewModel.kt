/*
 * ViewModel that exposes the details of the currently focused content as Compose state. Each
 * request reuses an in-memory cache when it can, and otherwise fetches through the use case in
 * viewModelScope. Because responses can return out of order, focusedContentId makes sure only the
 * latest request updates the UI. Configuration is read once, when the ViewModel is created.
 */
package tv.chili.android.apps.wishlist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

import androidx.compose.runtime.mutableStateOf

import tv.chili.catalog.android.services.retrofit.usecases.ContentDetailsUseCase
import tv.chili.common.android.libs.models.contentdetails.ContentDetails
import tv.chili.services.data.configuration.Configuration
import tv.chili.services.data.configuration.ConfigurationLocalDatasource

class ShowcaseDetailsViewModel(
    private val detailUseCase: ContentDetailsUseCase,
    configurationLocalDatasource: ConfigurationLocalDatasource
) : ViewModel() {

    val configuration: Configuration = configurationLocalDatasource.find()

    /**
     * Compose observes this state, which is null while a fetch is pending or after a fetch fails.
     */
    val focusedContent = mutableStateOf<ContentDetails?>(null)

    // Details already fetched, keyed by content id
    private val loadedContents: MutableMap<String, ContentDetails> = mutableMapOf()

    // Id of the most recently requested content
    private var focusedContentId: String? = null

    fun loadFocusedContent(contentId: String) {
        focusedContentId = contentId
        val loadedContent = loadedContents[contentId]
        if (loadedContent != null) {
            focusedContent.value = loadedContent
        } else {
            viewModelScope.launch {
                // The value is cleared before fetching so the previous content is not shown while
                // the new one loads.
                focusedContent.value = null

                detailUseCase.getContentDetails(contentId).onSuccess { contentDetails ->
                    if (focusedContentId == contentId) focusedContent.value = contentDetails
                    contentDetails?.let { loadedContents[contentId] = it }
                }.onFailure {
                    it.printStackTrace()
                    // A failure caches nothing, so the next call for this id retries the fetch.
                    if (focusedContentId == contentId) focusedContent.value = null
                }
            }
        }
    }
}
