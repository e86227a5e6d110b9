/*
 * Fills three fields of a HomeFragment from stored providers. The constructor, or create, keeps
 * one provider per dependency. injectMembers pulls a value from each provider and writes it
 * through a static setter. Those setters assign fields directly, so the target fields must not be
 * private. Each setter can also be called on its own to set a single field.
 */
package tv.chili.android.genericmobile;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.chili.android.genericmobile.utils.MobileLogoutUtils;
import tv.chili.common.android.libs.analytics.PrivacyConsentManager;
import tv.chili.services.data.configuration.ConfigurationLocalDatasource;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<PrivacyConsentManager> privacyConsentManagerProvider;

  private final Provider<MobileLogoutUtils> logoutUtilsProvider;

  private final Provider<ConfigurationLocalDatasource> configurationLocalDatasourceProvider;

  public HomeFragment_MembersInjector(Provider<PrivacyConsentManager> privacyConsentManagerProvider,
      Provider<MobileLogoutUtils> logoutUtilsProvider,
      Provider<ConfigurationLocalDatasource> configurationLocalDatasourceProvider) {
    this.privacyConsentManagerProvider = privacyConsentManagerProvider;
    this.logoutUtilsProvider = logoutUtilsProvider;
    this.configurationLocalDatasourceProvider = configurationLocalDatasourceProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<PrivacyConsentManager> privacyConsentManagerProvider,
      Provider<MobileLogoutUtils> logoutUtilsProvider,
      Provider<ConfigurationLocalDatasource> configurationLocalDatasourceProvider) {
    return new HomeFragment_MembersInjector(privacyConsentManagerProvider, logoutUtilsProvider, configurationLocalDatasourceProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // The order is privacy consent manager, logout utilities, then configuration datasource. Each
    // provider is read once per call, so injecting the same fragment again may replace the fields
    // with new instances when the providers are unscoped.
    injectPrivacyConsentManager(instance, privacyConsentManagerProvider.get());
    injectLogoutUtils(instance, logoutUtilsProvider.get());
    injectConfigurationLocalDatasource(instance, configurationLocalDatasourceProvider.get());
  }

  public static void injectPrivacyConsentManager(HomeFragment instance,
      PrivacyConsentManager privacyConsentManager) {
    // This is a plain assignment with no null check, so the fragment receives whatever the
    // provider returned.
    instance.privacyConsentManager = privacyConsentManager;
  }

  public static void injectLogoutUtils(HomeFragment instance, MobileLogoutUtils logoutUtils) {
    instance.logoutUtils = logoutUtils;
  }

  public static void injectConfigurationLocalDatasource(HomeFragment instance,
      ConfigurationLocalDatasource configurationLocalDatasource) {
    // This is the last of the three assignments injectMembers makes. It has the same direct-field
    // rule as the other setters.
    instance.configurationLocalDatasource = configurationLocalDatasource;
  }
}
