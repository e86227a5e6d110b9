/*
 * Supplies the local ArchiveRepositoryContract by calling
 * ArchiveModule.provideArchiveLocalRepository, which takes no other dependencies. Each get calls
 * the module again. checkNotNullFromProvides turns a null result into an exception rather than
 * letting null into the graph.
 */
package tv.chili.catalog.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import tv.chili.catalog.android.archive.repository.ArchiveRepositoryContract;

public final class ArchiveModule_ProvideArchiveLocalRepositoryFactory implements Factory<ArchiveRepositoryContract> {
  private final ArchiveModule module;

  private ArchiveModule_ProvideArchiveLocalRepositoryFactory(ArchiveModule module) {
    this.module = module;
  }

  @Override
  public ArchiveRepositoryContract get() {
    return provideArchiveLocalRepository(module);
  }

  public static ArchiveModule_ProvideArchiveLocalRepositoryFactory create(ArchiveModule module) {
    return new ArchiveModule_ProvideArchiveLocalRepositoryFactory(module);
  }

  public static ArchiveRepositoryContract provideArchiveLocalRepository(ArchiveModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideArchiveLocalRepository());
  }
}
