/*
 * Supplies a LocaleProvider to the Dagger graph. create stores the module and two providers. Each
 * get call pulls a Context and a UserPreferencesRepository from those providers and passes them
 * through the static helper to the module's provideLocaleProvider. The factory caches nothing, so
 * any sharing of one instance comes from how the component wraps it.
 */
package tv.chili.common.android.libs.locale.di;

import android.content.Context;
import com.mibeno.plus.data.repo.UserPreferencesRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import tv.chili.common.android.libs.locale.LocaleProvider;

/**
 * Builds the app's locale provider over the application context and the preferences repository.
 */
public final class ConfigModule_ProvideLocaleProviderFactory implements Factory<LocaleProvider> {
  private final ConfigModule module;

  private final Provider<Context> contextProvider;

  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  private ConfigModule_ProvideLocaleProviderFactory(ConfigModule module, Provider<Context> contextProvider, Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
  }

  @Override
  public LocaleProvider get() {
    // Dependencies are resolved on each call rather than at construction, so every get asks both
    // providers again.
    return provideLocaleProvider(module, contextProvider.get(), userPreferencesRepositoryProvider.get());
  }

  public static ConfigModule_ProvideLocaleProviderFactory create(ConfigModule module, Provider<Context> contextProvider, Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    return new ConfigModule_ProvideLocaleProviderFactory(module, contextProvider, userPreferencesRepositoryProvider);
  }

  public static LocaleProvider provideLocaleProvider(ConfigModule instance, Context context, UserPreferencesRepository userPreferencesRepository) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so this factory never hands null to its callers.
    return Preconditions.checkNotNullFromProvides(instance.provideLocaleProvider(context, userPreferencesRepository));
  }
}
