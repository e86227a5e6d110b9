/*
 * Hands out a ConvertDataUseCase made by the module's no-argument provider method, calling it
 * afresh on each get().
 */
package tv.chili.catalog.android.analytics.di;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import tv.chili.catalog.android.archive.usecase.ConvertDataUseCase;

public final class ArchiveModule_ProvideConvertDataUseCaseFactory implements Provider {
  private final ArchiveModule module;

  public ArchiveModule_ProvideConvertDataUseCaseFactory(ArchiveModule module) {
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
   * Usable without a factory instance; a null result from the module becomes a
   * NullPointerException.
   */
  public static ConvertDataUseCase provideConvertDataUseCase(ArchiveModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideConvertDataUseCase());
  }
}
