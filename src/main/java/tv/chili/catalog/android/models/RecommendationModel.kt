/*
 * Mutable recommendation entry whose fields all have defaults, so it can be built empty and filled
 * in afterwards.
 */
package tv.chili.catalog.android.models

import tv.chili.common.android.libs.models.PriceModel

/**
 * Both the redirect type and the item type default to SHOWCASE.
 */
data class RecommendationModel(
    var id: String = "",
    var productId: String = "",
    var preorder: Boolean = false,
    var catalogRedirectId: String = "",
    var catalogRedirectType: String = "SHOWCASE",
    var coverUrl: String = "",
    var title: String = "",
    var shownPrice: PriceModel? = null,
    var urlSlug: String = "",
    var type: String = "SHOWCASE"
)
