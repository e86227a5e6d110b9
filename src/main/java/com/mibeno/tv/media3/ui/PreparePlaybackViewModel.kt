/*
 * Fetches a video asset for a catalog id and publishes either the picked asset or a StreamingError
 * through two separate LiveData streams. The UI starts this only through getVideoAsset, which runs
 * in viewModelScope, so the work is cancelled when the ViewModel is cleared. The class is open and
 * its mutable backing fields are protected, so subclasses can post values too.
 */
package com.mibeno.tv.media3.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mibeno.tv.media3.api.usecase.GetVideoAssetUseCase
import com.mibeno.tv.media3.models.StreamingApiResult
import com.mibeno.tv.media3.models.StreamingError
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tv.chili.common.android.libs.models.VideoAssetMetadataModel

@HiltViewModel
open class PreparePlaybackViewModel @Inject constructor(
    private val getVideoAssetUseCase: GetVideoAssetUseCase
) : ViewModel() {

    /**
     * Holds only the latest error, and a later success never clears it.
     */
    protected val _errorLiveData = MutableLiveData<StreamingError>()
    val errorLiveData: LiveData<StreamingError> = _errorLiveData

    protected val _videoAssetLiveData = MutableLiveData<VideoAssetMetadataModel?>()
    val videoAssetLiveData: LiveData<VideoAssetMetadataModel?> = _videoAssetLiveData

    fun getVideoAsset(catalogId: String?) {
        viewModelScope.launch {
            if (catalogId == null) {
                withContext(Dispatchers.Main) {
                    // A null id posts an error built from "catalogIdError" and an empty string,
                    // and the use case is never called.
                    _errorLiveData.value = StreamingError("catalogIdError", "")
                }
            } else {
                // On success, a null `values` posts null. Otherwise the first main or live entry
                // is posted, or null if none matches.
                when (
                    val response = getVideoAssetUseCase(
                        GetVideoAssetUseCase.Input(catalogId = catalogId)
                    )
                ) {
                    is StreamingApiResult.Error -> withContext(Dispatchers.Main) {
                        _errorLiveData.value =
                            response.error.copy(message = response.error.message)
                    }
                    is StreamingApiResult.Success -> _videoAssetLiveData.value =
                        response.values?.firstOrNull {
                            // For example, with entries [trailer, main, live], firstOrNull stops
                            // at "main" and posts that entry. If no entry is main or live, null is
                            // posted.
                            it.isMain || it.isLive
                        }
                }
            }
        }
    }
}
