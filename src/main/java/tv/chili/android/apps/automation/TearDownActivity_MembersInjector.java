package tv.chili.android.apps.automation;

import tv.chili.common.android.libs.user.ChiliAccountManager;

import va.a_2;

public final class TearDownActivity_MembersInjector implements a_2 {
  private final ac.a_2 chiliAccountManagerProvider;

  public TearDownActivity_MembersInjector(
      ac.a_2 chiliAccountManagerProvider) {
    this.chiliAccountManagerProvider = chiliAccountManagerProvider;
  }

  public static a_2 create(
      ac.a_2 chiliAccountManagerProvider) {
    return new TearDownActivity_MembersInjector(chiliAccountManagerProvider);
  }

  /**
   * Any object that is not a TearDownActivity makes this cast throw a ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((TearDownActivity) instance);
  }

  public void injectMembers(TearDownActivity instance) {
    injectChiliAccountManager(instance, (ChiliAccountManager) chiliAccountManagerProvider.get());
  }

  public static void injectChiliAccountManager(TearDownActivity instance,
      ChiliAccountManager chiliAccountManager) {
    // This writes the field directly, so chiliAccountManager must stay visible within this package
    // and cannot be made private.
    instance.chiliAccountManager = chiliAccountManager;
  }
}
