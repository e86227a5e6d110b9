/*
 * Supplies LogoutUtils through LogoutUtilsModule.provideLogoutUtils, which receives a context, a
 * Volley request queue, the account manager and analytics events. The module and four providers
 * are stored at construction. Each get() resolves the four dependencies in that order and passes
 * them, with the module, to the static method. checkNotNullFromProvides turns a null module result
 * into a NullPointerException, so callers never receive null.
 */
package tv.chili.android.apps.utils;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.Context;

import com.android.volley.RequestQueue;

import dagger.internal.Preconditions;

import tv.chili.common.android.libs.analytics.AnalyticsEvents;
import tv.chili.common.android.libs.user.ChiliAccountManager;

public final class LogoutUtilsModule_ProvideLogoutUtilsFactory implements Factory {
  private final LogoutUtilsModule module;

  private final Provider contextProvider;

  private final Provider requestQueueProvider;

  private final Provider chiliAccountManagerProvider;

  private final Provider analyticsEventsProvider;

  public LogoutUtilsModule_ProvideLogoutUtilsFactory(LogoutUtilsModule module,
      Provider contextProvider, Provider requestQueueProvider,
      Provider chiliAccountManagerProvider,
      Provider analyticsEventsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.requestQueueProvider = requestQueueProvider;
    this.chiliAccountManagerProvider = chiliAccountManagerProvider;
    this.analyticsEventsProvider = analyticsEventsProvider;
  }

  @Override
  public LogoutUtils get() {
    // Each raw provider result is cast here. A provider bound to the wrong type surfaces as a
    // ClassCastException on this call, not when the factory is created.
    return provideLogoutUtils(module, (Context) contextProvider.get(), (RequestQueue) requestQueueProvider.get(), (ChiliAccountManager) chiliAccountManagerProvider.get(), (AnalyticsEvents) analyticsEventsProvider.get());
  }

  public static LogoutUtilsModule_ProvideLogoutUtilsFactory create(LogoutUtilsModule module,
      Provider contextProvider, Provider requestQueueProvider,
      Provider chiliAccountManagerProvider,
      Provider analyticsEventsProvider) {
    return new LogoutUtilsModule_ProvideLogoutUtilsFactory(module, contextProvider, requestQueueProvider, chiliAccountManagerProvider, analyticsEventsProvider);
  }

  /**
   * Static entry for callers that already hold the module and all four dependencies.
   */
  public static LogoutUtils provideLogoutUtils(LogoutUtilsModule instance, Context context,
      RequestQueue requestQueue, ChiliAccountManager chiliAccountManager,
      AnalyticsEvents analyticsEvents) {
    return Preconditions.checkNotNullFromProvides(instance.provideLogoutUtils(context, requestQueue, chiliAccountManager, analyticsEvents));
  }
}
