/*
 * Supplies a java.util.Locale, which the module's provideLocale works out from a Context.
 */
package tv.chili.common.android.libs.dagger.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Locale;

public final class ApplicationModule_ProvideLocaleFactory implements Factory<Locale> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  private ApplicationModule_ProvideLocaleFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * The Context is fetched and the module consulted on every call. A Locale injected later can
   * therefore differ from an earlier one if the module's answer changes. A null Locale throws
   * NullPointerException.
   */
  @Override
  public Locale get() {
    return provideLocale(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideLocaleFactory create(ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideLocaleFactory(module, contextProvider);
  }

  public static Locale provideLocale(ApplicationModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocale(context));
  }
}
