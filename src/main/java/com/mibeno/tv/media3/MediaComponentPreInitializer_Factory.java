/*
 * Builds MediaComponentPreInitializer objects for dependency injection: create() keeps five
 * providers, and each get() asks every provider for a value and passes the results, in constructor
 * order, to newInstance(). Nothing is cached here, so whether two get() calls share dependencies
 * depends only on how each provider is bound.
 */
package com.mibeno.tv.media3;

import android.content.Context;

import com.mibeno.tv.media3.drm.DrmBuilder;

import dagger.internal.Factory;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import tv.chili.common.android.libs.app.AppConfig;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MediaComponentPreInitializer_Factory implements Factory<MediaComponentPreInitializer> {
  private final Provider<Context> contextProvider;

  private final Provider<DrmBuilder> drmBuilderProvider;

  private final Provider<OkHttpClient> streamingClientProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<StreamingUtils> streamingUtilsProvider;

  // Private, so instances come only from create(); a null provider is accepted here and fails only
  // when get() reads it.
  private MediaComponentPreInitializer_Factory(Provider<Context> contextProvider,
      Provider<DrmBuilder> drmBuilderProvider,
      Provider<OkHttpClient> streamingClientProvider, Provider<AppConfig> appConfigProvider,
      Provider<StreamingUtils> streamingUtilsProvider) {
    this.contextProvider = contextProvider;
    this.drmBuilderProvider = drmBuilderProvider;
    this.streamingClientProvider = streamingClientProvider;
    this.appConfigProvider = appConfigProvider;
    this.streamingUtilsProvider = streamingUtilsProvider;
  }

  @Override
  public MediaComponentPreInitializer get() {
    // Each call asks every provider again, so a provider bound without a scope yields a new
    // dependency per instance.
    return newInstance(contextProvider.get(), drmBuilderProvider.get(), streamingClientProvider.get(), appConfigProvider.get(), streamingUtilsProvider.get());
  }

  public static MediaComponentPreInitializer_Factory create(Provider<Context> contextProvider,
      Provider<DrmBuilder> drmBuilderProvider,
      Provider<OkHttpClient> streamingClientProvider, Provider<AppConfig> appConfigProvider,
      Provider<StreamingUtils> streamingUtilsProvider) {
    return new MediaComponentPreInitializer_Factory(contextProvider, drmBuilderProvider, streamingClientProvider, appConfigProvider, streamingUtilsProvider);
  }

  // Calls the constructor directly, so callers holding all five dependencies can skip the
  // providers; argument order must match the constructor's.
  public static MediaComponentPreInitializer newInstance(Context context, DrmBuilder drmBuilder,
      OkHttpClient streamingClient, AppConfig appConfig, StreamingUtils streamingUtils) {
    return new MediaComponentPreInitializer(context, drmBuilder, streamingClient, appConfig, streamingUtils);
  }
}
