/*
 * Creates StreamingRepository instances for injection by resolving an application Context from its
 * provider and passing it to the repository constructor through newInstance.
 */
package com.mibeno.tv.media3.repositories;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StreamingRepository_Factory implements Factory<StreamingRepository> {
  private final Provider<Context> applicationContextProvider;

  private StreamingRepository_Factory(Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public StreamingRepository get() {
    // The provider is resolved on each call, so get returns a new repository every time unless an
    // enclosing scope caches it.
    return newInstance(applicationContextProvider.get());
  }

  public static StreamingRepository_Factory create(
      Provider<Context> applicationContextProvider) {
    return new StreamingRepository_Factory(applicationContextProvider);
  }

  public static StreamingRepository newInstance(Context applicationContext) {
    return new StreamingRepository(applicationContext);
  }
}
