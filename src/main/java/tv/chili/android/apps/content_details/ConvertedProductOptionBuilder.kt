/*
 * Turns a bundle's relevant entries into purchase options and posts them, with the bundle and the
 * relevant list, as a purchase action on the view model's playMovie holder. Each relevant becomes
 * one converted option. The option's title and pre-order flag depend on whether the entry is
 * digital video. The view model's contentDetails must already hold a value before invoke runs.
 */
package tv.chili.android.apps.content_details

import kotlinx.coroutines.CoroutineScope
import tv.chili.android.apps.models.PurchaseOptions
import tv.chili.catalog.android.services.retrofit.models.ProductBundle
import tv.chili.common.android.libs.models.contentdetails.ConvertedProductOption
import tv.chili.common.android.libs.models.contentdetails.Relevant

internal class ConvertedProductOptionBuilder(
    private val relevants: List<Relevant>?,
    private val productBundle: ProductBundle,
    private val viewModel: ContentDetailsViewModel,
) {

    suspend operator fun invoke(viewModelScope: CoroutineScope) {
        // A null relevants list returns early and leaves playMovie untouched; an empty list still
        // posts a purchase action with no options.
        val convertedProductOptions = relevants?.map { relevant ->
            val title = (if (relevant.isDigitalVideo)
                relevant.name
            else
                productBundle.options?.find { option -> option?.id == relevant.defaultOptionId }?.subtitle
                )
                    ?: ""
            // Digital video entries take their own name as title and the bundle's preorder flag,
            // with null counting as false. Other entries are never pre-orders and take the
            // subtitle of the bundle option whose id equals defaultOptionId, or an empty title
            // when none matches.
            val preOrder = if (relevant.isDigitalVideo) productBundle.preorder == true else false
            ConvertedProductOption(
                optionTitle = title,
                isPreOrder = preOrder,
                productOptionType = relevant.catalogType ?: "",
                productType = relevant.variantOption?.value?.let { productTypeFromVariantOption ->
                    productTypeFromVariantOption.ifBlank {
                        // A non-blank variant value is used as is; a blank or missing one falls
                        // back to catalogType, then to an empty string. For example, a blank
                        // variant with catalogType "X" gives "X".
                        relevant.catalogType ?: ""
                    }
                } ?: relevant.catalogType ?: "",
                price = relevant.price,
                movie = relevant
            )
        } ?: return

        // The !! throws NullPointerException if contentDetails has no value yet.
        viewModel.playMovie.value = PlayButtonParams(
            action = "INFO_BUTTON_ACTION_PURCHASE",
            contentId = viewModel.contentDetails.value!!.id,
            purchaseOptions = PurchaseOptions(
                productBundle = productBundle,
                relevantProductOptions = convertedProductOptions,
                relevants = relevants
            )
        )
    }
}
