/*
 * Supplies the OneTrust headless SDK object by passing an Android Context to the module and
 * rejecting a null result.
 */
package tv.chili.android.fifacommon.analytics;

import android.content.Context;

import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AnalyticsModule_ProvideOnetrustFactory implements Factory<OTPublishersHeadlessSDK> {
  private final AnalyticsModule module;

  private final Provider<Context> contextProvider;

  private AnalyticsModule_ProvideOnetrustFactory(AnalyticsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public OTPublishersHeadlessSDK get() {
    // The Context is resolved and the module is called on every get(), so keeping a single SDK
    // instance is left to a scope or to the module.
    return provideOnetrust(module, contextProvider.get());
  }

  public static AnalyticsModule_ProvideOnetrustFactory create(AnalyticsModule module,
      Provider<Context> contextProvider) {
    return new AnalyticsModule_ProvideOnetrustFactory(module, contextProvider);
  }

  public static OTPublishersHeadlessSDK provideOnetrust(AnalyticsModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideOnetrust(context));
  }
}
