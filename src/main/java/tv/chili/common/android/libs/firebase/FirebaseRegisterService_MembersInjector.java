/*
 * Fills the two injected fields of FirebaseRegisterService from their providers. injectMembers
 * assigns locale before chiliAccountManager. The static inject methods write the protected fields
 * directly, which works because this class is in the same package as the service.
 */
package tv.chili.common.android.libs.firebase;

import dagger.MembersInjector;
import dagger.internal.Provider;

import java.util.Locale;

import tv.chili.common.android.libs.user.ChiliAccountManager;

public final class FirebaseRegisterService_MembersInjector implements MembersInjector<FirebaseRegisterService> {
  private final Provider<Locale> localeProvider;

  private final Provider<ChiliAccountManager> chiliAccountManagerProvider;

  private FirebaseRegisterService_MembersInjector(Provider<Locale> localeProvider,
      Provider<ChiliAccountManager> chiliAccountManagerProvider) {
    this.localeProvider = localeProvider;
    this.chiliAccountManagerProvider = chiliAccountManagerProvider;
  }

  public static MembersInjector<FirebaseRegisterService> create(
      Provider<Locale> localeProvider, Provider<ChiliAccountManager> chiliAccountManagerProvider) {
    return new FirebaseRegisterService_MembersInjector(localeProvider, chiliAccountManagerProvider);
  }

  @Override
  public void injectMembers(FirebaseRegisterService instance) {
    // Each call fetches new provider values, so injecting twice can give different instances
    // unless the providers are scoped.
    injectLocale(instance, localeProvider.get());
    injectChiliAccountManager(instance, chiliAccountManagerProvider.get());
  }

  public static void injectLocale(FirebaseRegisterService instance, Locale locale) {
    instance.locale = locale;
  }

  public static void injectChiliAccountManager(FirebaseRegisterService instance,
      ChiliAccountManager chiliAccountManager) {
    instance.chiliAccountManager = chiliAccountManager;
  }
}
