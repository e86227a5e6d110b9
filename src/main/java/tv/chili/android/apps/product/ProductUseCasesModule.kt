/*
 * Builds the product options conversion use case, passing the RxJava io scheduler and the Android
 * main-thread scheduler to its constructor.
 */
package tv.chili.android.apps.product

import tv.chili.android.apps.product.use_cases.ProductOptionsConversionUseCase

class ProductUseCasesModule {

    fun provideProductOptionsConversionUseCase(): ProductOptionsConversionUseCase {
        return ProductOptionsConversionUseCase(
                io.reactivex.schedulers.Schedulers.io(), io.reactivex.android.schedulers.AndroidSchedulers.mainThread()
        )
    }

}
