/*
 * Shows a bottom sheet that lists product options under an "add to cart" title, with one clickable
 * row per option made of an icon and a "name | price" label. PurchaseBottomSheet works out each
 * row's icon and name from the option's preorder flag and product type, and hands the tapped
 * option back through onOptionClick. The preview feeds it sample options from a preview parameter
 * provider.
 */
package tv.chili.android.genericmobile.ui.compose.organism

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import tv.chili.android.genericmobile.R
import tv.chili.catalog.android.ui.compose.preview.ProductOptionsPreview as OrganismFakeDataProvider
import tv.chili.common.android.libs.models.contentdetails.ConvertedProductOption
import tv.chili.common.android.libs.utils.ChiliStringUtils
import tv.core.klimt.theme.KlimtTheme

@Composable
fun PurchaseBottomSheet(options: List<ConvertedProductOption>?, onOptionClick: (ConvertedProductOption) -> Unit = {},) {
    Column(
        modifier = Modifier
            .background(MaterialTheme.colorScheme.background)
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.add_to_cart),
            style = MaterialTheme.typography.titleMedium
        )
        HorizontalDivider(
            thickness = 2.dp
        )
        options?.forEach {
            // For a preorder option, a fixed string resource replaces the option's own name.
            val name = if(it.preorder) stringResource(R.string.preorder_purchase_options_button_text) else it.name
            // "EST" is a purchase, "VOD48h" a rental
            val iconId = if(it.preorder) {
                KlimtTheme.icons.productOptionPreorder
            }
            else {
                when (it.productType) {
                    "EST" -> {
                        KlimtTheme.icons.productOptionBuy
                    }
                    "VOD48h" -> {
                        KlimtTheme.icons.productOptionRent
                    }
                    else -> {
                        KlimtTheme.icons.add
                    }
                }
            }

            Row(
                modifier = Modifier
                .clickable { onOptionClick(it) }
                .defaultMinSize(minHeight = 48.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource(iconId),
                    contentDescription = "",
                    tint = KlimtTheme.colors.onPrimary
                )
                Spacer(Modifier.width(8.dp))
                Text(
                    text = name + " | " + ChiliStringUtils.formatMoney(
                        LocalContext.current,
                        it.price?.getFinalPrice() ?: 0f,
                        it.price?.currency ?: ""),
                    color = MaterialTheme.colorScheme.onPrimary,
                    style = KlimtTheme.textStyle.title3
                )
            }
        }
    }
}

@Preview
@Composable
fun PurchaseBottomSheetPreview(@PreviewParameter(OrganismFakeDataProvider::class) list: List<ConvertedProductOption>) {
    PurchaseBottomSheet(list)
}
