/*
 * A sealed set of download dialog states, where Loading is a single shared object.
 */
package com.velnero.features.personal_area.dialog

sealed class UiState {
    object Loading : UiState()


}
