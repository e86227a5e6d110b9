/*
 * Sets TotalItem models on CartSummaryItemObservable and compares its strings with
 * ChiliStringUtils.formatMoney output, so the test does not hard-code a money format. Shipping is
 * shown at its discounted price, 4.5 rather than 6. The amount still missing for free shipping is
 * the threshold less the subtotal: 50 − 35 = 15. Shipping becomes free only when the subtotal is
 * strictly above the threshold, and a null model gives no shipping and a null total.
 */
package tv.chili.android.apps.cart.databinding

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import tv.chili.common.android.libs.models.GrossPriceModel
import tv.chili.common.android.libs.models.PriceModel
import tv.chili.common.android.libs.utils.ChiliStringUtils
import tv.chili.userdata.android.shippings.ShippingCostItem
import tv.chili.userdata.android.cart.models.TotalItem

/**
 * The cart's totals row over the user-data cart totals: the shipping it shows, when shipping is
 * free, and how much is still missing for free shipping.
 */
@RunWith(RobolectricTestRunner::class)
class CartSummaryItemObservableTest {

    private val context = RuntimeEnvironment.getApplication()
    private val summary = CartSummaryItemObservable(context)

    /**
     * Formats with the same application context the observable uses, so locale and currency symbol
     * match.
     */
    private fun money(value: Float) = ChiliStringUtils.formatMoney(context, value, "EUR")

    /**
     * The courier costs 6, discounted to 4.5, and only the threshold for free shipping changes
     * between cases.
     */
    private fun courier(threshold: Float) = ShippingCostItem(
        name = "Courier",
        price = PriceModel(price = 6f, discountedPrice = 4.5f, currency = "EUR"),
        minimumPriceForFree = GrossPriceModel(price = threshold, currency = "EUR"),
    )

    @Test
    fun belowTheThresholdShippingIsChargedAndTheMissingAmountIsShown() {
        summary.model = TotalItem(total = 39.5f, subTotal = 35f, currency = "EUR", numItems = 2, selectedShipping = courier(50f))

        assertFalse(summary.shippingFreeAvailable())
        assertEquals("Courier", summary.shippingName)
        assertEquals(money(4.5f), summary.shippingPrice)
        assertEquals(money(35f), summary.subTotal)
        assertEquals(money(39.5f), summary.total)
        // priceToFreeShipping is a longer text, so the test only checks that it contains the
        // formatted 15.
        assertTrue(summary.priceToFreeShipping.toString().contains(money(15f)))
    }

    @Test
    fun shippingIsFreeOnlyAboveTheThreshold() {
        // A subtotal equal to the threshold (50 against 50) is not yet free. The next case at
        // 50.01 is.
        summary.model = TotalItem(subTotal = 50f, currency = "EUR", selectedShipping = courier(50f))
        assertFalse(summary.shippingFreeAvailable())

        summary.model = TotalItem(subTotal = 50.01f, currency = "EUR", selectedShipping = courier(50f))
        assertTrue(summary.shippingFreeAvailable())
        assertEquals("Free shipping", summary.shippingPrice)

        summary.model = null
        assertFalse(summary.hasShipping())
        assertNull(summary.total)
    }
}
