package com.velnero.features.personal_area.ui.compose.organism

import android.content.Context
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.stringResource
import com.velnero.features.personal_area.ui.MyAccountViewModel
import tv.chili.common.android.libs.listeners.LogoutListener
import tv.core.klimt.ui.compose.KlimtIcons
import tv.core.klimt.ui.compose.atoms.buttons.MenuButton
import tv.core.klimt.ui.compose.icons.ChevronRight

/**
 * Builds one menu button per list index, bound to the shared selected-content state.
 */
class TvMyAccountItemContent(
    private val items: List<MyAccountContent>,
    private val firstChildFr: FocusRequester,
    private val btnFocusRequester: FocusRequester,
    private val context: Context,
    private val viewModel: MyAccountViewModel,
    private val logoutListener: LogoutListener?,
    private val myAccountContent: MutableState<MyAccountContent>,
) :
    @Composable() (LazyItemScope.(Int) -> Unit) {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        val item = items[index]
        MenuButton(
            modifier = Modifier
                .run {
                    // Only the first row gets firstChildFr, so requesting that focus lands on the
                    // top of the list.
                    if (index == 0) {
                        focusRequester(firstChildFr)
                    } else {
                        this
                    }
                }
                .fillMaxWidth()
                .onFocusChanged(
                    remember(item) { TvMyAccountItemFocusChanged(item, accountContent = myAccountContent) },
                ),
            label = stringResource(item.label),
            icon = if (item == MyAccountContent.Info) {
                KlimtIcons.ChevronRight
            } else {
                null
            },
            onClick = remember(btnFocusRequester, item, context, viewModel, logoutListener) {
                TvMyAccountItemClick(
                    btnFocusRequester,
                    item,
                    context,
                    myAccountContent = myAccountContent,
                    viewModel,
                    logoutListener,
                )
            },
            enabled = true,
        )
    }
}
