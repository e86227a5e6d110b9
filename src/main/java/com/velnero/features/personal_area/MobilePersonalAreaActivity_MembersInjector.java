/*
 * Fills a MobilePersonalAreaActivity's fields from five providers. The constructor or create
 * stores the providers, and injectMembers calls get() on each one in a fixed order. The analytics
 * and ANR values go through GenericComposeActivity_MembersInjector's setters for the parent
 * class's fields. The typeface, account manager and Chromecast presenter are set by this class's
 * own static methods. Every injectMembers call fetches fresh values, so whether instances are
 * shared depends on how each provider is scoped.
 */
package com.velnero.features.personal_area;

import android.graphics.Typeface;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.chili.common.android.libs.activities.GenericComposeActivity_MembersInjector;
import tv.chili.common.android.libs.analytics.AnalyticsEvents;
import tv.chili.common.android.libs.analytics.AnrDetector;
import tv.chili.common.android.libs.dagger.annotations.Condensed;
import tv.chili.common.android.libs.user.ChiliAccountManager;
import tv.core.chromecast.ChromecastContract;

public final class MobilePersonalAreaActivity_MembersInjector implements MembersInjector<MobilePersonalAreaActivity> {
  private final Provider<AnalyticsEvents> analyticsEventsProvider;

  private final Provider<AnrDetector> anrDetectorProvider;

  private final Provider<Typeface> typefaceProvider;

  private final Provider<ChiliAccountManager> chiliAccountManagerProvider;

  private final Provider<ChromecastContract.Presenter> chromecastPresenterProvider;

  public MobilePersonalAreaActivity_MembersInjector(
      Provider<AnalyticsEvents> analyticsEventsProvider,
      Provider<AnrDetector> anrDetectorProvider, Provider<Typeface> typefaceProvider,
      Provider<ChiliAccountManager> chiliAccountManagerProvider,
      Provider<ChromecastContract.Presenter> chromecastPresenterProvider) {
    this.analyticsEventsProvider = analyticsEventsProvider;
    this.anrDetectorProvider = anrDetectorProvider;
    this.typefaceProvider = typefaceProvider;
    this.chiliAccountManagerProvider = chiliAccountManagerProvider;
    this.chromecastPresenterProvider = chromecastPresenterProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<MobilePersonalAreaActivity> create(
      Provider<AnalyticsEvents> analyticsEventsProvider,
      Provider<AnrDetector> anrDetectorProvider, Provider<Typeface> typefaceProvider,
      Provider<ChiliAccountManager> chiliAccountManagerProvider,
      Provider<ChromecastContract.Presenter> chromecastPresenterProvider) {
    return new MobilePersonalAreaActivity_MembersInjector(analyticsEventsProvider, anrDetectorProvider, typefaceProvider, chiliAccountManagerProvider, chromecastPresenterProvider);
  }

  @Override
  public void injectMembers(MobilePersonalAreaActivity instance) {
    // Parent-class fields are filled first, then the fields declared on MobilePersonalAreaActivity
    // itself.
    GenericComposeActivity_MembersInjector.injectAnalyticsEvents(instance, analyticsEventsProvider.get());
    GenericComposeActivity_MembersInjector.injectAnrDetector(instance, anrDetectorProvider.get());
    injectTypeface(instance, typefaceProvider.get());
    injectChiliAccountManager(instance, chiliAccountManagerProvider.get());
    injectChromecastPresenter(instance, chromecastPresenterProvider.get());
  }

  @Condensed
  public static void injectTypeface(MobilePersonalAreaActivity instance, Typeface typeface) {
    instance.typeface = typeface;
  }

  public static void injectChiliAccountManager(MobilePersonalAreaActivity instance,
      ChiliAccountManager chiliAccountManager) {
    instance.chiliAccountManager = chiliAccountManager;
  }

  public static void injectChromecastPresenter(MobilePersonalAreaActivity instance,
      ChromecastContract.Presenter chromecastPresenter) {
    instance.chromecastPresenter = chromecastPresenter;
  }
}
