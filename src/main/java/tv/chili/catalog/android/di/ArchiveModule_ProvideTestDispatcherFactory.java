/*
 * Supplies the CoroutineContext that ArchiveModule.provideTestDispatcher returns, through the
 * Factory interface. Nothing is cached here: each get() calls the module method again, and a null
 * result is rejected before it is returned.
 */
package tv.chili.catalog.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.coroutines.CoroutineContext;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ArchiveModule_ProvideTestDispatcherFactory implements Factory<CoroutineContext> {
  private final ArchiveModule module;

  private ArchiveModule_ProvideTestDispatcherFactory(ArchiveModule module) {
    this.module = module;
  }

  @Override
  public CoroutineContext get() {
    return provideTestDispatcher(module);
  }

  public static ArchiveModule_ProvideTestDispatcherFactory create(ArchiveModule module) {
    return new ArchiveModule_ProvideTestDispatcherFactory(module);
  }

  public static CoroutineContext provideTestDispatcher(ArchiveModule instance) {
    // A null from the module method throws here instead of reaching the code that asked for the
    // dispatcher.
    return Preconditions.checkNotNullFromProvides(instance.provideTestDispatcher());
  }
}
