/*
 * Assigns the four field dependencies of ChromecastPresenter after it has been constructed.
 * injectMembers resolves each provider once per call and writes the value through the matching
 * static setter. ChromecastPresenter_Factory calls the same setters directly. The setters write
 * the presenter's fields directly, so those fields must be visible from this package.
 */
package tv.core.chromecast;

import com.android.volley.RequestQueue;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.chili.common.android.libs.analytics.AnalyticsEvents;
import tv.chili.common.android.libs.authentication.ChiliAccessTokenManager;
import tv.chili.common.android.libs.user.ChiliAccountManager;

public final class ChromecastPresenter_MembersInjector implements MembersInjector<ChromecastPresenter> {
  private final Provider<RequestQueue> requestQueueProvider;

  private final Provider<ChiliAccessTokenManager> chiliAccessTokenManagerProvider;

  private final Provider<ChiliAccountManager> chiliAccountManagerProvider;

  private final Provider<AnalyticsEvents> analyticsEventsProvider;

  public ChromecastPresenter_MembersInjector(Provider<RequestQueue> requestQueueProvider,
      Provider<ChiliAccessTokenManager> chiliAccessTokenManagerProvider,
      Provider<ChiliAccountManager> chiliAccountManagerProvider,
      Provider<AnalyticsEvents> analyticsEventsProvider) {
    this.requestQueueProvider = requestQueueProvider;
    this.chiliAccessTokenManagerProvider = chiliAccessTokenManagerProvider;
    this.chiliAccountManagerProvider = chiliAccountManagerProvider;
    this.analyticsEventsProvider = analyticsEventsProvider;
  }

  /**
   * Wraps the four providers without resolving any of them.
   */
  public static MembersInjector<ChromecastPresenter> create(
      Provider<RequestQueue> requestQueueProvider,
      Provider<ChiliAccessTokenManager> chiliAccessTokenManagerProvider,
      Provider<ChiliAccountManager> chiliAccountManagerProvider,
      Provider<AnalyticsEvents> analyticsEventsProvider) {
    return new ChromecastPresenter_MembersInjector(requestQueueProvider, chiliAccessTokenManagerProvider, chiliAccountManagerProvider, analyticsEventsProvider);
  }

  /**
   * Resolves the providers in a fixed order: request queue, access token manager, account manager,
   * then analytics. If one provider throws, the fields after it stay unassigned.
   */
  @Override
  public void injectMembers(ChromecastPresenter instance) {
    injectRequestQueue(instance, requestQueueProvider.get());
    injectChiliAccessTokenManager(instance, chiliAccessTokenManagerProvider.get());
    injectChiliAccountManager(instance, chiliAccountManagerProvider.get());
    injectAnalyticsEvents(instance, analyticsEventsProvider.get());
  }

  /**
   * Plain assignment with no null check; a later call replaces the earlier value.
   */
  public static void injectRequestQueue(ChromecastPresenter instance, RequestQueue requestQueue) {
    instance.requestQueue = requestQueue;
  }

  public static void injectChiliAccessTokenManager(ChromecastPresenter instance,
      ChiliAccessTokenManager chiliAccessTokenManager) {
    instance.chiliAccessTokenManager = chiliAccessTokenManager;
  }

  public static void injectChiliAccountManager(ChromecastPresenter instance,
      ChiliAccountManager chiliAccountManager) {
    instance.chiliAccountManager = chiliAccountManager;
  }

  public static void injectAnalyticsEvents(ChromecastPresenter instance,
      AnalyticsEvents analyticsEvents) {
    instance.analyticsEvents = analyticsEvents;
  }
}
