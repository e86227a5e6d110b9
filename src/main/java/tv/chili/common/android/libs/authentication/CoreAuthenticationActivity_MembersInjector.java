/*
 * Fills the injectable fields of a CoreAuthenticationActivity after the activity object exists.
 * create captures five Providers once. Each injectMembers call asks every provider for a value and
 * writes it into the activity. The analytics value goes through GenericActivity_MembersInjector,
 * and the other four go through the static inject methods here. Those static methods can also be
 * called on their own to set a single field without the providers.
 */
package tv.chili.common.android.libs.authentication;

import androidx.viewbinding.ViewBinding;

import dagger.MembersInjector;
import dagger.internal.Provider;

import tv.chili.common.android.libs.activities.GenericActivity_MembersInjector;
import tv.chili.common.android.libs.analytics.AnalyticsEvents;
import tv.chili.common.android.libs.authentication.signup.RegistrationContract;
import tv.chili.common.android.libs.notifications.NotificationInterface;
import tv.chili.common.android.libs.user.ChiliAccountManager;
import tv.chili.common.android.libs.utils.AuthUtils;

/**
 * VB only carries the activity's view-binding type through to CoreAuthenticationActivity; no
 * member here reads or creates a ViewBinding.
 */
public final class CoreAuthenticationActivity_MembersInjector<VB extends ViewBinding> implements MembersInjector<CoreAuthenticationActivity<VB>> {
  private final Provider<AnalyticsEvents> analyticsEventsProvider;

  private final Provider<RegistrationContract.Presenter> registrationPresenterProvider;

  private final Provider<ChiliAccountManager> accountManagerProvider;

  private final Provider<AuthUtils> authUtilsProvider;

  private final Provider<NotificationInterface> notificationHelperProvider;

  /**
   * Private, so create is the only way to get an injector; the providers are stored without
   * resolving any of them.
   */
  private CoreAuthenticationActivity_MembersInjector(Provider<AnalyticsEvents> analyticsEventsProvider,
      Provider<RegistrationContract.Presenter> registrationPresenterProvider,
      Provider<ChiliAccountManager> accountManagerProvider,
      Provider<AuthUtils> authUtilsProvider,
      Provider<NotificationInterface> notificationHelperProvider) {
    this.analyticsEventsProvider = analyticsEventsProvider;
    this.registrationPresenterProvider = registrationPresenterProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.authUtilsProvider = authUtilsProvider;
    this.notificationHelperProvider = notificationHelperProvider;
  }

  /**
   * Provider.get() is called once per field on every injection, so whether two activities share an
   * object depends on how each provider is scoped.
   */
  @Override
  public void injectMembers(CoreAuthenticationActivity<VB> instance) {
    // The analytics field is written through GenericActivity_MembersInjector rather than a method
    // in this class, and it is set first, before the four fields handled below.
    GenericActivity_MembersInjector.injectAnalyticsEvents(instance, analyticsEventsProvider.get());
    injectRegistrationPresenter(instance, registrationPresenterProvider.get());
    injectAccountManager(instance, accountManagerProvider.get());
    injectAuthUtils(instance, authUtilsProvider.get());
    injectNotificationHelper(instance, notificationHelperProvider.get());
  }

  /**
   * Returns the injector under its MembersInjector interface. The providers must be passed in the
   * same order as the constructor's parameters, since each one is stored in the field for that
   * dependency.
   */
  public static <VB extends ViewBinding> MembersInjector<CoreAuthenticationActivity<VB>> create(
      Provider<AnalyticsEvents> analyticsEventsProvider,
      Provider<RegistrationContract.Presenter> registrationPresenterProvider,
      Provider<ChiliAccountManager> accountManagerProvider,
      Provider<AuthUtils> authUtilsProvider,
      Provider<NotificationInterface> notificationHelperProvider) {
    return new CoreAuthenticationActivity_MembersInjector<VB>(analyticsEventsProvider, registrationPresenterProvider, accountManagerProvider, authUtilsProvider, notificationHelperProvider);
  }

  /**
   * Each inject method is a plain assignment to a field of the activity with no null check, so
   * passing null leaves that field null.
   */
  public static <VB extends ViewBinding> void injectRegistrationPresenter(
      CoreAuthenticationActivity<VB> instance,
      RegistrationContract.Presenter registrationPresenter) {
    instance.registrationPresenter = registrationPresenter;
  }

  public static <VB extends ViewBinding> void injectAccountManager(
      CoreAuthenticationActivity<VB> instance, ChiliAccountManager accountManager) {
    instance.accountManager = accountManager;
  }

  public static <VB extends ViewBinding> void injectAuthUtils(
      CoreAuthenticationActivity<VB> instance, AuthUtils authUtils) {
    instance.authUtils = authUtils;
  }

  public static <VB extends ViewBinding> void injectNotificationHelper(
      CoreAuthenticationActivity<VB> instance, NotificationInterface notificationHelper) {
    instance.notificationHelper = notificationHelper;
  }
}
