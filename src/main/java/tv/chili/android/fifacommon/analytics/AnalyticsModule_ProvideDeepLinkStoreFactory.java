/*
 * Supplies the deep-link store by resolving a deep-link parameter reader and passing it to the
 * module, whose result is checked for null.
 */
package tv.chili.android.fifacommon.analytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import tv.chili.common.android.libs.deep_link.DeepLinkParamReader;
import tv.chili.common.android.libs.deep_link.DeepLinkStore;

public final class AnalyticsModule_ProvideDeepLinkStoreFactory implements Factory<DeepLinkStore> {
  private final AnalyticsModule module;

  private final Provider<DeepLinkParamReader> deepLinkParamReaderProvider;

  private AnalyticsModule_ProvideDeepLinkStoreFactory(AnalyticsModule module,
      Provider<DeepLinkParamReader> deepLinkParamReaderProvider) {
    this.module = module;
    this.deepLinkParamReaderProvider = deepLinkParamReaderProvider;
  }

  @Override
  public DeepLinkStore get() {
    // The reader is resolved before the module runs. Through this module's reader factory, that
    // step resolves only the use case and leaves the analytics wrapper unbuilt.
    return provideDeepLinkStore(module, deepLinkParamReaderProvider.get());
  }

  public static AnalyticsModule_ProvideDeepLinkStoreFactory create(AnalyticsModule module,
      Provider<DeepLinkParamReader> deepLinkParamReaderProvider) {
    return new AnalyticsModule_ProvideDeepLinkStoreFactory(module, deepLinkParamReaderProvider);
  }

  public static DeepLinkStore provideDeepLinkStore(AnalyticsModule instance,
      DeepLinkParamReader deepLinkParamReader) {
    return Preconditions.checkNotNullFromProvides(instance.provideDeepLinkStore(deepLinkParamReader));
  }
}
