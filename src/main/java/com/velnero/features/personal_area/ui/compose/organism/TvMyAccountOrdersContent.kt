package com.velnero.features.personal_area.ui.compose.organism

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.velnero.features.personal_area.api.orders.MyOrder

/**
 * Draws the orders screen at full size for any content value; the animation scope and the content
 * argument are both ignored.
 */
class TvMyAccountOrdersContent(
    private val onNavigationItemClicked: (MyOrder) -> Unit,
    private val onNavigationEmptyButtonClicked: () -> Unit,
) : @Composable() (AnimatedContentScope.(MyAccountContent) -> Unit) {
    @Composable
    override fun invoke(scope: AnimatedContentScope, content: MyAccountContent) {
        TvMyOrdersScreen(
            modifier = Modifier
                .fillMaxSize(),
            onNavigationItemClicked = onNavigationItemClicked,
            onNavigationEmptyButtonClicked = onNavigationEmptyButtonClicked
        )
    }
}
