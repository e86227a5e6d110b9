package com.velnero.features.personal_area.ui.compose.molecules

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.velnero.features.personal_area.api.orders.MyOrder

@Composable
fun MobileMyOrderCard(
    modifier: Modifier = Modifier,
    order: MyOrder,
    onClick: (MyOrder) -> Unit
) {
    return throw java.lang.AssertionError()
}
