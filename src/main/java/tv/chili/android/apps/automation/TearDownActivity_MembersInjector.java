/*
 * Sets the chiliAccountManager field of a TearDownActivity from a provider. injectMembers(Object)
 * casts its argument and forwards to the typed overload. That overload resolves the provider once
 * per call and assigns the result through the static injectChiliAccountManager helper.
 */
package tv.chili.android.apps.automation;

import tv.chili.common.android.libs.user.ChiliAccountManager;

import dagger.MembersInjector;

public final class TearDownActivity_MembersInjector implements MembersInjector {
  private final javax.inject.Provider chiliAccountManagerProvider;

  public TearDownActivity_MembersInjector(
      javax.inject.Provider chiliAccountManagerProvider) {
    this.chiliAccountManagerProvider = chiliAccountManagerProvider;
  }

  public static MembersInjector create(
      javax.inject.Provider chiliAccountManagerProvider) {
    return new TearDownActivity_MembersInjector(chiliAccountManagerProvider);
  }

  public void injectMembers(Object instance) {
    injectMembers((TearDownActivity) instance);
  }

  public void injectMembers(TearDownActivity instance) {
    injectChiliAccountManager(instance, (ChiliAccountManager) chiliAccountManagerProvider.get());
  }

  public static void injectChiliAccountManager(TearDownActivity instance,
      ChiliAccountManager chiliAccountManager) {
    // This is a direct field write, so chiliAccountManager must be reachable from this package and
    // cannot be private in TearDownActivity.
    instance.chiliAccountManager = chiliAccountManager;
  }
}
