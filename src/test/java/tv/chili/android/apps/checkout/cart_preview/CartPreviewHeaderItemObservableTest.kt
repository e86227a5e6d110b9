/*
 * Sets a cart price and a shipping item on CartPreviewHeaderItemObservable and reads its strings.
 * The subtotal is the cart's final price less the shipping's final price: 20 − 4.5 = 15.50 EUR.
 * Shipping with a final price of 0 counts as free and shows "Free shipping", so the subtotal stays
 * the whole 30. Without shipping, hasShipping is false and the subtotal is null instead of the
 * full price. The expected strings use two decimals and the currency code after the amount.
 */
package tv.chili.android.apps.checkout.cart_preview

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import tv.chili.billing.android.checkout.models.CheckoutCartItem
import tv.chili.common.android.libs.models.PriceModel

/**
 * The cart preview's totals header: the cart total less its shipping, and when shipping is free.
 */
@RunWith(RobolectricTestRunner::class)
class CartPreviewHeaderItemObservableTest {

    private val header = CartPreviewHeaderItemObservable(RuntimeEnvironment.getApplication())

    @Test
    fun subtotalIsTheTotalLessTheShippingAtTheirFinalPrices() {
        header.price = PriceModel(price = 22f, discountedPrice = 20f, currency = "EUR")
        header.shipping = CheckoutCartItem(title = "Courier", price = PriceModel(price = 4.5f, currency = "EUR"))

        assertEquals("15.50 EUR", header.subTotal)
        assertEquals("Courier", header.shippingName)
        assertEquals("4.50 EUR", header.shippingPrice)
        assertFalse(header.shippingFreeAvailable())
    }

    @Test
    fun shippingAtZeroIsFreeAndNoShippingGivesNoSubtotal() {
        header.price = PriceModel(price = 30f, currency = "EUR")
        // Listed at 5 but discounted to 0: the discounted price decides that shipping is free.
        header.shipping = CheckoutCartItem(title = "Post", price = PriceModel(price = 5f, discountedPrice = 0f, currency = "EUR"))

        assertTrue(header.shippingFreeAvailable())
        assertEquals("Free shipping", header.shippingPrice)
        assertEquals("30.00 EUR", header.subTotal)

        header.shipping = null
        assertFalse(header.hasShipping())
        assertNull(header.subTotal)
    }
}
