/*
 * Yields ProductOptionsConversionUseCase from a ProductUseCasesModule instance. The factory keeps
 * the module passed to create or the constructor, and each get calls the module's provider method
 * through the static helper, which rejects a null result with a NullPointerException. Whether get
 * returns a fresh object each time depends on the module method.
 */
package tv.chili.android.apps.product;

import dagger.internal.Factory;
import javax.inject.Provider;

import dagger.internal.Preconditions;

import tv.chili.android.apps.product.use_cases.ProductOptionsConversionUseCase;

public final class ProductUseCasesModule_ProvideProductOptionsConversionUseCaseFactory implements Factory {
  private final ProductUseCasesModule module;

  public ProductUseCasesModule_ProvideProductOptionsConversionUseCaseFactory(
      ProductUseCasesModule module) {
    this.module = module;
  }

  @Override
  public ProductOptionsConversionUseCase get() {
    return provideProductOptionsConversionUseCase(module);
  }

  public static ProductUseCasesModule_ProvideProductOptionsConversionUseCaseFactory create(
      ProductUseCasesModule module) {
    return new ProductUseCasesModule_ProvideProductOptionsConversionUseCaseFactory(module);
  }

  public static ProductOptionsConversionUseCase provideProductOptionsConversionUseCase(
      ProductUseCasesModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideProductOptionsConversionUseCase());
  }
}
