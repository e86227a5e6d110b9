/*
 * Obtains a MediaComponentPreInitializer from the PreInitializationModule singleton, feeding it a
 * Context, a DrmBuilder, an OkHttpClient for streaming, an AppConfig and StreamingUtils. get
 * resolves the five providers in that order and passes them to
 * provideMediaComponentPreInitializer. That method reaches the module through its static INSTANCE
 * field, so the factory keeps no module reference. The module's result goes through Dagger's null
 * check before it is returned.
 */
package com.mibeno.tv.media3.di;

import android.content.Context;

import com.mibeno.tv.media3.MediaComponentPreInitializer;
import com.mibeno.tv.media3.StreamingUtils;
import com.mibeno.tv.media3.drm.DrmBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import tv.chili.common.android.libs.app.AppConfig;

public final class PreInitializationModule_ProvideMediaComponentPreInitializerFactory implements Factory<MediaComponentPreInitializer> {
  private final Provider<Context> contextProvider;

  private final Provider<DrmBuilder> drmBuilderProvider;

  private final Provider<OkHttpClient> streamingClientProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<StreamingUtils> streamingUtilsProvider;

  private PreInitializationModule_ProvideMediaComponentPreInitializerFactory(
      Provider<Context> contextProvider, Provider<DrmBuilder> drmBuilderProvider,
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
    // Every dependency, including the streaming OkHttpClient, is resolved before the module method
    // runs. An exception from any provider stops the call before the pre-initializer is created.
    return provideMediaComponentPreInitializer(contextProvider.get(), drmBuilderProvider.get(), streamingClientProvider.get(), appConfigProvider.get(), streamingUtilsProvider.get());
  }

  public static PreInitializationModule_ProvideMediaComponentPreInitializerFactory create(
      Provider<Context> contextProvider, Provider<DrmBuilder> drmBuilderProvider,
      Provider<OkHttpClient> streamingClientProvider, Provider<AppConfig> appConfigProvider,
      Provider<StreamingUtils> streamingUtilsProvider) {
    return new PreInitializationModule_ProvideMediaComponentPreInitializerFactory(contextProvider, drmBuilderProvider, streamingClientProvider, appConfigProvider, streamingUtilsProvider);
  }

  public static MediaComponentPreInitializer provideMediaComponentPreInitializer(Context context,
      DrmBuilder drmBuilder, OkHttpClient streamingClient, AppConfig appConfig,
      StreamingUtils streamingUtils) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers of get never receive null. A non-null value is returned unchanged.
    return Preconditions.checkNotNullFromProvides(PreInitializationModule.INSTANCE.provideMediaComponentPreInitializer(context, drmBuilder, streamingClient, appConfig, streamingUtils));
  }
}
