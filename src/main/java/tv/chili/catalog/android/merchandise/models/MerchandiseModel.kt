package tv.chili.catalog.android.merchandise.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * One merchandise article of a listing page (`GetMerchandiseRequest`).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class MerchandiseModel(
    @JsonProperty("title")
    var title: String? = null
)
