package tv.chili.android.apps.utils;

import ac.a_2;

import android.content.Context;

import com.android.volley.RequestQueue;

import fb.b_2;

import tv.chili.common.android.libs.analytics.AnalyticsEvents;
import tv.chili.common.android.libs.user.ChiliAccountManager;

/**
 * All four dependencies are resolved on every get(), so each LogoutUtils sees the providers'
 * current values.
 */
public final class LogoutUtilsModule_ProvideLogoutUtilsFactory implements a_2 {
  private final LogoutUtilsModule module;

  private final a_2 contextProvider;

  private final a_2 requestQueueProvider;

  private final a_2 chiliAccountManagerProvider;

  private final a_2 analyticsEventsProvider;

  public LogoutUtilsModule_ProvideLogoutUtilsFactory(LogoutUtilsModule module,
      a_2 contextProvider, a_2 requestQueueProvider,
      a_2 chiliAccountManagerProvider,
      a_2 analyticsEventsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.requestQueueProvider = requestQueueProvider;
    this.chiliAccountManagerProvider = chiliAccountManagerProvider;
    this.analyticsEventsProvider = analyticsEventsProvider;
  }

  @Override
  public LogoutUtils get() {
    // The order must stay context, request queue, account manager, analytics. The providers share
    // one type, so a mix-up shows only as a cast failure here.
    return provideLogoutUtils(module, (Context) contextProvider.get(), (RequestQueue) requestQueueProvider.get(), (ChiliAccountManager) chiliAccountManagerProvider.get(), (AnalyticsEvents) analyticsEventsProvider.get());
  }

  public static LogoutUtilsModule_ProvideLogoutUtilsFactory create(LogoutUtilsModule module,
      a_2 contextProvider, a_2 requestQueueProvider,
      a_2 chiliAccountManagerProvider,
      a_2 analyticsEventsProvider) {
    return new LogoutUtilsModule_ProvideLogoutUtilsFactory(module, contextProvider, requestQueueProvider, chiliAccountManagerProvider, analyticsEventsProvider);
  }

  public static LogoutUtils provideLogoutUtils(LogoutUtilsModule instance, Context context,
      RequestQueue requestQueue, ChiliAccountManager chiliAccountManager,
      AnalyticsEvents analyticsEvents) {
    return (LogoutUtils) b_2.c(instance.provideLogoutUtils(context, requestQueue, chiliAccountManager, analyticsEvents));
  }
}
