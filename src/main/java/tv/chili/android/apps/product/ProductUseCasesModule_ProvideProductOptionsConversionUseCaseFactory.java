package tv.chili.android.apps.product;

import ac.a_2;

import fb.b_2;

import tv.chili.android.apps.product.use_cases.ProductOptionsConversionUseCase;

/**
 * Supplies ProductOptionsConversionUseCase from the module alone, with no other dependency.
 */
public final class ProductUseCasesModule_ProvideProductOptionsConversionUseCaseFactory implements a_2 {
  private final ProductUseCasesModule module;

  public ProductUseCasesModule_ProvideProductOptionsConversionUseCaseFactory(
      ProductUseCasesModule module) {
    this.module = module;
  }

  @Override
  public ProductOptionsConversionUseCase get() {
    // Calls the module's method on every get(), so whether the result is shared depends on the
    // module.
    return provideProductOptionsConversionUseCase(module);
  }

  public static ProductUseCasesModule_ProvideProductOptionsConversionUseCaseFactory create(
      ProductUseCasesModule module) {
    return new ProductUseCasesModule_ProvideProductOptionsConversionUseCaseFactory(module);
  }

  public static ProductOptionsConversionUseCase provideProductOptionsConversionUseCase(
      ProductUseCasesModule instance) {
    return (ProductOptionsConversionUseCase) b_2.c(instance.provideProductOptionsConversionUseCase());
  }
}
