/*
 * Dagger factory that builds MobileLogoutUtils by handing a context, account manager, auth
 * utilities and analytics events to the module's provideLogoutUtils method. create stores the
 * module and four providers; get then pulls one value from each provider and passes them, with the
 * module, to the static provideLogoutUtils, which rejects a null result.
 */
package tv.chili.android.genericmobile.utils.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import tv.chili.android.genericmobile.utils.MobileLogoutUtils;
import tv.chili.common.android.libs.analytics.AnalyticsEvents;
import tv.chili.common.android.libs.user.ChiliAccountManager;
import tv.chili.common.android.libs.utils.AuthUtils;

public final class MobileLogoutUtilsModule_ProvideLogoutUtilsFactory implements Factory<MobileLogoutUtils> {
  private final MobileLogoutUtilsModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ChiliAccountManager> chiliAccountManagerProvider;

  private final Provider<AuthUtils> authUtilsProvider;

  private final Provider<AnalyticsEvents> analyticsEventsProvider;

  /**
   * Private, so instances come only from create; the providers are held here and not resolved
   * until get runs.
   */
  private MobileLogoutUtilsModule_ProvideLogoutUtilsFactory(MobileLogoutUtilsModule module,
      Provider<Context> contextProvider,
      Provider<ChiliAccountManager> chiliAccountManagerProvider,
      Provider<AuthUtils> authUtilsProvider,
      Provider<AnalyticsEvents> analyticsEventsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.chiliAccountManagerProvider = chiliAccountManagerProvider;
    this.authUtilsProvider = authUtilsProvider;
    this.analyticsEventsProvider = analyticsEventsProvider;
  }

  @Override
  public MobileLogoutUtils get() {
    // Each call asks every provider again and reruns the module method; this class keeps no
    // instance between calls.
    return provideLogoutUtils(module, contextProvider.get(), chiliAccountManagerProvider.get(), authUtilsProvider.get(), analyticsEventsProvider.get());
  }

  public static MobileLogoutUtilsModule_ProvideLogoutUtilsFactory create(MobileLogoutUtilsModule module,
      Provider<Context> contextProvider,
      Provider<ChiliAccountManager> chiliAccountManagerProvider,
      Provider<AuthUtils> authUtilsProvider,
      Provider<AnalyticsEvents> analyticsEventsProvider) {
    return new MobileLogoutUtilsModule_ProvideLogoutUtilsFactory(module, contextProvider, chiliAccountManagerProvider, authUtilsProvider, analyticsEventsProvider);
  }

  public static MobileLogoutUtils provideLogoutUtils(MobileLogoutUtilsModule instance,
      Context context, ChiliAccountManager chiliAccountManager, AuthUtils authUtils,
      AnalyticsEvents analyticsEvents) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive null from this factory.
    return Preconditions.checkNotNullFromProvides(instance.provideLogoutUtils(context, chiliAccountManager, authUtils, analyticsEvents));
  }
}
