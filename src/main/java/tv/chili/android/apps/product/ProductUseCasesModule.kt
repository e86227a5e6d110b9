package tv.chili.android.apps.product

import tv.chili.android.apps.product.use_cases.ProductOptionsConversionUseCase

class ProductUseCasesModule {

    fun provideProductOptionsConversionUseCase(): ProductOptionsConversionUseCase {
        return ProductOptionsConversionUseCase(
                zb.a_2.b(), ib.a_2.a()
        )
    }

}
