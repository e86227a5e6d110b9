/*
 * Renders an archive search screen: it starts a search whenever the passed filters change, shows a
 * header with the result count, the chosen sort option and filter removal, and below that either a
 * loading indicator or a paging grid, depending on the view model's status. The sort choice lives
 * in local state and is picked from a modal bottom sheet that the header opens. The grid asks the
 * view model for the next page, using the same filters, when its end is reached.
 */
package tv.chili.android.genericmobile.archive.ui.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import components.ArchiveHeader
import components.SortFiltersBottomSheet
import filters.FiltersState
import filters.defaultFiltersState
import items.ArchiveItem
import kotlinx.coroutines.launch
import loading.LoadingIndicator
import theme.AppStyle
import theme.AppTheme
import tv.chili.android.genericmobile.R
import tv.chili.android.genericmobile.ui.compose.organism.PagingLazyVerticalGrid
import tv.chili.catalog.android.search.SearchViewModel
import tv.chili.common.android.libs.livedata.LiveDataResultStatusType
import tv.chili.common.android.libs.models.contentdetails.NewBrowsableItem
import java.text.NumberFormat
import java.util.Locale

/**
 * ModalBottomSheet and rememberModalBottomSheetState are experimental Material 3 APIs, hence the
 * opt-in.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ArchiveScreen(
    searchViewModel: SearchViewModel = viewModel(),
    onContentRowItemClicked: ((itemId: String, itemTypeId: String) -> Unit)? = null,
    onRemoveFilter: (item: ArchiveItem) -> Unit = {},
    filtersState: FiltersState = defaultFiltersState(),
) {
    val coroutineScope = rememberCoroutineScope()
    val sheetState = rememberModalBottomSheetState()
    // Controls whether the sheet is in composition at all; the header's sort click sets it true,
    // and a dismiss or a finished hide sets it false.
    var showBottomSheet by remember { mutableStateOf(false) }

    val viewState by searchViewModel.viewState.collectAsState()

    // The effect runs on first composition and restarts, cancelling the running block, whenever a
    // filtersState unequal to the previous one is passed.
    LaunchedEffect(
        key1 = filtersState,
    ) {
        searchViewModel.searchInitial(filtersState)
    }

    // Sort options
    val itemsList =
        listOf(
            stringResource(R.string.archive_sort_most_recent),
            stringResource(R.string.archive_sort_last_recent),
            stringResource(R.string.archive_sort_a_z),
            stringResource(R.string.archive_sort_z_a),
        )

    // Destructures the remembered state into its current value and its setter; the first option,
    // most recent, is the starting selection.
    val (selectedOption, onOptionSelected) = remember { mutableStateOf(itemsList[0]) }

    Column(modifier = Modifier.padding(horizontal = 16.dp)) {
        if (showBottomSheet) {
            ModalBottomSheet(
                onDismissRequest = {
                    showBottomSheet = false
                },
                sheetState = sheetState,
                containerColor = AppStyle.colors.sheetBackground,
                shape =
                    RoundedCornerShape(
                        topStart = AppStyle.dimensions.sheetCornerRadius,
                        topEnd = AppStyle.dimensions.sheetCornerRadius,
                    ),
            ) {
                SortFiltersBottomSheet(
                    title = stringResource(R.string.archive_sort_bottomsheet_title),
                    options = itemsList,
                    selection = selectedOption,
                    onClickRadioItem = {
                        onOptionSelected(it)
                        coroutineScope.launch { sheetState.hide() }.invokeOnCompletion {
                            // The sheet is dropped from composition only if it really ended
                            // hidden, so it is not removed while still on screen.
                            if (!sheetState.isVisible) {
                                showBottomSheet = false
                            }
                        }
                    },
                )
            }
        }

        // result count shown in the header, null while no total is known
        val countString =
            viewState.data?.totalCount?.let {
                // For example, a totalCount of 12345 is formatted as 12,345 under an English
                // default locale before it goes into the string resource.
                stringResource(
                    R.string.txtArchiveResultCount,
                    NumberFormat.getInstance(Locale.getDefault())
                        .format(it),
                )
            }

        ArchiveHeader(
            isSortSheetVisible = showBottomSheet,
            filtersState = filtersState,
            resultCountText = countString,
            selectedSortOption = selectedOption,
            onSortClick = { showBottomSheet = true },
            onRemoveFilter = onRemoveFilter,
        )

        // The ERROR status and any other unlisted status draw nothing below the header.
        when (viewState.status) {
            LiveDataResultStatusType.LOADING -> {
                LoadingIndicator(Modifier.fillMaxSize())
            }

            LiveDataResultStatusType.ERROR -> {}

            LiveDataResultStatusType.SUCCESS -> {
                PagingLazyVerticalGrid(
                    Modifier.padding(top = 16.dp),
                    searchViewModel.result,
                    onContentRowItemClicked = onContentRowItemClicked,
                    onItemEndReached = { searchViewModel.searchNext(filtersState) },
                )
            }

            else -> {}
        }
    }
}

@Preview
@Composable
private fun ArchiveResultPreview(
    itemList: List<NewBrowsableItem>,
) {
    AppTheme {
        // The itemList parameter is not used; the preview renders the screen with its default view
        // model and default filters.
        ArchiveScreen()
    }
}
