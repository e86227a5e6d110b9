/*
 * Wraps MediaItemBuilder construction for Dagger around one DrmBuilder provider: get resolves it
 * and newInstance calls the constructor.
 */
package com.mibeno.tv.media3.builder;

import com.mibeno.tv.media3.drm.DrmBuilder;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MediaItemBuilder_Factory implements Factory<MediaItemBuilder> {
  private final Provider<DrmBuilder> drmBuilderProvider;

  private MediaItemBuilder_Factory(Provider<DrmBuilder> drmBuilderProvider) {
    this.drmBuilderProvider = drmBuilderProvider;
  }

  @Override
  public MediaItemBuilder get() {
    // The DrmBuilder is fetched on each call, so two builders share one DrmBuilder only if its
    // provider returns the same object.
    return newInstance(drmBuilderProvider.get());
  }

  public static MediaItemBuilder_Factory create(Provider<DrmBuilder> drmBuilderProvider) {
    return new MediaItemBuilder_Factory(drmBuilderProvider);
  }

  public static MediaItemBuilder newInstance(DrmBuilder drmBuilder) {
    return new MediaItemBuilder(drmBuilder);
  }
}
