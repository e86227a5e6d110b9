package com.velnero.features.personal_area.ui.compose.molecules

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.velnero.features.personal_area.api.orders.MyOrder

/** On TV an order shows as on the phone (the list lays it out landscape). */
@Composable
fun TvMyOrderCard(
    modifier: Modifier = Modifier,
    order: MyOrder,
    onClick: (MyOrder) -> Unit
) {
    MobileMyOrderCard(modifier = modifier, order = order, onClick = onClick)
}
