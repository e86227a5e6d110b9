/*
 * Holds one Provider per dependency of SplashActivity, and in injectMembers pulls a value from
 * each and writes it into the activity's fields. The two GenericComposeActivity fields are set
 * first through that class's own injector. The five SplashActivity fields follow through the
 * static setters here, which other code can also call directly with a ready value. Each
 * injectMembers call asks every provider anew, so whether an activity gets a shared or a fresh
 * instance depends on how each Provider was built.
 */
package com.mibeno.mobile;

import com.mibeno.plus.kpi.KpiTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.chili.common.android.libs.activities.GenericComposeActivity_MembersInjector;
import tv.chili.common.android.libs.analytics.AnalyticsEvents;
import tv.chili.common.android.libs.analytics.AnalyticsWrapper;
import tv.chili.common.android.libs.analytics.AnrDetector;
import tv.chili.common.android.libs.app.AppConfig;
import tv.chili.common.android.libs.user.ChiliAccountManager;
import tv.chili.services.data.configuration.Configuration;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<AnalyticsEvents> analyticsEventsProvider;

  private final Provider<AnrDetector> anrDetectorProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<AnalyticsWrapper> analyticsWrapperProvider;

  private final Provider<ChiliAccountManager> chiliAccountManagerProvider;

  private final Provider<KpiTracker> kpiTrackerProvider;

  private final Provider<Configuration> configurationProvider;

  /**
   * Stores the seven providers without calling them; no dependency is created until injectMembers
   * runs.
   */
  public SplashActivity_MembersInjector(Provider<AnalyticsEvents> analyticsEventsProvider,
      Provider<AnrDetector> anrDetectorProvider, Provider<AppConfig> appConfigProvider,
      Provider<AnalyticsWrapper> analyticsWrapperProvider,
      Provider<ChiliAccountManager> chiliAccountManagerProvider,
      Provider<KpiTracker> kpiTrackerProvider, Provider<Configuration> configurationProvider) {
    this.analyticsEventsProvider = analyticsEventsProvider;
    this.anrDetectorProvider = anrDetectorProvider;
    this.appConfigProvider = appConfigProvider;
    this.analyticsWrapperProvider = analyticsWrapperProvider;
    this.chiliAccountManagerProvider = chiliAccountManagerProvider;
    this.kpiTrackerProvider = kpiTrackerProvider;
    this.configurationProvider = configurationProvider;
  }

  /**
   * Static factory that returns the same injector as the constructor, typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<SplashActivity> create(
      Provider<AnalyticsEvents> analyticsEventsProvider,
      Provider<AnrDetector> anrDetectorProvider, Provider<AppConfig> appConfigProvider,
      Provider<AnalyticsWrapper> analyticsWrapperProvider,
      Provider<ChiliAccountManager> chiliAccountManagerProvider,
      Provider<KpiTracker> kpiTrackerProvider, Provider<Configuration> configurationProvider) {
    return new SplashActivity_MembersInjector(analyticsEventsProvider, anrDetectorProvider, appConfigProvider, analyticsWrapperProvider, chiliAccountManagerProvider, kpiTrackerProvider, configurationProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // Base-class fields go in first, so they are set before the SplashActivity-specific ones. A
    // Provider whose get() throws stops the sequence and leaves every later field unset.
    GenericComposeActivity_MembersInjector.injectAnalyticsEvents(instance, analyticsEventsProvider.get());
    GenericComposeActivity_MembersInjector.injectAnrDetector(instance, anrDetectorProvider.get());
    injectAppConfig(instance, appConfigProvider.get());
    injectAnalyticsWrapper(instance, analyticsWrapperProvider.get());
    injectChiliAccountManager(instance, chiliAccountManagerProvider.get());
    injectKpiTracker(instance, kpiTrackerProvider.get());
    injectConfiguration(instance, configurationProvider.get());
  }

  /**
   * Each setter assigns one field directly, so that field must be visible within this package; a
   * null argument is stored as is.
   */
  public static void injectAppConfig(SplashActivity instance, AppConfig appConfig) {
    instance.appConfig = appConfig;
  }

  public static void injectAnalyticsWrapper(SplashActivity instance,
      AnalyticsWrapper analyticsWrapper) {
    instance.analyticsWrapper = analyticsWrapper;
  }

  public static void injectChiliAccountManager(SplashActivity instance,
      ChiliAccountManager chiliAccountManager) {
    instance.chiliAccountManager = chiliAccountManager;
  }

  public static void injectKpiTracker(SplashActivity instance, KpiTracker kpiTracker) {
    instance.kpiTracker = kpiTracker;
  }

  public static void injectConfiguration(SplashActivity instance, Configuration configuration) {
    instance.configuration = configuration;
  }
}
