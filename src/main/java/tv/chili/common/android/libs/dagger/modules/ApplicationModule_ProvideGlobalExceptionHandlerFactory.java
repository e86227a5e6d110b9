/*
 * Supplies the GlobalExceptionHandler by passing a Context to the module's
 * provideGlobalExceptionHandler and rejecting a null result.
 */
package tv.chili.common.android.libs.dagger.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import tv.chili.common.android.libs.exception.GlobalExceptionHandler;

public final class ApplicationModule_ProvideGlobalExceptionHandlerFactory implements Factory<GlobalExceptionHandler> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  private ApplicationModule_ProvideGlobalExceptionHandlerFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Each call fetches the Context and asks the module again. This class holds no handler, so
   * whether one instance is shared is decided by the module or by the binding's scope.
   */
  @Override
  public GlobalExceptionHandler get() {
    return provideGlobalExceptionHandler(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideGlobalExceptionHandlerFactory create(
      ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideGlobalExceptionHandlerFactory(module, contextProvider);
  }

  /**
   * Static path with a resolved Context; a null handler throws NullPointerException here too.
   */
  public static GlobalExceptionHandler provideGlobalExceptionHandler(ApplicationModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideGlobalExceptionHandler(context));
  }
}
