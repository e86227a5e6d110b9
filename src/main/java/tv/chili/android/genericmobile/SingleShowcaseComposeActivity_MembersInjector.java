/*
 * Injects three fields into a SingleShowcaseComposeActivity. Two are inherited from
 * GenericComposeActivity and are set through that class's own static injector methods. The third,
 * the Chromecast presenter, is set through this class's setter. The providers are stored at
 * construction and read only when injectMembers runs.
 */
package tv.chili.android.genericmobile;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.chili.common.android.libs.activities.GenericComposeActivity_MembersInjector;
import tv.chili.common.android.libs.analytics.AnalyticsEvents;
import tv.chili.common.android.libs.analytics.AnrDetector;
import tv.core.chromecast.ChromecastContract;

public final class SingleShowcaseComposeActivity_MembersInjector implements MembersInjector<SingleShowcaseComposeActivity> {
  private final Provider<AnalyticsEvents> analyticsEventsProvider;

  private final Provider<AnrDetector> anrDetectorProvider;

  private final Provider<ChromecastContract.Presenter> chromecastPresenterProvider;

  public SingleShowcaseComposeActivity_MembersInjector(
      Provider<AnalyticsEvents> analyticsEventsProvider,
      Provider<AnrDetector> anrDetectorProvider,
      Provider<ChromecastContract.Presenter> chromecastPresenterProvider) {
    this.analyticsEventsProvider = analyticsEventsProvider;
    this.anrDetectorProvider = anrDetectorProvider;
    this.chromecastPresenterProvider = chromecastPresenterProvider;
  }

  public static MembersInjector<SingleShowcaseComposeActivity> create(
      Provider<AnalyticsEvents> analyticsEventsProvider,
      Provider<AnrDetector> anrDetectorProvider,
      Provider<ChromecastContract.Presenter> chromecastPresenterProvider) {
    return new SingleShowcaseComposeActivity_MembersInjector(analyticsEventsProvider, anrDetectorProvider, chromecastPresenterProvider);
  }

  @Override
  public void injectMembers(SingleShowcaseComposeActivity instance) {
    // Superclass fields are filled first by GenericComposeActivity_MembersInjector, so the
    // inherited fields are assigned by the same code for every subclass of that activity.
    GenericComposeActivity_MembersInjector.injectAnalyticsEvents(instance, analyticsEventsProvider.get());
    GenericComposeActivity_MembersInjector.injectAnrDetector(instance, anrDetectorProvider.get());
    // The Chromecast presenter is the only field declared on this activity itself. It is assigned
    // after both inherited fields.
    injectChromecastPresenter(instance, chromecastPresenterProvider.get());
  }

  public static void injectChromecastPresenter(SingleShowcaseComposeActivity instance,
      ChromecastContract.Presenter chromecastPresenter) {
    // A direct field write, so chromecastPresenter must be visible from this package.
    instance.chromecastPresenter = chromecastPresenter;
  }
}
