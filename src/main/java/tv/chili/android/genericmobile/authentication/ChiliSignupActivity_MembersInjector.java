package tv.chili.android.genericmobile.authentication;

import android.graphics.Typeface;

import tv.chili.android.apps.utils.AuthUtils;
import tv.chili.common.android.libs.activities.GenericActivity_MembersInjector;
import tv.chili.common.android.libs.analytics.AnalyticsEvents;
import tv.chili.common.android.libs.authentication.CoreAuthenticationActivity_MembersInjector;
import tv.chili.common.android.libs.authentication.PeopleApiService;
import tv.chili.common.android.libs.authentication.signup.RegistrationContract;
import tv.chili.common.android.libs.user.ChiliAccountManager;
import tv.chili.services.ui.ChiliServicesContract;

import va.a_2;

/**
 * Fills fields of ChiliSignupActivity and its superclasses. The inherited ones are set through
 * GenericActivity_MembersInjector and CoreAuthenticationActivity_MembersInjector, and authUtils is
 * set here.
 */
public final class ChiliSignupActivity_MembersInjector implements a_2<ChiliSignupActivity> {
  private final ac.a_2<AnalyticsEvents> analyticsEventsProvider;

  private final ac.a_2<RegistrationContract.Presenter> registrationPresenterProvider;

  private final ac.a_2<ChiliServicesContract.Presenter> servicesPresenterProvider;

  private final ac.a_2<PeopleApiService> peopleApiProvider;

  private final ac.a_2<ChiliAccountManager> accountManagerProvider;

  private final ac.a_2<Typeface> typefaceProvider;

  private final ac.a_2<AuthUtils> authUtilsProvider;

  /**
   * Keep this order in step with create(). A mismatch between two arguments of the same type would
   * compile and inject the wrong value.
   */
  public ChiliSignupActivity_MembersInjector(ac.a_2<AnalyticsEvents> analyticsEventsProvider,
      ac.a_2<RegistrationContract.Presenter> registrationPresenterProvider,
      ac.a_2<ChiliServicesContract.Presenter> servicesPresenterProvider,
      ac.a_2<PeopleApiService> peopleApiProvider,
      ac.a_2<ChiliAccountManager> accountManagerProvider, ac.a_2<Typeface> typefaceProvider,
      ac.a_2<AuthUtils> authUtilsProvider) {
    this.analyticsEventsProvider = analyticsEventsProvider;
    this.registrationPresenterProvider = registrationPresenterProvider;
    this.servicesPresenterProvider = servicesPresenterProvider;
    this.peopleApiProvider = peopleApiProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.typefaceProvider = typefaceProvider;
    this.authUtilsProvider = authUtilsProvider;
  }

  public static a_2<ChiliSignupActivity> create(
      ac.a_2<AnalyticsEvents> analyticsEventsProvider,
      ac.a_2<RegistrationContract.Presenter> registrationPresenterProvider,
      ac.a_2<ChiliServicesContract.Presenter> servicesPresenterProvider,
      ac.a_2<PeopleApiService> peopleApiProvider,
      ac.a_2<ChiliAccountManager> accountManagerProvider, ac.a_2<Typeface> typefaceProvider,
      ac.a_2<AuthUtils> authUtilsProvider) {
    return new ChiliSignupActivity_MembersInjector(analyticsEventsProvider, registrationPresenterProvider, servicesPresenterProvider, peopleApiProvider, accountManagerProvider, typefaceProvider, authUtilsProvider);
  }

  @Override
  public void injectMembers(ChiliSignupActivity instance) {
    // Inherited fields come before the class's own field. Every get() is called exactly once per
    // injectMembers call.
    GenericActivity_MembersInjector.injectAnalyticsEvents(instance, analyticsEventsProvider.get());
    CoreAuthenticationActivity_MembersInjector.injectRegistrationPresenter(instance, registrationPresenterProvider.get());
    CoreAuthenticationActivity_MembersInjector.injectServicesPresenter(instance, servicesPresenterProvider.get());
    CoreAuthenticationActivity_MembersInjector.injectPeopleApi(instance, peopleApiProvider.get());
    CoreAuthenticationActivity_MembersInjector.injectAccountManager(instance, accountManagerProvider.get());
    CoreAuthenticationActivity_MembersInjector.injectTypeface(instance, typefaceProvider.get());
    injectAuthUtils(instance, authUtilsProvider.get());
  }

  /**
   * Writes the field directly, so authUtils has to stay accessible from this package.
   */
  public static void injectAuthUtils(ChiliSignupActivity instance, AuthUtils authUtils) {
    instance.authUtils = authUtils;
  }
}
