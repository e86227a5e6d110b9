/*
 * Loads the user's library into Compose state and passes download requests to the screen through
 * LiveData. Loading starts in init and can run again through loadLibrary. downloadMovie only
 * records the chosen item for observers to act on.
 */
package com.velnero.features.personal_area.ui

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.velnero.features.personal_area.api.library.GetLibraryUseCase

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import tv.chili.catalog.android.services.retrofit.models.LibraryModel
import tv.chili.catalog.android.services.retrofit.models.LibraryModelItem
import tv.chili.userdata.android.library.LibraryRepository

@HiltViewModel
class PersonalAreaViewModel @Inject constructor(
    private val getLibraryUseCase: GetLibraryUseCase,
    private val libraryRepository: LibraryRepository
) : ViewModel() {

    /**
     * Stays null until the library flow first emits, and each emission replaces it.
     */
    var library = mutableStateOf<LibraryModel?>(null)

    val downloadAction: MutableLiveData<LibraryModelItem?> = MutableLiveData()

    init {
        loadLibrary()
    }

    /**
     * Each call launches a new collection in viewModelScope and keeps no Job, so earlier
     * collections keep writing the same state until they complete or the ViewModel is cleared.
     */
    fun loadLibrary(){
        getLibraryUseCase(null)
            .onEach { library.value = it }
            .launchIn(viewModelScope)
    }

    /** Asks the screen's host to open the download dialog for this library item. */
    fun downloadMovie(libraryModelItem: LibraryModelItem) {
        // Setting value must happen on the main thread, and observers that subscribe later still
        // receive the last item set.
        downloadAction.value = libraryModelItem
    }
}
