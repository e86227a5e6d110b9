/*
 * Wraps the caller's content in a clickable box that opens a modal bottom sheet of sort options
 * and reports the chosen option. A tap flips the sheet's visibility flag. Picking an option in the
 * sheet stores it in local state and hides the sheet. An effect keyed on that state then passes
 * the option to onSortSelected, logs analytics for Competition or Time, and closes the sheet.
 */
package tv.chili.android.genericmobile.liveschedule.ui.molecules

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import kotlinx.coroutines.launch
import tv.chili.android.liveschedule.domain.models.SortOption
import tv.chili.common.android.libs.analytics.ContentTracker
import tv.chili.common.android.libs.analytics.models.LiveScheduleBiAction
import tv.chili.common.android.libs.analytics.models.LiveScheduleClickEvent
import tv.core.klimt.theme.AppTheme

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SortToggle(
    modifier: Modifier = Modifier,
    list: List<SortOption> = SortOption.availableSorts(),
    option: SortOption = list.first(),
    onSortSelected: (SortOption) -> Unit = { },
    content: @Composable () -> Unit
) {
    var showDropdown by remember { mutableStateOf(false) }
    val tracker = ContentTracker.localAnalytics.current
    // Seeded once from option with no remember key, so a later different option argument does not
    // replace the stored choice.
    var selectedOption by remember { mutableStateOf(option) }
    val modalState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val coroutineScope = rememberCoroutineScope()

    // Hides the sheet with its animation first and clears showDropdown only on completion, so the
    // sheet leaves composition after it has slid away. invokeOnCompletion also runs if the hide is
    // cancelled.
    val closeSheet = remember(coroutineScope, modalState) {
        {
            coroutineScope.launch {
                modalState.hide()
            }.invokeOnCompletion {
                showDropdown = false
            }
        }
    }
    Box(
        modifier = modifier.clickable {
            showDropdown = !showDropdown
        },
        content = {
            content()
        },
        contentAlignment = Alignment.TopStart
    )
    // ModalBottomSheet is composed only while the flag is true.
    if (showDropdown) {
        ModalBottomSheet(
            onDismissRequest = { closeSheet() },
            sheetState = modalState,
            dragHandle = { },
            content = {
                LiveScheduleSortOptions(
                    option = selectedOption,
                    onSortSelected = {
                        selectedOption = it
                        closeSheet()
                    }
                )
            }
        )
    }
    // Runs on first composition with the initial option and again on each change, so
    // onSortSelected also receives the starting value.
    LaunchedEffect(selectedOption) {
        onSortSelected(selectedOption)
        // Options other than Competition and Time map to null and skip both tracking calls.
        val sortType = when (selectedOption) {
            SortOption.Competition -> LiveScheduleClickEvent.Companion.SortType.COMPETITION
            SortOption.Time -> LiveScheduleClickEvent.Companion.SortType.TIME
            else -> null
        }
        if (sortType != null) {
            // tracker may be null when no analytics is provided, and then nothing is logged.
            tracker?.traceLiveScheduleAssetClick(
                clickAction = LiveScheduleClickEvent.clickActionForSortBy(sortType),
                assetName = LiveScheduleClickEvent.assetNameForSortBy(sortType),
            )
            tracker?.traceLiveScheduleSelectItem(
                action = LiveScheduleBiAction.SortBy,
                sortType = sortType.type,
            )
        }
        closeSheet()
    }
}

@Preview
@Composable
fun SortDropdownPreview() {
    AppTheme {
    }
}
