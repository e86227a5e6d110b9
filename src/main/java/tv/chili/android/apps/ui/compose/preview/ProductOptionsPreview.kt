/*
 * Provides one list of two product options, a purchase and a rental, for previewing price choices.
 */
package tv.chili.android.apps.ui.compose.preview

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import tv.chili.common.android.libs.models.PriceModel
import tv.chili.common.android.libs.models.contentdetails.ConvertedProductOption
import tv.chili.common.android.libs.models.contentdetails.Relevant

class ProductOptionsPreview : PreviewParameterProvider<List<ConvertedProductOption>> {

    /**
     * Prices are Float literals, which binary floating point holds only approximately, so exact
     * decimal display depends on how the consumer formats them. Currency is given as a symbol, not
     * a code, and both options get a default Relevant.
     */
    override val values: Sequence<List<ConvertedProductOption>>
        get() = sequenceOf(
            listOf(
                ConvertedProductOption(type = "Purchase", quality = "EST", price = PriceModel(price = 8.99f, currency = "€"), relevant = Relevant()),
                ConvertedProductOption(type = "Rent", quality = "VOD48h", price = PriceModel(price = 3.99f, currency = "€"), relevant = Relevant())
            )
        )
}
