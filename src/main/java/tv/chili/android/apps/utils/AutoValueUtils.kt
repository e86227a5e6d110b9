/*
 * Converts catalog and content-details models into billing models by copying fields through
 * setters. The product converter drops null list entries, then hands each relevant to the relevant
 * converter and each option to the option converter, while variants are built inline. Null source
 * lists stay null in the result instead of becoming empty.
 */
package tv.chili.android.apps.utils

import tv.chili.billing.android.models.Product
import tv.chili.billing.android.models.ProductOption
import tv.chili.billing.android.models.Relevant
import tv.chili.billing.android.models.Variant
import tv.chili.billing.android.models.VariantOption
import tv.chili.billing.android.models.VariantOptionOnSale
import tv.chili.catalog.android.services.retrofit.models.ProductBundle
import tv.chili.common.android.libs.models.Device
import tv.chili.common.android.libs.models.PriceModel

class AutoValueUtils {
    companion object {
        fun convert(productBundle: ProductBundle): Product {
            val product = Product()

            product.setId(productBundle.id)
            product.setCatalogId(productBundle.catalogId)
            product.catalogType = productBundle.catalogType
            product.setCategory(productBundle.category)
            product.setImageUrl(productBundle.coverUrl)
            product.setPreOrder(productBundle.preorder)
            product.setTitle(productBundle.title)
            product.setSubtitle(productBundle.subtitle)
            // A missing price stays null; otherwise its four parts are copied into a new
            // PriceModel.
            product.setPrice(productBundle.price?.let {
                tv.chili.common.android.libs.models.PriceModel(
                    it.price,
                    it.vat,
                    it.discountedPrice,
                    it.currency
                )
            })
            // Null entries are filtered out before conversion, so a list of three with one null
            // yields two relevants.
            product.setRelevants(productBundle.relevants?.filterNotNull()
                ?.map { convert(it) } as ArrayList<Relevant>?)
            product.setOptions(productBundle.options?.filterNotNull()
                ?.map { convert(it) })
            product.setFreeMode(productBundle.freeMode)
            product.setVariants(productBundle.variants?.filterNotNull()?.map {
                Variant.newInstance().apply {
                    setId(it.id)
                    setName(it.name)
                    // An absent order index falls back to 1.
                    setOrderIndex(it.orderIndex?.toInt() ?: 1)
                    setProductId(it.productId)
                    setType(it.type)
                }
            } as ArrayList<Variant>?)
            return product
        }

        fun convert(relevant: tv.chili.common.android.libs.models.contentdetails.Relevant): Relevant {
            val r = Relevant()

            r.setProductId(relevant.productId)
            r.setName(relevant.name)
            r.setPrice(relevant.price)
            r.setDefaultOptionId(relevant.defaultOptionId)
            r.setCatalogId(relevant.catalogId)
            r.catalogType = relevant.catalogType

            // A Variant and a VariantOption are always attached, even when the source has none;
            // the setters then receive null.
            val v = Variant.newInstance().apply {
                setId(relevant.variant?.id)
                setName(relevant.variant?.name)
                // Unlike the product variants, a missing order index is not replaced here and the
                // setter is skipped.
                relevant.variant?.orderIndex?.let { setOrderIndex(it.toInt()) }
                setProductId(relevant.variant?.productId)
                setType(relevant.variant?.type)
            }
            r.setVariant(v)

            // The order index is assigned only when the source option has one.
            val vo = VariantOption.newInstance().apply {
                relevant.variantOption?.orderIndex?.let { orderIndex = it.toInt() }
                name = relevant.variantOption?.name
                type = relevant.variantOption?.type
                value = relevant.variantOption?.value
            }
            r.setVariantOption(vo)

            r.setProductOnSaleId(relevant.productOnSaleId)

            return r
        }

        fun convert(option: tv.chili.common.android.libs.models.contentdetails.Option): ProductOption {
            val prod = ProductOption.newInstance()
            prod.setId(option.id)
            prod.setProductId(option.productId)
            // Null is treated as not multi-purchasable.
            prod.setMultiPurchasable(option.multiPurchasable == true)
            prod.setTitle(option.title)
            prod.setSupplier(option.supplier)
            prod.setImageUrl(option.coverUrl)
            // Missing stock becomes 0.
            prod.setStock(option.stock?.toInt() ?: 0)
            prod.setStatus(option.status)
            prod.setPrice(option.price?.let { PriceModel(it.price, it.vat, it.discountedPrice, it.currency) })
            // A parental level is built only when present; otherwise null is set.
            prod.setParentalLevel(option.parentalLevel?.let {
                Device.ParentalLevel.newInstance()
                    .apply {
                        setCountry(it.country)
                        setLevel(it.level)
                    }
            })
            // Keeps the same keys, turning each variant value into a VariantOptionOnSale with its
            // four fields copied.
            prod.setVariants(option.variants.mapValues {
                VariantOptionOnSale.newInstance().apply {
                    name = it.value.name
                    value = it.value.value
                    orderIndex = it.value.orderIndex
                    type = it.value.type
                }
            })
            return prod
        }
    }
}
