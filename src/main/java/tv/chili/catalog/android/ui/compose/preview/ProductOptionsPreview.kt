/*
 * Supplies one preview list of two product options: a purchase at 8.99 and a rental at 3.99, both
 * priced in euros.
 */
package tv.chili.catalog.android.ui.compose.preview

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import tv.chili.common.android.libs.models.PriceModel
import tv.chili.common.android.libs.models.contentdetails.ConvertedProductOption
import tv.chili.common.android.libs.models.contentdetails.Relevant

/**
 * Prices are Float values paired with a currency symbol. Each option gets a default-constructed
 * Relevant, so neither option carries relevance data of its own.
 */
class ProductOptionsPreview : PreviewParameterProvider<List<ConvertedProductOption>> {
    override val values: Sequence<List<ConvertedProductOption>>
        get() = sequenceOf(
            listOf(
                ConvertedProductOption(
                    type = "Purchase",
                    name = "EST",
                    price = PriceModel(8.99f, currency = "€"),
                    relevant = Relevant(),
                ),
                ConvertedProductOption(
                    type = "Rent",
                    name = "VOD48h",
                    price = PriceModel(3.99f, currency = "€"),
                    relevant = Relevant(),
                )
            )
        )
}
