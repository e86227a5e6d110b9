/*
 * Loads details for the focused content id into Compose state and caches each success in memory,
 * so refocusing an id shows it at once. Each call records its id as focused. An async result is
 * published only if its id is still focused, so a late response cannot overwrite newer focus.
 */
package tv.chili.catalog.android.wishlist

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.LinkedHashMap
import javax.inject.Inject
import kotlinx.coroutines.launch
import tv.chili.catalog.android.services.retrofit.usecases.GetContentDetailsUseCase
import tv.chili.common.android.libs.models.contentdetails.ContentDetails

@HiltViewModel
class ShowcaseDetailsViewModel @Inject constructor(
    private val detailUseCase: GetContentDetailsUseCase
) : ViewModel() {
    val focusedContent: MutableState<ContentDetails?> = mutableStateOf<ContentDetails?>(null)

    // Details already fetched, keyed by content id
    private val loadedContents = LinkedHashMap<String, ContentDetails?>()

    // Id of the most recently requested content
    private var focusedContentId: String? = null

    fun loadFocusedContent(contentId: String) {
        focusedContentId = contentId
        // A stored null value counts as a miss here and triggers a new fetch.
        loadedContents[contentId]?.let {
            focusedContent.value = it
            return
        }

        viewModelScope.launch {
            // Clears the shown details while loading, so the previous item is not displayed for
            // the new id.
            focusedContent.value = null
            detailUseCase.invoke(GetContentDetailsUseCase.Input(contentId))
                .fold(
                    onSuccess = {
                        if (focusedContentId == contentId) focusedContent.value = it
                        loadedContents[contentId] = it
                    },
                    onFailure = {
                        it.printStackTrace()
                        if (focusedContentId == contentId) focusedContent.value = null
                    }
                )
        }
    }
}
