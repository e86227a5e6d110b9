/*
 * Supplies ConvertDataUseCase from ArchiveModule with no further dependencies. create wraps the
 * module, and each get asks the module again, failing with an exception if it returns null.
 */
package tv.chili.catalog.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import tv.chili.catalog.android.archive.usecase.ConvertDataUseCase;

public final class ArchiveModule_ProvideConvertDataUseCaseFactory implements Factory<ConvertDataUseCase> {
  private final ArchiveModule module;

  private ArchiveModule_ProvideConvertDataUseCaseFactory(ArchiveModule module) {
    this.module = module;
  }

  @Override
  public ConvertDataUseCase get() {
    return provideConvertDataUseCase(module);
  }

  public static ArchiveModule_ProvideConvertDataUseCaseFactory create(ArchiveModule module) {
    return new ArchiveModule_ProvideConvertDataUseCaseFactory(module);
  }

  /**
   * Static entry point that works without a factory instance, given only the module.
   */
  public static ConvertDataUseCase provideConvertDataUseCase(ArchiveModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideConvertDataUseCase());
  }
}
