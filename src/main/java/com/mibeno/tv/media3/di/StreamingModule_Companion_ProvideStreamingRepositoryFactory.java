/*
 * Supplies a StreamingRepository from StreamingModule.Companion, built from a Context. create
 * stores the Context provider. get resolves it every time and passes it to the static helper,
 * which throws NullPointerException rather than returning a null repository.
 */
package com.mibeno.tv.media3.di;

import android.content.Context;

import com.mibeno.tv.media3.repositories.StreamingRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class StreamingModule_Companion_ProvideStreamingRepositoryFactory implements Factory<StreamingRepository> {
  private final Provider<Context> contextProvider;

  private StreamingModule_Companion_ProvideStreamingRepositoryFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public StreamingRepository get() {
    // The Context is fetched on each call, and no repository instance is kept by this factory.
    return provideStreamingRepository(contextProvider.get());
  }

  public static StreamingModule_Companion_ProvideStreamingRepositoryFactory create(
      Provider<Context> contextProvider) {
    return new StreamingModule_Companion_ProvideStreamingRepositoryFactory(contextProvider);
  }

  public static StreamingRepository provideStreamingRepository(Context context) {
    return Preconditions.checkNotNullFromProvides(StreamingModule.Companion.provideStreamingRepository(context));
  }
}
