/*
 * Fills the privacyConsentManager field of SettingsActivity for Dagger. Each injectMembers call
 * asks the stored provider for a new value, and the static injectPrivacyConsentManager does the
 * plain field assignment, so it can also be called directly.
 */
package tv.chili.android.genericmobile.settings;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.chili.common.android.libs.analytics.PrivacyConsentManager;

public final class SettingsActivity_MembersInjector implements MembersInjector {
  private final Provider privacyConsentManagerProvider;

  public SettingsActivity_MembersInjector(Provider privacyConsentManagerProvider) {
    this.privacyConsentManagerProvider = privacyConsentManagerProvider;
  }

  public static MembersInjector create(
      Provider privacyConsentManagerProvider) {
    return new SettingsActivity_MembersInjector(privacyConsentManagerProvider);
  }

  /**
   * This untyped overload casts, so any object that is not a SettingsActivity throws
   * ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((SettingsActivity) instance);
  }

  public void injectMembers(SettingsActivity instance) {
    injectPrivacyConsentManager(instance, (PrivacyConsentManager) privacyConsentManagerProvider.get());
  }

  public static void injectPrivacyConsentManager(SettingsActivity instance,
      PrivacyConsentManager privacyConsentManager) {
    instance.privacyConsentManager = privacyConsentManager;
  }
}
