/*
 * Supplies the AppFeatureManager by handing a Context from its provider to the module's
 * provideAppFeatureManager, then rejecting a null result.
 */
package tv.chili.common.android.libs.dagger.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import tv.chili.common.android.libs.featuremanager.AppFeatureManager;

public final class ApplicationModule_ProvideAppFeatureManagerFactory implements Factory<AppFeatureManager> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  private ApplicationModule_ProvideAppFeatureManagerFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * No instance is kept here, and the Context is fetched again each time. Each call may therefore
   * produce a new manager unless the module returns a shared one.
   */
  @Override
  public AppFeatureManager get() {
    return provideAppFeatureManager(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideAppFeatureManagerFactory create(ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideAppFeatureManagerFactory(module, contextProvider);
  }

  /**
   * Same non-null rule as get, for callers with a Context in hand.
   */
  public static AppFeatureManager provideAppFeatureManager(ApplicationModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppFeatureManager(context));
  }
}
