/*
 * Callback that receives one sibling item at a position, with an optional product, error message
 * and content bundle; the bundle defaults to null.
 */
package tv.chili.android.genericmobile.interfaces

import tv.chili.billing.android.models.Product
import tv.chili.catalog.android.services.retrofit.models.ContentBundle
import tv.chili.common.android.libs.models.contentdetails.NewBrowsableItem

interface OnShowContentActionListener {
    fun setSibling(
        sibling: NewBrowsableItem,
        product: Product?,
        errorMessage: String?,
        position: Int,
        contentSibling: ContentBundle? = null

    )
}
