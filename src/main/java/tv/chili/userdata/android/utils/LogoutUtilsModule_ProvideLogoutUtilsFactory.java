/*
 * Builds LogoutUtils on request. It pulls a Context, a ChiliAccountManager, AnalyticsEvents and
 * AuthUtils from their providers and passes them to the module's provideLogoutUtils method. The
 * static create method stores the module and providers, get resolves them, and the static
 * provideLogoutUtils method rejects a null result.
 */
package tv.chili.userdata.android.utils;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import tv.chili.common.android.libs.analytics.AnalyticsEvents;
import tv.chili.common.android.libs.user.ChiliAccountManager;
import tv.chili.common.android.libs.utils.AuthUtils;

public final class LogoutUtilsModule_ProvideLogoutUtilsFactory implements Factory<LogoutUtils> {
  private final LogoutUtilsModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ChiliAccountManager> chiliAccountManagerProvider;

  private final Provider<AnalyticsEvents> analyticsEventsProvider;

  private final Provider<AuthUtils> authUtilsProvider;

  /**
   * The constructor is private, so instances come only from create, and storing the providers does
   * not resolve any of them.
   */
  private LogoutUtilsModule_ProvideLogoutUtilsFactory(LogoutUtilsModule module,
      Provider<Context> contextProvider,
      Provider<ChiliAccountManager> chiliAccountManagerProvider,
      Provider<AnalyticsEvents> analyticsEventsProvider,
      Provider<AuthUtils> authUtilsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.chiliAccountManagerProvider = chiliAccountManagerProvider;
    this.analyticsEventsProvider = analyticsEventsProvider;
    this.authUtilsProvider = authUtilsProvider;
  }

  @Override
  public LogoutUtils get() {
    // Every call asks each provider for a value and runs the module method again. Whether the
    // dependencies, or the LogoutUtils itself, are shared between calls depends on the providers'
    // scopes and on what the module returns.
    return provideLogoutUtils(module, contextProvider.get(), chiliAccountManagerProvider.get(), analyticsEventsProvider.get(), authUtilsProvider.get());
  }

  public static LogoutUtilsModule_ProvideLogoutUtilsFactory create(LogoutUtilsModule module,
      Provider<Context> contextProvider,
      Provider<ChiliAccountManager> chiliAccountManagerProvider,
      Provider<AnalyticsEvents> analyticsEventsProvider,
      Provider<AuthUtils> authUtilsProvider) {
    // Only wraps the given module and providers; nothing is resolved until get is called.
    return new LogoutUtilsModule_ProvideLogoutUtilsFactory(module, contextProvider, chiliAccountManagerProvider, analyticsEventsProvider, authUtilsProvider);
  }

  public static LogoutUtils provideLogoutUtils(LogoutUtilsModule instance, Context context,
      ChiliAccountManager chiliAccountManager, AnalyticsEvents analyticsEvents,
      AuthUtils authUtils) {
    // checkNotNullFromProvides throws if the module method returns null, so this path never hands
    // out a null LogoutUtils.
    return Preconditions.checkNotNullFromProvides(instance.provideLogoutUtils(context, chiliAccountManager, analyticsEvents, authUtils));
  }
}
