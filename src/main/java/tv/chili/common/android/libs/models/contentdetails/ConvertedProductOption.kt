/*
 * Describes one product option with its name, preorder flag, optional price and Relevant data,
 * parcelable for passing between Android components.
 */
package tv.chili.common.android.libs.models.contentdetails

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import tv.chili.common.android.libs.models.PriceModel

/**
 * The type and productType fields are mutable and default to empty strings, so they can be set
 * after construction.
 */
@Parcelize
data class ConvertedProductOption(
    val name: String,
    val preorder: Boolean = false,
    var type: String = "",
    var productType: String = "",
    val price: PriceModel? = null,
    val relevant: Relevant
) : Parcelable
