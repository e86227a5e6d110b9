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
        /**
         * Copies a catalog ProductBundle into a billing Product; nested relevants and options use
         * the converters below.
         */
        fun convert(productBundle: ProductBundle): Product {
            val product = Product()

            product.setId(productBundle.getId())
            product.setCatalogId(productBundle.getCatalogId())
            product.catalogType = productBundle.getCatalogType()
            product.setCategory(productBundle.getCategory())
            product.setImageUrl(productBundle.getCoverUrl())
            product.setPreOrder(productBundle.getPreorder())
            product.setTitle(productBundle.getTitle())
            product.setSubtitle(productBundle.getSubtitle())
            // A missing price stays null rather than becoming an empty PriceModel.
            product.setPrice(productBundle.getPrice()?.let {
                tv.chili.common.android.libs.models.PriceModel(
                    it.getPrice(),
                    it.getVat(),
                    it.getDiscountedPrice(),
                    it.getCurrency()
                )
            })
            // Null entries are dropped and a null list stays null; the cast relies on map
            // producing an ArrayList.
            product.setRelevants(productBundle.getRelevants()?.filterNotNull()
                ?.map { convert(it) } as ArrayList<Relevant>?)
            product.setOptions(productBundle.getOptions()?.filterNotNull()
                ?.map { convert(it) })
            product.setFreeMode(productBundle.getFreeMode())
            product.setVariants(productBundle.getVariants()?.filterNotNull()?.map {
                Variant.newInstance().apply {
                    setId(it.getId())
                    setName(it.getName())
                    // A missing order index defaults to 1 here, whereas the relevant converter
                    // leaves the Variant's own default.
                    setOrderIndex(it.getOrderIndex()?.toInt() ?: 1)
                    setProductId(it.getProductId())
                    setType(it.getType())
                }
            } as ArrayList<Variant>?)
            return product
        }

        fun convert(relevant: tv.chili.common.android.libs.models.contentdetails.Relevant): Relevant {
            val r = Relevant()

            r.setProductId(relevant.getProductId())
            r.setName(relevant.getName())
            r.setPrice(relevant.getPrice())
            r.setDefaultOptionId(relevant.getDefaultOptionId())
            r.setCatalogId(relevant.getCatalogId())
            r.catalogType = relevant.getCatalogType()

            // Variant and VariantOption are always attached, even when the source has none; their
            // fields then stay null or default.
            val v = Variant.newInstance().apply {
                setId(relevant.getVariant()?.getId())
                setName(relevant.getVariant()?.getName())
                relevant.getVariant()?.getOrderIndex()?.let { setOrderIndex(it.toInt()) }
                setProductId(relevant.getVariant()?.getProductId())
                setType(relevant.getVariant()?.getType())
            }
            r.setVariant(v)

            val vo = VariantOption.newInstance().apply {
                relevant.getVariantOption()?.getOrderIndex()?.let { orderIndex = it.toInt() }
                name = relevant.getVariantOption()?.getName()
                type = relevant.getVariantOption()?.getType()
                value = relevant.getVariantOption()?.getValue()
            }
            r.setVariantOption(vo)

            r.setProductOnSaleId(relevant.getProductOnSaleId())

            return r
        }

        fun convert(option: tv.chili.common.android.libs.models.contentdetails.Option): ProductOption {
            val prod = ProductOption.newInstance()
            prod.setId(option.getId())
            prod.setProductId(option.getProductId())
            // A null flag counts as not multi-purchasable.
            prod.setMultiPurchasable(option.getMultiPurchasable() == true)
            prod.setTitle(option.getTitle())
            prod.setSupplier(option.getSupplier())
            prod.setImageUrl(option.getCoverUrl())
            // Missing stock becomes 0.
            prod.setStock(option.getStock()?.toInt() ?: 0)
            prod.setStatus(option.getStatus())
            prod.setPrice(option.getPrice()?.let { PriceModel(it.getPrice(), it.getVat(), it.getDiscountedPrice(), it.getCurrency()) })
            prod.setParentalLevel(option.getParentalLevel()?.let {
                Device.ParentalLevel.newInstance()
                    .apply {
                        setCountry(it.getCountry())
                        setLevel(it.getLevel())
                    }
            })
            // Keys carry over unchanged; only the values are converted.
            prod.setVariants(option.getVariants().mapValues {
                VariantOptionOnSale.newInstance().apply {
                    name = it.value.getName()
                    value = it.value.getValue()
                    orderIndex = it.value.getOrderIndex()
                    type = it.value.getType()
                }
            })
            return prod
        }
    }
}
