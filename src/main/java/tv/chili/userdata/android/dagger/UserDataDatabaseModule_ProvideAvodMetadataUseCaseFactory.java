/*
 * Produces AvodMetadataUseCase for Dagger from five dependencies: context, advertising-ID
 * repository, privacy consent manager, user preferences repository and configuration. Each comes
 * from its own provider and is passed to the module's provideAvodMetadataUseCase. create stores
 * the module and the providers. get resolves every provider on each call and then delegates to the
 * static helper, which null-checks the module's result.
 */
package tv.chili.userdata.android.dagger;

import android.content.Context;

import com.mibeno.plus.data.repo.UserPreferencesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import tv.chili.common.android.libs.analytics.PrivacyConsentManager;
import tv.chili.common.android.libs.avodmetadata.usecase.AdvertisingIdClientRepository;
import tv.chili.common.android.libs.avodmetadata.usecase.AvodMetadataUseCase;
import tv.chili.services.data.configuration.Configuration;

public final class UserDataDatabaseModule_ProvideAvodMetadataUseCaseFactory implements Factory<AvodMetadataUseCase> {
  private final UserDataDatabaseModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AdvertisingIdClientRepository> repoProvider;

  private final Provider<PrivacyConsentManager> consentManagerProvider;

  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  private final Provider<Configuration> configurationProvider;

  /**
   * Only create calls this constructor, and every field is final, so the providers are fixed once
   * the factory exists.
   */
  private UserDataDatabaseModule_ProvideAvodMetadataUseCaseFactory(UserDataDatabaseModule module,
      Provider<Context> contextProvider, Provider<AdvertisingIdClientRepository> repoProvider,
      Provider<PrivacyConsentManager> consentManagerProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<Configuration> configurationProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.repoProvider = repoProvider;
    this.consentManagerProvider = consentManagerProvider;
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public AvodMetadataUseCase get() {
    // Java evaluates these arguments left to right, in the module method's parameter order,
    // context before repo, even though the module later passes repo first to the constructor. An
    // exception from one provider stops the providers after it from being resolved.
    return provideAvodMetadataUseCase(module, contextProvider.get(), repoProvider.get(), consentManagerProvider.get(), userPreferencesRepositoryProvider.get(), configurationProvider.get());
  }

  public static UserDataDatabaseModule_ProvideAvodMetadataUseCaseFactory create(
      UserDataDatabaseModule module, Provider<Context> contextProvider,
      Provider<AdvertisingIdClientRepository> repoProvider,
      Provider<PrivacyConsentManager> consentManagerProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<Configuration> configurationProvider) {
    return new UserDataDatabaseModule_ProvideAvodMetadataUseCaseFactory(module, contextProvider, repoProvider, consentManagerProvider, userPreferencesRepositoryProvider, configurationProvider);
  }

  public static AvodMetadataUseCase provideAvodMetadataUseCase(UserDataDatabaseModule instance,
      Context context, AdvertisingIdClientRepository repo, PrivacyConsentManager consentManager,
      UserPreferencesRepository userPreferencesRepository, Configuration configuration) {
    // The arguments follow the module method's declared order. A null return raises a
    // NullPointerException from checkNotNullFromProvides instead of handing null to the injection
    // site.
    return Preconditions.checkNotNullFromProvides(instance.provideAvodMetadataUseCase(context, repo, consentManager, userPreferencesRepository, configuration));
  }
}
