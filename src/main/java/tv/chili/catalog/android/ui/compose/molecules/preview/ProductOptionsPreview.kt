/*
 * Supplies one list of two product options, a purchase and a rental, each with a price and a
 * default relevance object, so an options preview shows both offer types together.
 */
package tv.chili.catalog.android.ui.compose.molecules.preview

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import tv.chili.common.android.libs.models.PriceModel
import tv.chili.common.android.libs.models.contentdetails.ConvertedProductOption
import tv.chili.common.android.libs.models.contentdetails.Relevant

class ProductOptionsPreview : PreviewParameterProvider<List<ConvertedProductOption>> {
    override val values: Sequence<List<ConvertedProductOption>>
        get() {
            // Prices are Float values, 8.99 and 3.99, so any formatting of them works on binary
            // floating-point numbers, not exact decimals. The currency is given as a symbol
            // string, not a currency code. The description strings are short offer codes, and
            // relevance uses only the constructor defaults.
            return sequenceOf(
                listOf(
                    ConvertedProductOption(
                        type = "Purchase",
                        description = "EST",
                        price = PriceModel(
                            price = 8.99f,
                            currency = "€",
                        ),
                        relevant = Relevant(),
                    ),
                    ConvertedProductOption(
                        type = "Rent",
                        description = "VOD48h",
                        price = PriceModel(
                            price = 3.99f,
                            currency = "€",
                        ),
                        relevant = Relevant(),
                    ),
                ),
            )
        }
}
