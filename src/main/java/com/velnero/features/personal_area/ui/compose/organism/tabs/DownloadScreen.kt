/*
 * Shows the user's downloads as a scrolling list of cards, or an empty-state screen with a button
 * to the catalog when the list is null or empty. Tapping a card stores that download in remembered
 * state and opens a bottom sheet whose actions all act on the stored download. Each sheet action
 * first calls the matching callback supplied by the caller, then hides the sheet from a coroutine.
 * The sheet starts hidden and has no half-open stop.
 */
package com.velnero.features.personal_area.ui.compose.organism.tabs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BottomSheetScaffold
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberBottomSheetScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp
import com.velnero.features.personal_area.R
import com.velnero.features.personal_area.ui.compose.DownloadItemBottomSheet
import com.velnero.features.personal_area.ui.compose.molecules.DownloadCard
import kotlinx.coroutines.launch
import tv.chili.common.android.libs.navigator.AppNavigator
import tv.chili.common.android.libs.navigator.Navigator
import tv.chili.userdata.android.download.models.AssetModel
import tv.chili.userdata.android.download.models.DownloadInfoModel
import tv.core.klimt.theme.KlimtTheme
import tv.core.klimt.ui.compose.organism.EmptyScreen

/**
 * Each triple holds the download's info, then a video asset, then a cover asset, and they are
 * handed to DownloadCard in that order. Every action callback defaults to a no-op, so unhandled
 * actions only close the sheet.
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalComposeUiApi::class)
@Composable
fun DownloadScreen(
    downloadListState: State<List<Triple<DownloadInfoModel, AssetModel, AssetModel>>?>,
    pauseDownload: (download: DownloadInfoModel) -> Unit = { },
    restartDownload: (download: DownloadInfoModel) -> Unit = { },
    deleteDownload: (download: DownloadInfoModel) -> Unit = { },
    playDownload: (download: DownloadInfoModel) -> Unit = { },
    infoDownload: (download: DownloadInfoModel) -> Unit = { }
) {

    // Null until the first tap, and nothing here resets it when the sheet hides, so the sheet
    // keeps the previous selection until another card is tapped.
    val selectedDownloadInfoModel = remember { mutableStateOf< DownloadInfoModel?>(null) }
    // The thresholds are lambdas converted with the current density, so 56 dp and 125 dp scale to
    // the device's pixels. skipPartiallyExpanded makes show() open the sheet fully in one step,
    // and skipHiddenState = false keeps hide() possible.
    val scaffoldState = rememberBottomSheetScaffoldState(
        bottomSheetState = with(LocalDensity.current) {
            SheetState(
                skipPartiallyExpanded = true,
                positionalThreshold = { 56.dp.toPx() },
                velocityThreshold = { 125.dp.toPx() },
                initialValue = SheetValue.Hidden,
                skipHiddenState = false,
            )
        }
    )
    // show() and hide() are suspend calls, so the click handlers launch them here; this scope is
    // cancelled when the screen leaves composition.
    val scope = rememberCoroutineScope()

    // testTagsAsResourceId exposes the test tags inside this scaffold as resource ids to UI
    // automation tools.
    BottomSheetScaffold(
        modifier = Modifier.semantics { testTagsAsResourceId = true },
        scaffoldState = scaffoldState,
        sheetShape = RoundedCornerShape(
            topStart = KlimtTheme.dimensions.bottomSheeetCornerRadius,
            topEnd = KlimtTheme.dimensions.bottomSheeetCornerRadius
        ),
        sheetContent = {
            DownloadItemBottomSheet(
                model = selectedDownloadInfoModel.value,
                // The sheet's first row is the status's action: pause while downloading (2), play
                // once done (12), restart otherwise; then delete and info.
                onCompletedClick = {
                    pauseDownload(it)
                    scope.launch { scaffoldState.bottomSheetState.hide() }
                },
                onDefaultClick = {
                    restartDownload(it)
                    scope.launch { scaffoldState.bottomSheetState.hide() }
                },
                onBottomClick = {
                    deleteDownload(it)
                    scope.launch { scaffoldState.bottomSheetState.hide() }
                },
                onFailedClick = {
                    playDownload(it)
                    scope.launch { scaffoldState.bottomSheetState.hide() }
                },
                onExtraClick = {
                    infoDownload(it)
                    scope.launch { scaffoldState.bottomSheetState.hide() }
                }
            )
        },
        content = {
            if (!downloadListState.value.isNullOrEmpty()){
                // The non-null assertion depends on the isNullOrEmpty check just above, which
                // reads the same state.
                DownloadList (
                    downloadList = downloadListState.value!!,
                    onItemClicked = {
                        selectedDownloadInfoModel.value = it
                        scope.launch { scaffoldState.bottomSheetState.show() }
                    }
                )
            }else{
                // Reached both when the list is null and when it is empty. The button leaves this
                // screen through AppNavigator to the catalog destination.
                EmptyScreen(
                    icon = KlimtTheme.icons.downloadEmpty,
                    description = stringResource(R.string.mychili_download_nodownload_text),
                    primaryButtonText = stringResource(R.string.call_to_action_show_content_for_all_digital),
                    onPrimaryClick = { AppNavigator.start(Navigator.Destination.CATALOG) }
                )
            }
        },
    )

}

/**
 * Renders one card per triple and reports only the tapped card's DownloadInfoModel upward, not its
 * assets.
 */
@Composable
fun DownloadList(
    downloadList: List<Triple<DownloadInfoModel, AssetModel, AssetModel>>,
    onItemClicked: (download: DownloadInfoModel) -> Unit = { }
) {
    // Fills the available space and puts 8 dp between cards.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // No key is given, so rows are tracked by their position in the list rather than by
        // download.
        items(downloadList) { item ->
            DownloadCard(
                downloadInfoModel = item.first,
                assetMediaVideo = item.second,
                assetLibraryCover = item.third,
                onClick = onItemClicked
            )
        }
    }
}
