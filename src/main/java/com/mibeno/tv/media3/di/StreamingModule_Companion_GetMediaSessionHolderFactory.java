/*
 * Static helper only: obtains a MediaSessionHolder from StreamingModule.Companion for the given
 * Context and throws NullPointerException instead of returning null.
 */
package com.mibeno.tv.media3.di;

import android.content.Context;

import com.mibeno.tv.media3.session.MediaSessionHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class StreamingModule_Companion_GetMediaSessionHolderFactory implements Factory<MediaSessionHolder> {
  public static MediaSessionHolder getMediaSessionHolder(Context context) {
    return Preconditions.checkNotNullFromProvides(StreamingModule.Companion.getMediaSessionHolder(context));
  }
}
