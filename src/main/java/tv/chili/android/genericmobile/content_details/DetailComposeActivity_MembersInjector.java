/*
 * Injects six dependencies into a DetailComposeActivity. Analytics events and the ANR detector go
 * through GenericComposeActivity's static injector. The account manager, Chromecast presenter,
 * streaming repository and KPI tracker go through this class's static setters. Each dependency has
 * its own Provider, captured in the constructor, whose parameter order matches create and the
 * assignment order in injectMembers. Adding a dependency means adding a field, a constructor
 * parameter, a create parameter, a setter and an injectMembers line together, keeping them all in
 * the same order.
 */
package tv.chili.android.genericmobile.content_details;

import com.mibeno.plus.kpi.KpiTracker;
import com.mibeno.tv.media3.repositories.StreamingRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.chili.common.android.libs.activities.GenericComposeActivity_MembersInjector;
import tv.chili.common.android.libs.analytics.AnalyticsEvents;
import tv.chili.common.android.libs.analytics.AnrDetector;
import tv.chili.common.android.libs.user.ChiliAccountManager;
import tv.core.chromecast.ChromecastContract;

public final class DetailComposeActivity_MembersInjector implements MembersInjector<DetailComposeActivity> {
  private final Provider<AnalyticsEvents> analyticsEventsProvider;

  private final Provider<AnrDetector> anrDetectorProvider;

  private final Provider<ChiliAccountManager> chiliAccountManagerProvider;

  private final Provider<ChromecastContract.Presenter> chromecastPresenterProvider;

  /**
   * The provider's type is StreamingRepository, but the field it fills is named
   * streamingSessionRepository. The setter name follows the field, not the type.
   */
  private final Provider<StreamingRepository> streamingSessionRepositoryProvider;

  private final Provider<KpiTracker> kpiTrackerProvider;

  public DetailComposeActivity_MembersInjector(Provider<AnalyticsEvents> analyticsEventsProvider,
      Provider<AnrDetector> anrDetectorProvider,
      Provider<ChiliAccountManager> chiliAccountManagerProvider,
      Provider<ChromecastContract.Presenter> chromecastPresenterProvider,
      Provider<StreamingRepository> streamingSessionRepositoryProvider,
      Provider<KpiTracker> kpiTrackerProvider) {
    this.analyticsEventsProvider = analyticsEventsProvider;
    this.anrDetectorProvider = anrDetectorProvider;
    this.chiliAccountManagerProvider = chiliAccountManagerProvider;
    this.chromecastPresenterProvider = chromecastPresenterProvider;
    this.streamingSessionRepositoryProvider = streamingSessionRepositoryProvider;
    this.kpiTrackerProvider = kpiTrackerProvider;
  }

  public static MembersInjector<DetailComposeActivity> create(
      Provider<AnalyticsEvents> analyticsEventsProvider,
      Provider<AnrDetector> anrDetectorProvider,
      Provider<ChiliAccountManager> chiliAccountManagerProvider,
      Provider<ChromecastContract.Presenter> chromecastPresenterProvider,
      Provider<StreamingRepository> streamingSessionRepositoryProvider,
      Provider<KpiTracker> kpiTrackerProvider) {
    // The arguments must stay in the constructor's order. Several are Providers of different
    // types, but a swap between two of the same type would compile silently.
    return new DetailComposeActivity_MembersInjector(analyticsEventsProvider, anrDetectorProvider, chiliAccountManagerProvider, chromecastPresenterProvider, streamingSessionRepositoryProvider, kpiTrackerProvider);
  }

  @Override
  public void injectMembers(DetailComposeActivity instance) {
    // The two inherited fields are set first, in the same way as for other GenericComposeActivity
    // subclasses, before the fields specific to this activity.
    GenericComposeActivity_MembersInjector.injectAnalyticsEvents(instance, analyticsEventsProvider.get());
    GenericComposeActivity_MembersInjector.injectAnrDetector(instance, anrDetectorProvider.get());
    injectChiliAccountManager(instance, chiliAccountManagerProvider.get());
    injectChromecastPresenter(instance, chromecastPresenterProvider.get());
    injectStreamingSessionRepository(instance, streamingSessionRepositoryProvider.get());
    // Each provider is read once per call. Nothing here prevents a second injectMembers call from
    // overwriting all six fields with fresh instances.
    injectKpiTracker(instance, kpiTrackerProvider.get());
  }

  public static void injectChiliAccountManager(DetailComposeActivity instance,
      ChiliAccountManager chiliAccountManager) {
    instance.chiliAccountManager = chiliAccountManager;
  }

  public static void injectChromecastPresenter(DetailComposeActivity instance,
      ChromecastContract.Presenter chromecastPresenter) {
    instance.chromecastPresenter = chromecastPresenter;
  }

  public static void injectStreamingSessionRepository(DetailComposeActivity instance,
      StreamingRepository streamingSessionRepository) {
    // A direct field write, so the activity's streamingSessionRepository must be visible from this
    // package rather than private.
    instance.streamingSessionRepository = streamingSessionRepository;
  }

  public static void injectKpiTracker(DetailComposeActivity instance, KpiTracker kpiTracker) {
    // This is the last assignment in injectMembers. Code in the activity that reads kpiTracker
    // needs injection to have finished.
    instance.kpiTracker = kpiTracker;
  }
}
