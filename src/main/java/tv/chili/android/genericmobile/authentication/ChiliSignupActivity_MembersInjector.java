/*
 * Performs member injection for ChiliSignupActivity by handing each provided value to the
 * superclass injectors' static setters, which own the field writes. The five providers are fixed
 * at construction. Every injectMembers call reads them one by one in a set order and writes each
 * value before reading the next.
 */
package tv.chili.android.genericmobile.authentication;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.chili.common.android.libs.activities.GenericActivity_MembersInjector;
import tv.chili.common.android.libs.analytics.AnalyticsEvents;
import tv.chili.common.android.libs.authentication.CoreAuthenticationActivity_MembersInjector;
import tv.chili.common.android.libs.authentication.signup.RegistrationContract;
import tv.chili.common.android.libs.notifications.NotificationInterface;
import tv.chili.common.android.libs.user.ChiliAccountManager;
import tv.chili.common.android.libs.utils.AuthUtils;

/**
 * Fills the fields ChiliSignupActivity inherits: analytics through GenericActivity_MembersInjector, the
 * registration presenter, account manager, auth utils and notification helper through
 * CoreAuthenticationActivity_MembersInjector. The activity declares no injected field of its own.
 */
public final class ChiliSignupActivity_MembersInjector implements MembersInjector<ChiliSignupActivity> {
  /**
   * A provider rather than a value is held, so whether each injection sees one shared instance or
   * a new one depends on the binding's scope.
   */
  private final Provider<AnalyticsEvents> analyticsEventsProvider;

  private final Provider<RegistrationContract.Presenter> registrationPresenterProvider;

  private final Provider<ChiliAccountManager> accountManagerProvider;

  private final Provider<AuthUtils> authUtilsProvider;

  private final Provider<NotificationInterface> notificationHelperProvider;

  /**
   * Keeps the five providers as given, with no null checks; none is called until injectMembers.
   */
  public ChiliSignupActivity_MembersInjector(Provider<AnalyticsEvents> analyticsEventsProvider,
      Provider<RegistrationContract.Presenter> registrationPresenterProvider,
      Provider<ChiliAccountManager> accountManagerProvider, Provider<AuthUtils> authUtilsProvider,
      Provider<NotificationInterface> notificationHelperProvider) {
    this.analyticsEventsProvider = analyticsEventsProvider;
    this.registrationPresenterProvider = registrationPresenterProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.authUtilsProvider = authUtilsProvider;
    this.notificationHelperProvider = notificationHelperProvider;
  }

  /**
   * Static factory equivalent to the constructor, typed as MembersInjector<ChiliSignupActivity>.
   */
  public static MembersInjector<ChiliSignupActivity> create(
      Provider<AnalyticsEvents> analyticsEventsProvider,
      Provider<RegistrationContract.Presenter> registrationPresenterProvider,
      Provider<ChiliAccountManager> accountManagerProvider, Provider<AuthUtils> authUtilsProvider,
      Provider<NotificationInterface> notificationHelperProvider) {
    return new ChiliSignupActivity_MembersInjector(analyticsEventsProvider, registrationPresenterProvider, accountManagerProvider, authUtilsProvider, notificationHelperProvider);
  }

  @Override
  public void injectMembers(ChiliSignupActivity instance) {
    // Superclass fields in the order of the hierarchy; each get() runs once per injection.
    GenericActivity_MembersInjector.injectAnalyticsEvents(instance, analyticsEventsProvider.get());
    // Reads and writes alternate, so a throwing provider stops the sequence partway. For example,
    // a failure in accountManagerProvider.get() leaves analytics and the presenter set, and the
    // last three fields untouched.
    CoreAuthenticationActivity_MembersInjector.injectRegistrationPresenter(instance, registrationPresenterProvider.get());
    CoreAuthenticationActivity_MembersInjector.injectAccountManager(instance, accountManagerProvider.get());
    CoreAuthenticationActivity_MembersInjector.injectAuthUtils(instance, authUtilsProvider.get());
    CoreAuthenticationActivity_MembersInjector.injectNotificationHelper(instance, notificationHelperProvider.get());
  }
}
