/*
 * Supplies the coroutine dispatcher returned by CoroutineModule.providesIODispatchers as a Dagger
 * Factory. create stores the module. get passes that stored module to the static method, and the
 * static method can also be called directly with any module.
 */
package tv.chili.common.android.libs.components.application.coroutine;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CoroutineModule_ProvidesIODispatchersFactory implements Factory<CoroutineDispatcher> {
  private final CoroutineModule module;

  private CoroutineModule_ProvidesIODispatchersFactory(CoroutineModule module) {
    this.module = module;
  }

  @Override
  public CoroutineDispatcher get() {
    return providesIODispatchers(module);
  }

  public static CoroutineModule_ProvidesIODispatchersFactory create(CoroutineModule module) {
    return new CoroutineModule_ProvidesIODispatchersFactory(module);
  }

  public static CoroutineDispatcher providesIODispatchers(CoroutineModule instance) {
    // checkNotNullFromProvides throws if the module method returns null, so a null dispatcher
    // fails when it is requested instead of later.
    return Preconditions.checkNotNullFromProvides(instance.providesIODispatchers());
  }
}
