/*
 * Declares the activity-component entry point that Hilt_TVPlayerActivity.inject() casts the
 * component to in order to inject a TVPlayerActivity.
 */
package com.mibeno.tv.media3;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = TVPlayerActivity.class
)
public interface TVPlayerActivity_GeneratedInjector {
  void injectTVPlayerActivity(TVPlayerActivity tVPlayerActivity);
}
