/*
 * Draws an account screen for TV: a title above a row that pairs a tab list on the left with a
 * content pane on the right. The selected tab is local state held in invoke. Each tab row gets
 * that state and an onTabChange callback that overwrites it, and the when block then picks which
 * pane to draw. Two focus requesters are shared between the list and the tab rows so focus can
 * move between list and pane. The view model, logout listener and navigation callbacks are only
 * passed on to the tab rows and panes.
 */
package com.velnero.features.personal_area.ui.compose.organism

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.focusRestorer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.velnero.features.personal_area.R
import com.velnero.features.personal_area.api.orders.MyOrder
import com.velnero.features.personal_area.ui.MyAccountViewModel
import tv.chili.common.android.libs.listeners.LogoutListener
import tv.core.klimt.theme.KlimtTheme

/**
 * Holds the screen's dependencies; calling an instance like a function runs invoke, which must
 * happen inside a composition since it is a composable.
 */
internal class TvMyAccountScreenContent(
    private val viewModel: MyAccountViewModel,
    private val logoutListener: LogoutListener,
    private val onNavigationItemClicked: (MyOrder) -> Unit,
    private val onNavigationEmptyButtonClicked: () -> Unit
) {
    @Composable
    operator fun invoke() {
        val context = LocalContext.current
        // Starts on Info whenever this composable enters composition; remember keeps the choice
        // across recompositions only while it stays in composition.
        var state by remember { mutableStateOf(MyAccountContent.Info) }
        Column(
            modifier = Modifier
                .padding(start = 40.dp)
                .focusGroup(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                modifier = Modifier
                    .wrapContentSize()
                    .padding(vertical = 36.dp),
                text = stringResource(id = R.string.myaccount_title),
                style = KlimtTheme.textStyle.title1,
            )
            Row(
                modifier = Modifier
                    .fillMaxSize(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // remember keeps the same two requesters across recompositions, so the list
                // modifier and every tab row keep pointing at the same focus targets.
                val (listRequester, contentRequester) = remember { FocusRequester.createRefs() }
                // Focus returning to the tab list is restored onto the content pane's requester.
                LazyColumn(
                    modifier = Modifier
                        .fillMaxWidth(0.35f)
                        .focusRequester(listRequester)
                        .focusRestorer { contentRequester },
                    verticalArrangement = Arrangement.spacedBy(KlimtTheme.dimensions.normalPadding),
                ) {
                    // This order is the on-screen order; Logout has a tab row but no matching pane
                    // in the when block below.
                    val tabs = listOf(MyAccountContent.Info, MyAccountContent.MyOrders, MyAccountContent.Logout)
                    itemsIndexed(tabs) { _, tab ->
                        myAccountItem(
                            tab = tab,
                            listRequester = listRequester,
                            contentRequester = contentRequester,
                            context = context,
                            viewModel = viewModel,
                            logoutListener = logoutListener,
                            myAccountContent = state,
                            onTabChange = { myAccountContent ->
                                state = myAccountContent
                            })
                    }
                }
                // Only Info and MyOrders draw a pane; Logout and any other value fall into else,
                // leaving just the list.
                when (state) {
                    MyAccountContent.Info -> {
                        // Each branch holds its own AnimatedContent whose target is the current
                        // state, so a tab switch swaps which branch is composed; label only names
                        // the transition for tooling.
                        AnimatedContent(
                            targetState = state,
                            label = "Info"
                        ) { infoContent(viewModel) }
                    }

                    MyAccountContent.MyOrders -> {
                        AnimatedContent(
                            targetState = state,
                            label = "MyOrders"
                        ) {
                            // The two navigation callbacks go straight into the orders pane, which
                            // decides when to fire them.
                            myOrdersContent(
                                onNavigationItemClicked = onNavigationItemClicked,
                                onNavigationEmptyButtonClicked = onNavigationEmptyButtonClicked
                            )
                        }
                    }

                    else -> {}
                }
            }
        }
    }
}
