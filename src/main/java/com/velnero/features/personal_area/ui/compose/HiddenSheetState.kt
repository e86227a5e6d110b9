package com.velnero.features.personal_area.ui.compose

import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberStandardBottomSheetState
import androidx.compose.runtime.Composable

/**
 * A standard bottom sheet's state that starts hidden (nothing chosen yet) and may be hidden again;
 * the library screen expands it for a chosen item and pulls it back to its partial height.
 */
@Composable
fun rememberHiddenSheetState(): SheetState =
    rememberStandardBottomSheetState(initialValue = SheetValue.Hidden, skipHiddenState = false)
