/*
 * Static helper only: passes the url and OkHttpClient unchanged to
 * StreamingModule.Companion.getDrmBuilder and rejects a null DrmBuilder with NullPointerException.
 */
package com.mibeno.tv.media3.di;

import com.mibeno.tv.media3.drm.DrmBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public abstract class StreamingModule_Companion_GetDrmBuilderFactory implements Factory<DrmBuilder> {
  public static DrmBuilder getDrmBuilder(String url, OkHttpClient client) {
    return Preconditions.checkNotNullFromProvides(StreamingModule.Companion.getDrmBuilder(url, client));
  }
}
