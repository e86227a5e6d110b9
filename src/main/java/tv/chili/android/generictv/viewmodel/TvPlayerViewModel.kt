/*
 * Holds the two catalog use cases passed in at construction and a LiveData for player state typed
 * as Any, all kept private with no methods declared on them.
 */
package tv.chili.android.generictv.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import tv.chili.catalog.android.services.retrofit.usecases.GetParentFromChapterUseCase
import tv.chili.catalog.android.services.retrofit.usecases.GetSeasonEpisodesMetadataUseCase

class TvPlayerViewModel(
    getSeasonEpisodesMetadataUseCase: GetSeasonEpisodesMetadataUseCase,
    getParentFromChapterUseCase: GetParentFromChapterUseCase
) : ViewModel() {

    private val seasonEpisodesUseCase = getSeasonEpisodesMetadataUseCase
    private val parentFromChapterUseCase = getParentFromChapterUseCase
    private val playerState: MutableLiveData<Any> = MutableLiveData()
}
