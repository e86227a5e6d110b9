/*
 * Supplies an ArchiveRepositoryContract by calling the module's provideArchiveLocalRepository with
 * no inputs. Nothing is cached here, so every get() asks the module again.
 */
package tv.chili.catalog.android.analytics.di;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import tv.chili.catalog.android.archive.repository.ArchiveRepositoryContract;

public final class ArchiveModule_ProvideArchiveLocalRepositoryFactory implements Provider {
  private final ArchiveModule module;

  public ArchiveModule_ProvideArchiveLocalRepositoryFactory(ArchiveModule module) {
    this.module = module;
  }

  @Override
  public ArchiveRepositoryContract get() {
    return provideArchiveLocalRepository(module);
  }

  public static ArchiveModule_ProvideArchiveLocalRepositoryFactory create(ArchiveModule module) {
    return new ArchiveModule_ProvideArchiveLocalRepositoryFactory(module);
  }

  /**
   * A null from the module becomes a NullPointerException rather than being handed on to the
   * graph.
   */
  public static ArchiveRepositoryContract provideArchiveLocalRepository(ArchiveModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideArchiveLocalRepository());
  }
}
