/*
 * Dagger members injector that fills the injectable fields of a GenericTextActivity from two
 * providers. injectMembers first sets analytics events through the parent activity's injector,
 * then sets the account manager field directly. Each provider is queried on every injection, so
 * the providers decide scoping.
 */
package tv.chili.common.android.libs.activities;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.chili.common.android.libs.analytics.AnalyticsEvents;
import tv.chili.common.android.libs.user.ChiliAccountManager;

public final class GenericTextActivity_MembersInjector implements MembersInjector<GenericTextActivity> {
  private final Provider<AnalyticsEvents> analyticsEventsProvider;

  private final Provider<ChiliAccountManager> chiliAccountManagerProvider;

  public GenericTextActivity_MembersInjector(Provider<AnalyticsEvents> analyticsEventsProvider,
      Provider<ChiliAccountManager> chiliAccountManagerProvider) {
    this.analyticsEventsProvider = analyticsEventsProvider;
    this.chiliAccountManagerProvider = chiliAccountManagerProvider;
  }

  public static MembersInjector<GenericTextActivity> create(
      Provider<AnalyticsEvents> analyticsEventsProvider,
      Provider<ChiliAccountManager> chiliAccountManagerProvider) {
    return new GenericTextActivity_MembersInjector(analyticsEventsProvider, chiliAccountManagerProvider);}

  @Override
  public void injectMembers(GenericTextActivity instance) {
    // Reuses the superclass injector's static method, so the inherited field is set exactly as it
    // is for the parent activity.
    GenericActivity_MembersInjector.injectAnalyticsEvents(instance, analyticsEventsProvider.get());
    injectChiliAccountManager(instance, chiliAccountManagerProvider.get());
  }

  /**
   * Writes the field directly, so chiliAccountManager must stay non-private and visible in this
   * package.
   */
  public static void injectChiliAccountManager(GenericTextActivity instance,
      ChiliAccountManager chiliAccountManager) {
    instance.chiliAccountManager = chiliAccountManager;
  }
}
