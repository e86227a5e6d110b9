/*
 * Pairs a merchandise item with its billing product, which may be absent.
 */
package tv.chili.android.apps.merchandise.models

import tv.chili.billing.android.models.Product
import tv.chili.catalog.android.models.Merchandise

data class FullMerchandise(
        val merchandise: Merchandise,
        val product: Product? = null
)
