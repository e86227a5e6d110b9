/*
 * Entry point installed in the activity component; the component implements it, so the activity
 * base class can cast its component to this type and make the single inject call.
 */
package com.mibeno.mobile;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SplashComposeActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SplashComposeActivity_GeneratedInjector {
  void injectSplashComposeActivity(SplashComposeActivity splashComposeActivity);
}
