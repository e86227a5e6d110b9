/*
 * get resolves the input Context on each call and returns whatever the module's provideContext
 * makes of it, rejecting null.
 */
package tv.chili.common.android.libs.analytics.di;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Hands on the application context as the plain Context binding.
 */
public final class AnalyticsModule_ProvideContextFactory implements Factory<Context> {
  private final AnalyticsModule module;

  private final Provider<Context> contextProvider;

  /**
   * Private: built only through create.
   */
  private AnalyticsModule_ProvideContextFactory(AnalyticsModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Context get() {
    return provideContext(module, contextProvider.get());
  }

  public static AnalyticsModule_ProvideContextFactory create(AnalyticsModule module, Provider<Context> contextProvider) {
    return new AnalyticsModule_ProvideContextFactory(module, contextProvider);
  }

  /**
   * Static path for the component; checkNotNullFromProvides throws a NullPointerException if
   * provideContext returns null.
   */
  public static Context provideContext(AnalyticsModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideContext(context));
  }
}
