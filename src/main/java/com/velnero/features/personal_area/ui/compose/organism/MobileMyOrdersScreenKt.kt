/*
 * Builds the orders screen: a toolbar with back navigation, a card list of the model's orders, and
 * a cancel-order confirmation dialog. Tapping an order's details runs onOrderSelected, which
 * launches a coroutine that stores the dialog state for that order, sets the selected flag and
 * expands the bottom sheet state. The dialog stays composed once a state exists, and each of its
 * three callbacks only hides it by copying the state with isVisible false.
 */
package com.velnero.features.personal_area.ui.compose.organism

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.velnero.features.personal_area.R
import com.velnero.features.personal_area.ui.MyOrdersViewModel
import com.velnero.features.personal_area.ui.compose.molecules.MobileAppToolbar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import tv.chili.common.android.libs.analytics.AnalyticsScreen

@OptIn(ExperimentalMaterial3Api::class, ExperimentalComposeUiApi::class)
@Composable
fun MobileMyOrdersScreen(
    modifier: Modifier = Modifier,
    model: MyOrdersViewModel = hiltViewModel(),
    onBackPressed: () -> Unit,
    onGoToVideoTab: () -> Unit
) {
    AnalyticsScreen {
        val ordersResultLD = model.getOrders()
        // A null value means no dialog is composed. This uses plain remember, so it is lost on
        // configuration change, while isOrderSelected uses rememberSaveable and survives.
        val confirmState = remember { mutableStateOf<CancelOrderConfirmDialogState?>(null) }
        val scope = rememberCoroutineScope()
        val isOrderSelected = rememberSaveable { mutableStateOf(false) }
        // With skipPartiallyExpanded true, show() goes straight to the expanded state with no
        // half-open step.
        val modalBottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        // The caller's modifier is applied to the list content below, not to the Scaffold, which
        // gets a fresh Modifier.
        Scaffold(
            modifier = Modifier
                .semantics {
                    // Exposes test tags as resource ids so UI automation tools can find the nodes.
                    testTagsAsResourceId = true
                },
            topBar = {
                MobileAppToolbar(
                    title = { Text(text = stringResource(id = R.string.generic_orders_label)) },
                    onNavigationClick = onBackPressed
                )
            }
        ) { paddingValues ->
            val contentModifier =
                modifier
                    .fillMaxSize()
                    .padding(paddingValues)
            // The value is read inside the Scaffold content lambda and passed to the list
            // unchanged.
            val orders = ordersResultLD.value
            MyOrderCardList(
                modifier = contentModifier,
                orders = orders,
                onOrderDetailsClick = { order ->
                    onOrderSelected(
                        scope,
                        confirmState,
                        modalBottomSheetState,
                        isOrderSelected,
                        CancelOrderConfirmDialogState(
                            isVisible = true,
                            order = order
                        )
                    )
                },
                onStartExploringClick = onGoToVideoTab
            )
            // After any button or dismissal, the state keeps its order with isVisible false. The
            // dialog is then still composed but hidden, and a later selection replaces the whole
            // state.
            confirmState.value?.let { state ->
                ChiliAlertDialog(
                    isVisible = state.isVisible,
                    title = R.string.generic_cancel_order_title,
                    confirmButtonText = R.string.generic_cancel_order_confirm,
                    cancelButtonText = R.string.generic_cancel,
                    onDismissRequest = {
                        confirmState.value = state.copy(isVisible = false)
                    },
                    onConfirmClick = {
                        confirmState.value = state.copy(isVisible = false)
                    },
                    onCancelClick = {
                        confirmState.value = state.copy(isVisible = false)
                    },
                    message = R.string.generic_cancel_order_message
                )
            }
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
private fun onOrderSelected(
    scope: CoroutineScope,
    confirmState: MutableState<CancelOrderConfirmDialogState?>,
    modalBottomSheetState: SheetState,
    isOrderSelected: MutableState<Boolean>,
    confirmDialogState: CancelOrderConfirmDialogState
) {
    // show() is a suspend call, so it needs the coroutine. Both assignments happen before it
    // suspends, so the dialog state and the flag are set even while the sheet animates.
    scope.launch {
        confirmState.value = confirmDialogState
        isOrderSelected.value = true
        modalBottomSheetState.show()
    }
}
