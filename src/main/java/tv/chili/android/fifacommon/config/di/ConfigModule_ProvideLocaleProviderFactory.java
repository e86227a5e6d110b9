/*
 * Supplies a LocaleProvider to Dagger. On each get(), it asks the stored Provider<Context> for a
 * Context and hands that Context to the module's provideLocaleProvider method.
 */
package tv.chili.android.fifacommon.config.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.chili.common.android.libs.locale.LocaleProvider;

public final class ConfigModule_ProvideLocaleProviderFactory implements Factory<LocaleProvider> {
  private final ConfigModule module;

  private final Provider<Context> contextProvider;

  public ConfigModule_ProvideLocaleProviderFactory(ConfigModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LocaleProvider get() {
    // Nothing is cached here. Every call fetches a Context and asks the module again, so reuse of
    // the LocaleProvider depends on how this factory is scoped where it is used.
    return provideLocaleProvider(module, contextProvider.get());
  }

  public static ConfigModule_ProvideLocaleProviderFactory create(ConfigModule module,
      Provider<Context> contextProvider) {
    return new ConfigModule_ProvideLocaleProviderFactory(module, contextProvider);
  }

  public static LocaleProvider provideLocaleProvider(ConfigModule instance, Context context) {
    // The static form takes a ready Context and bypasses the provider. Either path rejects a null
    // result from the module with an exception.
    return Preconditions.checkNotNullFromProvides(instance.provideLocaleProvider(context));
  }
}
