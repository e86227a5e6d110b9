/*
 * Supplies a WPlayer.Builder for injection by resolving a Context and an AdModuleListenerManager
 * from their providers and passing both to StreamingModule.Companion.provideWPlayerBuilder. The
 * static create wraps the two providers in a factory. The static provideWPlayerBuilder can be
 * called directly with arguments that are already resolved.
 */
package com.mibeno.tv.media3.di;

import android.content.Context;

import com.mibeno.tv.media3.WPlayer;
import com.mibeno.tv.media3.ads.AdModuleListenerManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class StreamingModule_Companion_ProvideWPlayerBuilderFactory implements Factory<WPlayer.Builder> {
  private final Provider<Context> contextProvider;

  private final Provider<AdModuleListenerManager> adModuleListenerManagerProvider;

  private StreamingModule_Companion_ProvideWPlayerBuilderFactory(Provider<Context> contextProvider,
      Provider<AdModuleListenerManager> adModuleListenerManagerProvider) {
    this.contextProvider = contextProvider;
    this.adModuleListenerManagerProvider = adModuleListenerManagerProvider;
  }

  @Override
  public WPlayer.Builder get() {
    // Both providers are resolved again on every call, so whether builders share a context or
    // manager depends on how those providers are scoped.
    return provideWPlayerBuilder(contextProvider.get(), adModuleListenerManagerProvider.get());
  }

  public static StreamingModule_Companion_ProvideWPlayerBuilderFactory create(
      Provider<Context> contextProvider,
      Provider<AdModuleListenerManager> adModuleListenerManagerProvider) {
    return new StreamingModule_Companion_ProvideWPlayerBuilderFactory(contextProvider, adModuleListenerManagerProvider);
  }

  public static WPlayer.Builder provideWPlayerBuilder(Context context,
      AdModuleListenerManager adModuleListenerManager) {
    // A null from the module method is turned into a NullPointerException here instead of reaching
    // the injection site.
    return Preconditions.checkNotNullFromProvides(StreamingModule.Companion.provideWPlayerBuilder(context, adModuleListenerManager));
  }
}
