/*
 * Checks ProductOptionsConversionUseCase, which turns a Product's relevants into the option list
 * the purchase screens show. It yields one entry per relevant, in order, together with the product
 * itself. Both schedulers are trampoline, so each Single completes on the calling thread and
 * blockingGet returns without waiting on another thread.
 */
package tv.chili.android.apps.product.use_cases

import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import tv.chili.billing.android.models.Product
import tv.chili.billing.android.models.ProductOption
import tv.chili.billing.android.models.Relevant
import tv.chili.billing.android.models.VariantOption
import tv.chili.common.android.libs.models.PriceModel

/**
 * The product's purchase options as the purchase screens list them: one converted option per
 * relevant entry, in order.
 */
class ProductOptionsConversionUseCaseTest {

    private val useCase = ProductOptionsConversionUseCase(Schedulers.trampoline(), Schedulers.trampoline())

    /**
     * Builds one relevant with a fixed price. Its product id comes from the option id (for example
     * "p-o1"), and it gets a variant option only when a variant value is given.
     */
    private fun relevant(type: String, name: String, optionId: String, variantValue: String? = null) = Relevant().apply {
        catalogType = type
        this.name = name
        defaultOptionId = optionId
        productId = "p-$optionId"
        price = PriceModel(4.99f)
        variantValue?.let { v -> variantOption = VariantOption.newInstance().apply { value = v } }
    }

    @Test
    fun aPreorderCarriesOverToVideoEntriesOnlyAndOtherEntriesTakeTheirOptionsSubtitle() {
        val video = relevant("MOVIE", "Film HD", "o1")
        // The name "ignored" is never used: this entry's name comes from the subtitle of the
        // product option whose id matches its default option id (o2 gives "Box set").
        val boxSet = relevant("GIFTCARD", "ignored", "o2", variantValue = "BLU_RAY")
        val product = Product().apply {
            setPreOrder(true)
            relevants = listOf(video, boxSet)
            options = listOf(ProductOption.newInstance().apply { id = "o2"; subtitle = "Box set" })
        }

        val output = useCase.execute(product).blockingGet()

        assertSame(product, output.product)
        val (first, second) = output.list
        // The MOVIE entry keeps its own name, takes its catalog type as its product type because
        // it has no variant, and inherits the product's preorder flag.
        assertEquals(listOf("o1", "Film HD", "MOVIE", "MOVIE", true), listOf(first.id, first.name, first.type, first.productType, first.preorder))
        assertSame(video, first.relevant)
        // The GIFTCARD entry takes the variant value as its product type and has preorder false,
        // even though the product is a preorder.
        assertEquals(listOf("o2", "Box set", "GIFTCARD", "BLU_RAY", false), listOf(second.id, second.name, second.type, second.productType, second.preorder))
    }

    @Test
    fun aBlankVariantFallsBackToTheCatalogTypeAndNoProductIsAnError() {
        val product = Product().apply {
            setPreOrder(false)
            relevants = listOf(relevant("MOVIE", "Film", "o1", variantValue = " "))
        }
        // A variant value of a single space counts as blank, so the product type falls back to
        // "MOVIE".
        assertEquals("MOVIE", useCase.execute(product).blockingGet().list.single().productType)

        // A null product comes back as an error signalled through the Single, which test()
        // records, not as an exception thrown from execute.
        useCase.execute(null).test().assertError(ProductOptionsConversionUseCase.ProductIsNullException::class.java)
    }
}
