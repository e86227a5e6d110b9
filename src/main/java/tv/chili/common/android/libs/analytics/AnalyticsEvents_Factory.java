/*
 * Builds AnalyticsEvents instances for Dagger. Each get() asks all six providers held since
 * construction for a value, casts each to the constructor's parameter type and passes them to
 * newInstance, which calls the AnalyticsEvents constructor directly. create is a static equivalent
 * of the constructor. The providers are raw Provider types, so a provider bound to the wrong type
 * goes unnoticed at construction and fails with a ClassCastException only when get() runs.
 */
package tv.chili.common.android.libs.analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.content.Context;

import com.android.volley.RequestQueue;

import tv.chili.common.android.libs.app.AppConfig;
import tv.chili.common.android.libs.user.ChiliAccountManager;
import tv.chili.services.data.configuration.ConfigurationLocalDatasource;

public final class AnalyticsEvents_Factory implements Factory {
  private final Provider contextProvider;

  private final Provider accountManagerProvider;

  private final Provider configurationLocalDatasourceProvider;

  private final Provider requestQueueProvider;

  private final Provider analyticsProvider;

  private final Provider appConfigProvider;

  public AnalyticsEvents_Factory(Provider contextProvider,
      Provider accountManagerProvider,
      Provider configurationLocalDatasourceProvider,
      Provider requestQueueProvider, Provider analyticsProvider,
      Provider appConfigProvider) {
    this.contextProvider = contextProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.configurationLocalDatasourceProvider = configurationLocalDatasourceProvider;
    this.requestQueueProvider = requestQueueProvider;
    this.analyticsProvider = analyticsProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public AnalyticsEvents get() {
    // Every call asks each provider anew, so whether two AnalyticsEvents share a Context or a
    // RequestQueue depends on how those providers are scoped. The argument order here must match
    // newInstance's parameter list exactly.
    return newInstance((Context) contextProvider.get(), (ChiliAccountManager) accountManagerProvider.get(), (ConfigurationLocalDatasource) configurationLocalDatasourceProvider.get(), (RequestQueue) requestQueueProvider.get(), (AnalyticsWrapper) analyticsProvider.get(), (AppConfig) appConfigProvider.get());
  }

  public static AnalyticsEvents_Factory create(Provider contextProvider,
      Provider accountManagerProvider,
      Provider configurationLocalDatasourceProvider,
      Provider requestQueueProvider, Provider analyticsProvider,
      Provider appConfigProvider) {
    return new AnalyticsEvents_Factory(contextProvider, accountManagerProvider, configurationLocalDatasourceProvider, requestQueueProvider, analyticsProvider, appConfigProvider);
  }

  /**
   * Lets a caller that already holds all six dependencies build an AnalyticsEvents without going
   * through any Provider.
   */
  public static AnalyticsEvents newInstance(Context context, ChiliAccountManager accountManager,
      ConfigurationLocalDatasource configurationLocalDatasource, RequestQueue requestQueue,
      AnalyticsWrapper analytics, AppConfig appConfig) {
    return new AnalyticsEvents(context, accountManager, configurationLocalDatasource, requestQueue, analytics, appConfig);
  }
}
