/*
 * Fills the injectable fields of a FifaMobileLoginActivity from six providers. injectMembers first
 * sets the fields handled by GenericActivity_MembersInjector and
 * CoreAuthenticationActivity_MembersInjector, and then sets the activity's own
 * notificationInterface field. The activity must already exist when this runs. Each call asks
 * every provider for a value.
 */
package com.mibeno.mobile.login;

import dagger.MembersInjector;
import dagger.internal.Provider;

import tv.chili.common.android.libs.activities.GenericActivity_MembersInjector;
import tv.chili.common.android.libs.analytics.AnalyticsEvents;
import tv.chili.common.android.libs.authentication.CoreAuthenticationActivity_MembersInjector;
import tv.chili.common.android.libs.authentication.signup.RegistrationContract;
import tv.chili.common.android.libs.notifications.NotificationInterface;
import tv.chili.common.android.libs.user.ChiliAccountManager;
import tv.chili.common.android.libs.utils.AuthUtils;

public final class FifaMobileLoginActivity_MembersInjector implements MembersInjector<FifaMobileLoginActivity> {
  private final Provider<AnalyticsEvents> analyticsEventsProvider;

  private final Provider<RegistrationContract.Presenter> registrationPresenterProvider;

  private final Provider<ChiliAccountManager> accountManagerProvider;

  private final Provider<AuthUtils> authUtilsProvider;

  /**
   * This provider and the next share the type NotificationInterface but feed different fields.
   * This one fills the field set through CoreAuthenticationActivity_MembersInjector; the next
   * fills the activity's own field. The two may resolve to the same instance or to different ones.
   */
  private final Provider<NotificationInterface> notificationHelperProvider;

  private final Provider<NotificationInterface> notificationInterfaceProvider;

  private FifaMobileLoginActivity_MembersInjector(
      Provider<AnalyticsEvents> analyticsEventsProvider,
      Provider<RegistrationContract.Presenter> registrationPresenterProvider,
      Provider<ChiliAccountManager> accountManagerProvider, Provider<AuthUtils> authUtilsProvider,
      Provider<NotificationInterface> notificationHelperProvider,
      Provider<NotificationInterface> notificationInterfaceProvider) {
    this.analyticsEventsProvider = analyticsEventsProvider;
    this.registrationPresenterProvider = registrationPresenterProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.authUtilsProvider = authUtilsProvider;
    this.notificationHelperProvider = notificationHelperProvider;
    this.notificationInterfaceProvider = notificationInterfaceProvider;
  }

  @Override
  public void injectMembers(FifaMobileLoginActivity instance) {
    GenericActivity_MembersInjector.injectAnalyticsEvents(instance, analyticsEventsProvider.get());
    CoreAuthenticationActivity_MembersInjector.injectRegistrationPresenter(instance, registrationPresenterProvider.get());
    CoreAuthenticationActivity_MembersInjector.injectAccountManager(instance, accountManagerProvider.get());
    CoreAuthenticationActivity_MembersInjector.injectAuthUtils(instance, authUtilsProvider.get());
    CoreAuthenticationActivity_MembersInjector.injectNotificationHelper(instance, notificationHelperProvider.get());
    // The activity's own field is set last, after all the fields handled by the shared injectors.
    injectNotificationInterface(instance, notificationInterfaceProvider.get());
  }

  /**
   * Stores the providers without calling any of them; the values are fetched only when
   * injectMembers runs. The result is typed as MembersInjector, so callers depend only on
   * injectMembers.
   */
  public static MembersInjector<FifaMobileLoginActivity> create(
      Provider<AnalyticsEvents> analyticsEventsProvider,
      Provider<RegistrationContract.Presenter> registrationPresenterProvider,
      Provider<ChiliAccountManager> accountManagerProvider, Provider<AuthUtils> authUtilsProvider,
      Provider<NotificationInterface> notificationHelperProvider,
      Provider<NotificationInterface> notificationInterfaceProvider) {
    return new FifaMobileLoginActivity_MembersInjector(analyticsEventsProvider, registrationPresenterProvider, accountManagerProvider, authUtilsProvider, notificationHelperProvider, notificationInterfaceProvider);
  }

  /**
   * Assigns the field directly with no null check, which requires notificationInterface to be
   * accessible from this package.
   */
  public static void injectNotificationInterface(FifaMobileLoginActivity instance,
      NotificationInterface notificationInterface) {
    instance.notificationInterface = notificationInterface;
  }
}
