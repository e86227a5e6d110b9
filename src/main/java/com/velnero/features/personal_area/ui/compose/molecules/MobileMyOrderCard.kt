/*
 * Draws one order as a clickable column with a header of id and formatted date, a status line,
 * then one row per item. All texts share the colour chosen at the top, and a tap anywhere on the
 * card passes the order back to onClick.
 */
package com.velnero.features.personal_area.ui.compose.molecules

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

import com.velnero.features.personal_area.api.orders.MyOrder
import com.velnero.features.personal_area.utils.formattedDate
import tv.core.klimt.theme.KlimtTheme

/** One order of the list: its number and date, its status, and each item with its quantity and price. */
@Composable
fun MobileMyOrderCard(
    modifier: Modifier = Modifier,
    order: MyOrder,
    onClick: (MyOrder) -> Unit
) {
    // clickable comes before padding, so the tap area includes the 16dp padding, and the children
    // are spaced 8dp apart.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clickable { onClick(order) }
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // The card lies on the screen's background: its texts take the colour drawn on it.
        val textColor = MaterialTheme.colorScheme.onBackground
        // The order id is the title and the date, formatted with the current context, is its info.
        MyOrderDetailsInfoText(title = order.id, info = order.date.formattedDate(LocalContext.current), color = textColor)
        // A missing status shows as an empty line instead of dropping the line.
        StatusText(status = order.status.orEmpty(), color = textColor)
        order.items.forEach { item ->
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                // The quantity is prefixed only when it is above one: 2 of "Film" reads "2 ×
                // Film", while 1 reads "Film".
                Text(
                    text = if (item.quantity > 1) "${item.quantity} × ${item.title}" else item.title,
                    color = textColor,
                    style = KlimtTheme.textStyle.subhead
                )
                // Items without a price show no price text, and SpaceBetween keeps the title at
                // the row's start.
                item.price?.let { PriceText(model = it) }
            }
        }
    }
}
