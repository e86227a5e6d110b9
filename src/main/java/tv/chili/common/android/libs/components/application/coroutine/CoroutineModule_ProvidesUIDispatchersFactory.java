/*
 * Supplies the MainCoroutineDispatcher returned by CoroutineModule.providesUIDispatchers as a
 * Dagger Factory. create keeps the module, and each get delegates to the static method with it.
 */
package tv.chili.common.android.libs.components.application.coroutine;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.MainCoroutineDispatcher;

public final class CoroutineModule_ProvidesUIDispatchersFactory implements Factory<MainCoroutineDispatcher> {
  private final CoroutineModule module;

  private CoroutineModule_ProvidesUIDispatchersFactory(CoroutineModule module) {
    this.module = module;
  }

  @Override
  public MainCoroutineDispatcher get() {
    return providesUIDispatchers(module);
  }

  public static CoroutineModule_ProvidesUIDispatchersFactory create(CoroutineModule module) {
    return new CoroutineModule_ProvidesUIDispatchersFactory(module);
  }

  public static MainCoroutineDispatcher providesUIDispatchers(CoroutineModule instance) {
    // A null result from the module method is rejected here with an exception, so anything that
    // receives this dispatcher can rely on it being non-null.
    return Preconditions.checkNotNullFromProvides(instance.providesUIDispatchers());
  }
}
