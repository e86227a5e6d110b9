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
 * Fills fields declared on ChiliSigninActivity and its superclasses. Analytics goes through
 * GenericActivity_MembersInjector, the presenters, people API, account manager and typeface go
 * through CoreAuthenticationActivity_MembersInjector, and authUtils is set here.
 */
public final class ChiliSigninActivity_MembersInjector implements a_2<ChiliSigninActivity> {
  private final ac.a_2<AnalyticsEvents> analyticsEventsProvider;

  private final ac.a_2<RegistrationContract.Presenter> registrationPresenterProvider;

  private final ac.a_2<ChiliServicesContract.Presenter> servicesPresenterProvider;

  private final ac.a_2<PeopleApiService> peopleApiProvider;

  private final ac.a_2<ChiliAccountManager> accountManagerProvider;

  private final ac.a_2<Typeface> typefaceProvider;

  private final ac.a_2<AuthUtils> authUtilsProvider;

  /**
   * The parameter order must match create() and the field list. Values are stored unchecked, so a
   * null argument fails only when injectMembers calls get() on it.
   */
  public ChiliSigninActivity_MembersInjector(ac.a_2<AnalyticsEvents> analyticsEventsProvider,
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

  public static a_2<ChiliSigninActivity> create(
      ac.a_2<AnalyticsEvents> analyticsEventsProvider,
      ac.a_2<RegistrationContract.Presenter> registrationPresenterProvider,
      ac.a_2<ChiliServicesContract.Presenter> servicesPresenterProvider,
      ac.a_2<PeopleApiService> peopleApiProvider,
      ac.a_2<ChiliAccountManager> accountManagerProvider, ac.a_2<Typeface> typefaceProvider,
      ac.a_2<AuthUtils> authUtilsProvider) {
    return new ChiliSigninActivity_MembersInjector(analyticsEventsProvider, registrationPresenterProvider, servicesPresenterProvider, peopleApiProvider, accountManagerProvider, typefaceProvider, authUtilsProvider);
  }

  @Override
  public void injectMembers(ChiliSigninActivity instance) {
    // Superclass fields are set first and the subclass's own authUtils last. Each get() runs once
    // per injection.
    GenericActivity_MembersInjector.injectAnalyticsEvents(instance, analyticsEventsProvider.get());
    CoreAuthenticationActivity_MembersInjector.injectRegistrationPresenter(instance, registrationPresenterProvider.get());
    CoreAuthenticationActivity_MembersInjector.injectServicesPresenter(instance, servicesPresenterProvider.get());
    CoreAuthenticationActivity_MembersInjector.injectPeopleApi(instance, peopleApiProvider.get());
    CoreAuthenticationActivity_MembersInjector.injectAccountManager(instance, accountManagerProvider.get());
    CoreAuthenticationActivity_MembersInjector.injectTypeface(instance, typefaceProvider.get());
    injectAuthUtils(instance, authUtilsProvider.get());
  }

  /**
   * Direct assignment, so authUtils must not become private.
   */
  public static void injectAuthUtils(ChiliSigninActivity instance, AuthUtils authUtils) {
    instance.authUtils = authUtils;
  }
}
