package com.velnero.features.personal_area.ui.compose.organism

import com.velnero.features.personal_area.api.orders.MyOrder

/** The cancel-order confirmation of the orders screen: whether it shows, and for which order. */
data class CancelOrderConfirmDialogState(
    val isVisible: Boolean = false,
    val order: MyOrder? = null
)
