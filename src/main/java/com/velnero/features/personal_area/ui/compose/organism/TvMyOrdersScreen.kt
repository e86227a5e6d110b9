/*
 * Shows the order list in its TV form inside an analytics screen wrapper, taking orders from a
 * Hilt-provided view model and passing both click callbacks straight to the card list.
 */
package com.velnero.features.personal_area.ui.compose.organism

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.velnero.features.personal_area.api.orders.MyOrder
import com.velnero.features.personal_area.ui.MyOrdersViewModel
import tv.chili.common.android.libs.analytics.AnalyticsScreen

@Composable
fun TvMyOrdersScreen(
    modifier: Modifier = Modifier,
    model: MyOrdersViewModel = hiltViewModel(),
    onNavigationItemClicked: (MyOrder) -> Unit,
    onNavigationEmptyButtonClicked: () -> Unit,
) = AnalyticsScreen {
    // getOrders returns a holder whose current value is read below and handed to the list.
    val orders = model.getOrders()
    // isTv is fixed to true here, so the list always takes its TV variant on this screen.
    MyOrderCardList(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = 32.dp),
        orders = orders.value,
        isTv = true,
        onOrderDetailsClick = onNavigationItemClicked,
        onStartExploringClick = onNavigationEmptyButtonClicked,
    )
}
