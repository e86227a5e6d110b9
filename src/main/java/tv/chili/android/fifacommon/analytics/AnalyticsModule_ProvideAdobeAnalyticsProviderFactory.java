/*
 * Supplies the Adobe analytics provider by calling the module's no-argument method and rejecting a
 * null result, with each get() calling the module again.
 */
package tv.chili.android.fifacommon.analytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnalyticsModule_ProvideAdobeAnalyticsProviderFactory implements Factory<AdobeAnalyticsProvider> {
  private final AnalyticsModule module;

  private AnalyticsModule_ProvideAdobeAnalyticsProviderFactory(AnalyticsModule module) {
    this.module = module;
  }

  @Override
  public AdobeAnalyticsProvider get() {
    return provideAdobeAnalyticsProvider(module);
  }

  public static AnalyticsModule_ProvideAdobeAnalyticsProviderFactory create(
      AnalyticsModule module) {
    return new AnalyticsModule_ProvideAdobeAnalyticsProviderFactory(module);
  }

  /**
   * This can be called without a factory instance, and a null from the module raises
   * NullPointerException instead of being passed on.
   */
  public static AdobeAnalyticsProvider provideAdobeAnalyticsProvider(AnalyticsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAdobeAnalyticsProvider());
  }
}
