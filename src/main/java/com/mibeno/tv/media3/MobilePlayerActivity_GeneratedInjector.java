/*
 * Declares the activity-component entry point that Hilt_MobilePlayerActivity.inject() casts the
 * component to when it injects a MobilePlayerActivity.
 */
package com.mibeno.tv.media3;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = MobilePlayerActivity.class
)
public interface MobilePlayerActivity_GeneratedInjector {
  void injectMobilePlayerActivity(MobilePlayerActivity mobilePlayerActivity);
}
