/*
 * Static helper only: builds a StreamTypesBuilder through StreamingModule.Companion from the
 * supplied Context and fails with NullPointerException if the companion returns null.
 */
package com.mibeno.tv.media3.di;

import android.content.Context;

import com.mibeno.tv.media3.drm.StreamTypesBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class StreamingModule_Companion_GetStreamTypeBuilderFactory implements Factory<StreamTypesBuilder> {
  public static StreamTypesBuilder getStreamTypeBuilder(Context context) {
    return Preconditions.checkNotNullFromProvides(StreamingModule.Companion.getStreamTypeBuilder(context));
  }
}
