package tv.chili.billing.android.checkout.models

/**
 * Body of the checkout PATCH (PatchCheckoutRequest): the 3DS result (PaRes) of the card issuer.
 */
data class PatchOrder(val paRes: String)
