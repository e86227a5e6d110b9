/*
 * Provides a NotificationInterface to Dagger by taking a Configuration from its provider and
 * passing it to NotificationModule.provideNotificationHelper. get() resolves the configuration
 * again on every call. The static provideNotificationHelper does the same work for a caller that
 * already holds a Configuration.
 */
package com.mibeno.mobile.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import tv.chili.common.android.libs.notifications.NotificationInterface;
import tv.chili.services.data.configuration.Configuration;

public final class NotificationModule_ProvideNotificationHelperFactory implements Factory<NotificationInterface> {
  private final NotificationModule module;

  private final Provider<Configuration> configurationProvider;

  private NotificationModule_ProvideNotificationHelperFactory(NotificationModule module,
      Provider<Configuration> configurationProvider) {
    this.module = module;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public NotificationInterface get() {
    // The configuration is fetched at the moment of the request, not at construction. A
    // Configuration binding that changes over time is therefore read fresh each time.
    return provideNotificationHelper(module, configurationProvider.get());
  }

  public static NotificationModule_ProvideNotificationHelperFactory create(
      NotificationModule module, Provider<Configuration> configurationProvider) {
    return new NotificationModule_ProvideNotificationHelperFactory(module, configurationProvider);
  }

  public static NotificationInterface provideNotificationHelper(NotificationModule instance,
      Configuration configuration) {
    // A null return from the module makes checkNotNullFromProvides throw instead of injecting
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationHelper(configuration));
  }
}
