/*
 * Wraps TvMyOrdersScreen so it fills all available space and forwards both navigation callbacks
 * unchanged.
 */
package com.velnero.features.personal_area.ui.compose.organism

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.velnero.features.personal_area.api.orders.MyOrder

/**
 * Draws the orders screen at full size.
 */
@Composable
fun myOrdersContent(
    onNavigationItemClicked: (MyOrder) -> Unit,
    onNavigationEmptyButtonClicked: () -> Unit,
) {
    // Nothing is added to the callbacks, so the caller alone decides what an order click or the
    // empty button does.
    TvMyOrdersScreen(
        modifier = Modifier
            .fillMaxSize(),
        onNavigationItemClicked = onNavigationItemClicked,
        onNavigationEmptyButtonClicked = onNavigationEmptyButtonClicked
    )
}
