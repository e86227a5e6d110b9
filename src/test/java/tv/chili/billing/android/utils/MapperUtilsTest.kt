/*
 * Tests MapperUtils on a fixed film product with four options. Each option carries a VALIDITY
 * value and a QUALITY value, a EUR price and an optional promotion. The relevant under test is a
 * purchase whose variant option is VALIDITY EST and which names a default option id.
 * findOptionsByRelevant is expected to keep the EST options in product order and flag the default.
 * findVariantOptionsForRelevantByType is expected to return one entry per quality, sorted by order
 * index, carrying that option's price and a preselection flag.
 */
package tv.chili.billing.android.utils

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import tv.chili.billing.android.models.Product
import tv.chili.billing.android.models.ProductOption
import tv.chili.billing.android.models.PromotionOption
import tv.chili.billing.android.models.Relevant
import tv.chili.billing.android.models.Variant
import tv.chili.billing.android.models.VariantOption
import tv.chili.billing.android.models.VariantOptionOnSale
import tv.chili.common.android.libs.models.PriceModel

/** The purchase options a relevant (purchase or rent) offers, and which quality and price are preselected. */
class MapperUtilsTest {

    private fun variant(id: String, type: String, name: String) = Variant.newInstance().apply {
        setId(id); setType(type); setName(name)
    }

    /**
     * The name is set to the value as well. The expected qualityString "Quality: SD" matches the
     * variant's name, a colon and this name.
     */
    private fun onSale(type: String, value: String, order: Int = 0) = VariantOptionOnSale.newInstance().apply {
        setType(type); setValue(value); setName(value); setOrderIndex(order)
    }

    private fun option(id: String, validity: String, quality: String, order: Int, price: Float, promoted: Boolean = false) =
        ProductOption.newInstance().apply {
            setId(id)
            setProductId("film")
            // The tests read only the first PriceModel argument, through it.price.price.
            setPrice(PriceModel(price, 0f, null, "EUR"))
            setVariants(mapOf("VALIDITY" to onSale("VALIDITY", validity), "QUALITY" to onSale("QUALITY", quality, order)))
            setPromotions(if (promoted) listOf(PromotionOption().apply { setName("Spring sale") }) else emptyList())
        }

    private fun product(vararg options: ProductOption) = Product().apply {
        setVariants(listOf(variant("VALIDITY", "VALIDITY", "Validity"), variant("QUALITY", "QUALITY", "Quality")))
        setOptions(options.toList())
    }

    private fun purchase(defaultOptionId: String) = Relevant().apply {
        setProductId("film")
        setCatalogType("VALIDITY")
        setDefaultOptionId(defaultOptionId)
        setVariant(variant("VALIDITY", "VALIDITY", "Validity"))
        setVariantOption(VariantOption.newInstance().apply { type = "VALIDITY"; value = "EST" })
    }

    // listed out of order on purpose: the qualities come back sorted by their order index
    private fun catalogue(promoted4k: Boolean = false) = product(
        option("buy-4k", "EST", "4K", 3, 14.99f, promoted = promoted4k),
        option("rent-hd", "VOD48h", "HD", 2, 3.99f),
        option("buy-sd", "EST", "SD", 1, 9.99f),
        option("buy-hd", "EST", "HD", 2, 12.99f))

    @Test
    fun aPurchaseOffersOnlyItsOwnOptionsAndMarksItsDefault() {
        val options = MapperUtils().findOptionsByRelevant(catalogue(), purchase("buy-sd"))

        // rent-hd has validity VOD48h, so it is dropped. The three EST options keep their
        // catalogue order, not their quality order.
        assertEquals(listOf("buy-4k", "buy-sd", "buy-hd"), options.map { it.id })
        assertEquals(listOf(false, true, false), options.map { it.defaultValue })
        assertTrue(purchase("buy-sd").isPurchase)
    }

    @Test
    fun theDefaultQualityIsPreselectedWithItsPrice() {
        val qualities = MapperUtils().findVariantOptionsForRelevantByType(catalogue(), purchase("buy-sd"), "QUALITY")

        // HD appears once even though both buy-hd and rent-hd carry it. Its price of 12.99 shows
        // that the EST option supplies the entry.
        assertEquals(listOf("SD", "HD", "4K"), qualities.map { it.value })
        assertEquals(listOf(9.99f, 12.99f, 14.99f), qualities.map { it.price.price })
        assertEquals(listOf(true, false, false), qualities.map { it.isDefaultValue })
        assertEquals("Quality: SD", qualities[0].qualityString)
    }

    @Test
    fun aDiscountedQualityWinsOverTheDefault() {
        // The default is still buy-sd, but the promotion on buy-4k moves the preselection to 4K,
        // which is the last entry after sorting.
        val qualities = MapperUtils().findVariantOptionsForRelevantByType(catalogue(promoted4k = true), purchase("buy-sd"), "QUALITY")

        assertEquals(listOf(false, false, true), qualities.map { it.isDefaultValue })
    }

    @Test
    fun withoutDefaultOrDiscountTheSecondQualityIsPreselected() {
        // No option has the id "none" and nothing is promoted, so the middle of the three sorted
        // entries, HD at index 1, is the one preselected.
        val qualities = MapperUtils().findVariantOptionsForRelevantByType(catalogue(), purchase("none"), "QUALITY")

        assertEquals(listOf(false, true, false), qualities.map { it.isDefaultValue })
    }
}
