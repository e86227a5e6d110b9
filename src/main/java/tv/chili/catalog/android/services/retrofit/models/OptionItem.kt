package tv.chili.catalog.android.services.retrofit.models

/**
 * A business model offered for a content (for example "AVOD"), with all the offered ones joined as
 * params; analytics report its business model as the item variant.
 */
data class OptionItem(
    val businessModel: String,
    val params: String
) {
    val itemVariant: String get() = businessModel
}
