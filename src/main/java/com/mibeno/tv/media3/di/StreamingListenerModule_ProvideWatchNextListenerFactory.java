/*
 * Supplies a WatchNextListener by calling provideWatchNextListener on a held
 * StreamingListenerModule with a Context and a WatchNextDAO. create wires up the module and both
 * providers. get resolves both providers again on each call and hands the values to the static
 * helper. That helper can also be called directly with arguments the caller has already resolved.
 */
package com.mibeno.tv.media3.di;

import android.content.Context;

import com.mibeno.tv.media3.tv.WatchNextDAO;
import com.mibeno.tv.media3.tv.WatchNextListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class StreamingListenerModule_ProvideWatchNextListenerFactory implements Factory<WatchNextListener> {
  private final StreamingListenerModule module;

  private final Provider<Context> contextProvider;

  private final Provider<WatchNextDAO> watchNextDAOProvider;

  private StreamingListenerModule_ProvideWatchNextListenerFactory(StreamingListenerModule module,
      Provider<Context> contextProvider, Provider<WatchNextDAO> watchNextDAOProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.watchNextDAOProvider = watchNextDAOProvider;
  }

  @Override
  public WatchNextListener get() {
    return provideWatchNextListener(module, contextProvider.get(), watchNextDAOProvider.get());
  }

  public static StreamingListenerModule_ProvideWatchNextListenerFactory create(
      StreamingListenerModule module, Provider<Context> contextProvider,
      Provider<WatchNextDAO> watchNextDAOProvider) {
    return new StreamingListenerModule_ProvideWatchNextListenerFactory(module, contextProvider, watchNextDAOProvider);
  }

  public static WatchNextListener provideWatchNextListener(StreamingListenerModule instance,
      Context context, WatchNextDAO watchNextDAO) {
    // A null return from the module method becomes a NullPointerException here instead of a null
    // dependency further downstream.
    return Preconditions.checkNotNullFromProvides(instance.provideWatchNextListener(context, watchNextDAO));
  }
}
