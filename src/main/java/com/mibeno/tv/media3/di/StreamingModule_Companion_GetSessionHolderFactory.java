/*
 * Static helper only: returns the StreamingSessionHolder from
 * StreamingModule.Companion.getSessionHolder, which takes no inputs, and turns a null result into
 * NullPointerException.
 */
package com.mibeno.tv.media3.di;

import com.mibeno.tv.media3.session.StreamingSessionHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class StreamingModule_Companion_GetSessionHolderFactory implements Factory<StreamingSessionHolder> {
  public static StreamingSessionHolder getSessionHolder() {
    return Preconditions.checkNotNullFromProvides(StreamingModule.Companion.getSessionHolder());
  }
}
