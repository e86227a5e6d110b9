package tv.chili.common.android.libs.activities;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import tv.chili.common.android.libs.analytics.AnalyticsEvents;

/**
 * Written by hand in the shape of Dagger's output (no annotation processing runs in this build):
 * injects GenericActivity's field; subclasses' injectors call the static method.
 */
public final class GenericActivity_MembersInjector implements MembersInjector<GenericActivity> {
  private final Provider<AnalyticsEvents> analyticsEventsProvider;

  public GenericActivity_MembersInjector(Provider<AnalyticsEvents> analyticsEventsProvider) {
    this.analyticsEventsProvider = analyticsEventsProvider;
  }

  public static MembersInjector<GenericActivity> create(
      Provider<AnalyticsEvents> analyticsEventsProvider) {
    return new GenericActivity_MembersInjector(analyticsEventsProvider);
  }

  @Override
  public void injectMembers(GenericActivity instance) {
    injectAnalyticsEvents(instance, analyticsEventsProvider.get());
  }

  @InjectedFieldSignature("tv.chili.common.android.libs.activities.GenericActivity.analyticsEvents")
  public static void injectAnalyticsEvents(GenericActivity instance,
      AnalyticsEvents analyticsEvents) {
    instance.analyticsEvents = analyticsEvents;
  }
}
