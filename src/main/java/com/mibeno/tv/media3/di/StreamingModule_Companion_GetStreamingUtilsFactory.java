/*
 * Static helper only: forwards Context, Configuration and OkHttpClient, in that order, to
 * StreamingModule.Companion.getStreamingUtils and returns the resulting StreamingUtils. It throws
 * NullPointerException on null. Callers must already hold resolved instances, because no providers
 * are involved.
 */
package com.mibeno.tv.media3.di;

import android.content.Context;

import com.mibeno.tv.media3.StreamingUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import tv.chili.services.data.configuration.Configuration;

public abstract class StreamingModule_Companion_GetStreamingUtilsFactory implements Factory<StreamingUtils> {
  public static StreamingUtils getStreamingUtils(Context context, Configuration configuration,
      OkHttpClient client) {
    return Preconditions.checkNotNullFromProvides(StreamingModule.Companion.getStreamingUtils(context, configuration, client));
  }
}
