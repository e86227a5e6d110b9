package tv.chili.catalog.android.merchandise.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * Answer of the merchandise price request (`GetMerchandisePriceRequest`); the app only waits for
 * it and reads none of its fields.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class MerchandisePriceModel
