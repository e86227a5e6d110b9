/*
 * Holds only a static helper, which asks StreamingModule.Companion for an AdManager built from the
 * given AdManagerApi and throws NullPointerException on null.
 */
package com.mibeno.tv.media3.di;

import com.mibeno.tv.media3.ads.AdManager;
import com.mibeno.tv.media3.api.AdManagerApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class StreamingModule_Companion_GetAdManagerFactory implements Factory<AdManager> {
  public static AdManager getAdManager(AdManagerApi api) {
    return Preconditions.checkNotNullFromProvides(StreamingModule.Companion.getAdManager(api));
  }
}
