/*
 * Converts a product into one ConvertedProductOption per relevant entry and emits them, together
 * with the product, as a single Output. The mapping runs inside Single.create each time the Single
 * is subscribed, and the two schedulers are only passed on to the SingleUseCase parent. A null
 * product ends the Single with ProductIsNullException instead of a value.
 */
package tv.chili.android.apps.product.use_cases

import org.apache.commons.lang3.StringUtils
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.SingleEmitter
import tv.chili.billing.android.models.ConvertedProductOption
import tv.chili.billing.android.models.Product
import tv.chili.common.android.libs.rx.SingleUseCase

class ProductOptionsConversionUseCase(
        threadExecutor: Scheduler,
        postExecutionThread: Scheduler
) : SingleUseCase<ProductOptionsConversionUseCase.Output, Product?>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseObservable(params: Product?): Single<Output> {
        return Single.create<Output> { emitter: SingleEmitter<Output> ->
            if (params != null) {
                val list = ArrayList<ConvertedProductOption>()
                // A null relevants list still emits an Output, with an empty list.
                params.relevants?.forEach {
                    val option = ConvertedProductOption()
                    option.id = it.defaultOptionId
                    option.productId = it.productId
                    option.price = it.price
                    option.type = it.catalogType
                    // Only digital video entries take the product's preorder flag, and every other
                    // entry is never preorder.
                    option.preorder = if (it.isDigitalVideo) params.isPreOrder else false
                    // Other entries take the subtitle of the first product option whose id equals
                    // defaultOptionId, or an empty string when no option matches.
                    if (it.isDigitalVideo)
                        option.name = it.name
                    else
                        option.name = params.options?.filter { filteredOption -> filteredOption.id == it.defaultOptionId }?.firstOrNull()?.subtitle ?: ""

                    // Use the variant value when it is valid, otherwise fall back to the catalog type
                    option.productType = it.variantOption?.let {
                        // A value of only whitespace, such as " ", counts as blank and falls back
                        // to option.type, just like a null value.
                        if (it.value != null) {
                            if (StringUtils.isNotBlank(it.value)) {
                                it.value
                            } else {
                                option.type
                            }
                        } else {
                            option.type
                        }
                    } ?: option.type

                    option.relevant = it
                    list.add(option)
                }
                emitter.onSuccess(Output(params, list))
            } else {
                emitter.onError(ProductIsNullException())
            }
        }
    }

    data class Output(var product: Product, var list: List<ConvertedProductOption>)

    internal class ProductIsNullException : Throwable()
}
