/*
 * Builds a personal-area screen with a scrollable tab row and a horizontal pager that share one
 * pager state. Each recomposition rebuilds `tabRowItems` from `tabIds`, and each item's `screen`
 * lambda is what the pager draws for that index. The movies tab takes its library from the view
 * model and sends taps to play, download or detail actions. A remembered `openDialog` state drives
 * an `AlertDialog`, and `showRentDialog` shows a separate confirmation before an unstarted rental
 * plays.
 */
package com.velnero.features.personal_area.ui.compose.organism

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.lifecycle.viewmodel.compose.viewModel
import com.velnero.features.personal_area.R
import com.velnero.features.personal_area.ui.PersonalAreaViewModel
import com.velnero.features.personal_area.ui.compose.organism.tabs.LibraryMoviesScreen
import kotlinx.coroutines.launch
import tv.chili.catalog.android.services.retrofit.models.LibraryModelItem
import tv.chili.common.android.libs.dialog.DialogMessageImpl
import tv.chili.common.android.libs.navigator.AppNavigator
import tv.chili.common.android.libs.navigator.Navigator
import tv.chili.userdata.android.download.models.DownloadInfoModel
import tv.core.klimt.theme.KlimtTheme
import tv.core.klimt.ui.compose.atoms.TabRowItem
import tv.core.klimt.ui.compose.atoms.buttons.PrimaryButton

/**
 * Tab ids are matched in the `when` below, so their values only need to be distinct.
 */
private const val TAB_MOVIES = 0
private const val TAB_DOWNLOADS = 1

@Composable
fun MobilePersonalAreaScreen(
  initialPage: Int = 0,
  model: PersonalAreaViewModel = viewModel(),
  onPlayMovie: (String) -> Unit = {},
) {
  val context = LocalContext.current
  val scope = rememberCoroutineScope()
  // Only ids handled by the `when` below add an item, so this list can be shorter than `tabIds`.
  val tabRowItems = mutableListOf<TabRowItem>()
  val tabIds = mutableListOf(TAB_MOVIES, TAB_DOWNLOADS)
  // The page count lambda reads `tabRowItems.size`, so the pager shows exactly one page per item
  // added below.
  val pagerState = rememberPagerState(initialPage) { tabRowItems.size }
  // The dialog helper is built only when it is first read, which happens when a rental
  // confirmation is needed.
  val dialogMessage by lazy {
    DialogMessageImpl(context)
  }
  // The triple holds whether the dialog is visible, its message and the action for its confirm
  // button; null means no dialog has been requested yet.
  var openDialog by remember {
    mutableStateOf<Triple<Boolean, String, () -> Unit>?>(null)
  }
  val onDownloadInfo = { downloadInfoModel: DownloadInfoModel ->
    val text: String
    val onConfirm: () -> Unit
    if (downloadInfoModel.catalogType in listOf("MOVIE", "CHAPTER")) {
      text = context.getString(R.string.mychili_download_confirm_message)
      onConfirm = {
      }
    } else {
      text = context.getString(R.string.mychili_download_confirm_delete_chapter)
      onConfirm = {
      }
    }
    openDialog = Triple(true, text, onConfirm)
  }
  // Items are appended in `tabIds` order, and that order sets each tab's index in both the tab row
  // and the pager.
  tabIds.onEach {
    when (it) {
      TAB_MOVIES -> {
        tabRowItems += TabRowItem(R.string.tab_movies) {

          val library = model.library
          val onItemClick = { item: LibraryModelItem ->
            // Unstarted 48h rentals ask for confirmation before playing
            if (item.validity == "VOD48h" && item.bookmark == null && item.firstViewDate == null) {
              showRentDialog(context, dialogMessage) {
                onPlayMovie(item.catalogId)
              }
            } else {
              onPlayMovie(item.catalogId)
            }
          }
          // Keyed on the view model, so the same lambda is kept until a different model is passed
          // in.
          val onDownload = remember(model) {
            { item: LibraryModelItem ->
              model.downloadMovie(item)
            }
          }
          // Opens the detail destination and passes the tapped item's id under the "content_id"
          // key.
          val onDetail = remember {
             { id : String ->
              AppNavigator.start(
                Navigator.Destination.DETAIL, bundleOf(
                "content_id" to id,
                )
              )
            }
          }
          LibraryMoviesScreen(library, onItemClick, onDownload, onDetail)
        }
      }
    }
  }

  Column(modifier = Modifier.padding(4.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
    // The selected tab and the indicator both follow `pagerState.currentPage`, so swiping the
    // pager also moves the tab highlight.
    ScrollableTabRow(
      modifier = Modifier.fillMaxWidth(),
      selectedTabIndex = pagerState.currentPage,
      contentColor = KlimtTheme.colors.colorSecondary,
      edgePadding = 0.dp,
      indicator = {
        TabRowDefaults.Indicator(
          modifier = Modifier.tabIndicatorOffset(it[pagerState.currentPage]),
          color = KlimtTheme.colors.colorPrimary,
        )
      },
      tabs = {
        tabRowItems.forEachIndexed { index, item ->
          val tag = remember(item) {
            // Turns each title resource into a stable test tag, so UI tests can find a tab without
            // depending on its translated text.
            when(item.title) {
              R.string.tab_movies -> "tab_movies"
              R.string.tab_downloads -> "tab_downloads"
              R.string.tab_promo_codes -> "tab_promo_codes"
              R.string.tab_gift_cards -> "tab_gift_cards"
              else -> ""
            }
          }
          Tab(
            modifier = Modifier
              .height(50.dp)
              .semantics(false) {
                this.testTag = tag
              },
            selected = pagerState.currentPage == index,
            onClick = remember(scope, pagerState, index) {
              {
                // `animateScrollToPage` suspends, so it runs in the composition's coroutine scope
                // rather than inside the click handler.
                scope.launch {
                  pagerState.animateScrollToPage(index)
                }
              }
            },
            text = {
              Text(
                text = stringResource(item.title),
                style = KlimtTheme.textStyle.body,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
                color = if (pagerState.currentPage == index) KlimtTheme.colors.colorPrimary else KlimtTheme.colors.onTertiary,
              )
            },
          )
        }
      }
    )
    HorizontalPager(
      state = pagerState,
    ) { page ->
      Box(modifier = Modifier.padding(8.dp), contentAlignment = Alignment.TopStart) {
        // The page index matches the tab index, because both come from the same `tabRowItems`
        // list.
        tabRowItems[page].screen()
      }
    }
  }


  // Closing the dialog only sets the visible flag to false and keeps the message and action, so
  // later recompositions leave it hidden.
  openDialog?.let { (isOpen, message, onConfirm) ->
    if (isOpen) {
      AlertDialog(
        title = { },
        text = {
          Text(text = message)
        },
        onDismissRequest = {
          openDialog = openDialog?.copy(first = false)
        },
        confirmButton = {
          PrimaryButton(
            text = stringResource(id = R.string.dialog_generic_ok_label),
            onClick = {
              openDialog = openDialog?.copy(first = false)
              onConfirm()
            },
          )
        },
        dismissButton = {
          PrimaryButton(
            text = stringResource(id = R.string.dialog_generic_cancel_label),
            onClick = {
              openDialog = openDialog?.copy(first = false)
            },
          )
        }
      )
    }
  }
}

/**
 * Shows the rental confirmation through `DialogMessageImpl`, and `onClickPlay` runs only from the
 * confirm button.
 */
fun showRentDialog(
  context: Context,
  dialogMessage: DialogMessageImpl,
  onClickPlay: () -> Unit = {},
) {
  // The title is upper-cased before it is passed on, while the button labels are passed as
  // resource ids.
  dialogMessage.show(
    context.getString(R.string.play_rent_confirm_title).uppercase(),
    context.getString(R.string.play_rent_confirm_message),
    R.string.play_rent_confirm_confirm,
    onClickPlay,
    R.string.play_rent_confirm_cancel,
    { null },
    false,
    R.drawable.ic_icon_check,
  )
}
