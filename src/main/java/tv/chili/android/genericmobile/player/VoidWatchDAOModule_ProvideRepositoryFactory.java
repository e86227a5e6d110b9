/*
 * Dagger factory that supplies the WatchNextDAO from VoidWatchDAOModule.provideRepository. create
 * stores the module instance, and each get call invokes the module method again.
 * Preconditions.checkNotNullFromProvides throws if that method returns null, so callers never
 * receive null.
 */
package tv.chili.android.genericmobile.player;

import com.mibeno.tv.media3.tv.WatchNextDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VoidWatchDAOModule_ProvideRepositoryFactory implements Factory<WatchNextDAO> {
  private final VoidWatchDAOModule module;

  private VoidWatchDAOModule_ProvideRepositoryFactory(VoidWatchDAOModule module) {
    this.module = module;
  }

  @Override
  public WatchNextDAO get() {
    return provideRepository(module);
  }

  public static VoidWatchDAOModule_ProvideRepositoryFactory create(VoidWatchDAOModule module) {
    return new VoidWatchDAOModule_ProvideRepositoryFactory(module);
  }

  public static WatchNextDAO provideRepository(VoidWatchDAOModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRepository());
  }
}
