package tv.chili.catalog.android.content_details

import tv.chili.catalog.android.content_details.models.PurchaseOptions

/**
 * Parameters for detail button.
 *
 * @property code The code of the detail button.
 * @property contentId The content id of the detail button.
 * @property showDialog Whether to show the dialog for the detail button.
 * @property redirectUrl The redirect url for the detail button.
 * @property purchaseOptions The purchase options for the detail button.
 * @property position The position of the detail button.
 */
data class DetailButtonParams(
    val code: String,
    val contentId: String,
    val showDialog: Boolean = false,
    val redirectUrl: String? = null,
    val purchaseOptions: PurchaseOptions? = null,
    val position: Long? = null
)
