/*
 * Keeps the download dialog's state in public LiveData that starts at Loading and that any holder
 * may set.
 */
package com.velnero.features.personal_area.dialog

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class DownloadDialogViewModel @Inject constructor() : ViewModel() {

    val uiStateData = MutableLiveData<UiState>(UiState.Loading)
}
