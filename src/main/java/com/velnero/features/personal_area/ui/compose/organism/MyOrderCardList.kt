/*
 * Renders a user's order history from a LiveDataResult in one of three states. A LOADING status
 * shows a centered loader. Any other status shows either an empty-history screen with a
 * start-exploring button or a vertically scrolling list of order cards. The isTv flag picks
 * between the TV and mobile card for every row, and both cards forward taps to
 * onOrderDetailsClick.
 */
package com.velnero.features.personal_area.ui.compose.organism

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.velnero.features.personal_area.R
import com.velnero.features.personal_area.api.orders.MyOrder
import com.velnero.features.personal_area.ui.compose.molecules.MobileMyOrderCard
import com.velnero.features.personal_area.ui.compose.molecules.TvMyOrderCard
import tv.chili.common.android.libs.livedata.LiveDataResult
import tv.chili.common.android.libs.livedata.LiveDataResultStatusType
import tv.core.klimt.ui.compose.atoms.Loader
import tv.core.klimt.ui.compose.organism.EmptyScreen

/**
 * The caller's modifier is applied only to the LazyColumn; the loader and empty-state columns
 * build fresh modifiers, so padding or size passed in does not affect them.
 */
@Composable
fun MyOrderCardList(
    modifier: Modifier = Modifier,
    orders: LiveDataResult<List<MyOrder>?>,
    isTv: Boolean = false,
    onOrderDetailsClick: (MyOrder) -> Unit,
    onStartExploringClick: () -> Unit
) {
    // Only LOADING is singled out, so any other status falls to the else branch and is judged
    // solely by whether data holds items.
    when (orders.status) {
        LiveDataResultStatusType.LOADING -> {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Loader()
            }
        }

        else -> {
            // A null list and an empty list both land here, so a result carrying [] shows the same
            // screen as one with no data at all.
            if (orders.data.isNullOrEmpty()) {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(16.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    EmptyScreen(
                        icon = R.drawable.ic_icon_check,
                        title = stringResource(R.string.empty_order_history_title),
                        description = stringResource(R.string.empty_order_history_description),
                        primaryButtonText = stringResource(R.string.btn_start_exploring_now),
                        onPrimaryClick = { onStartExploringClick() }
                    )
                }
            } else {
                // The let is for the smart cast only: data is known non-empty here because of the
                // check above, so the block always runs.
                orders.data?.let { data ->
                    LazyColumn(
                        modifier = modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.spacedBy(20.dp)
                    ) {
                        // No key is passed to items, so rows are identified by position and a
                        // reordered list recomposes cards by index.
                        items(data) { order ->
                            if (isTv) {
                                TvMyOrderCard(
                                    order = order,
                                    onClick = onOrderDetailsClick
                                )
                            } else {
                                MobileMyOrderCard(
                                    order = order,
                                    onClick = onOrderDetailsClick
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
