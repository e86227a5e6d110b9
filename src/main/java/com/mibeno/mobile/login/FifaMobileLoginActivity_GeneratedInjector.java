/*
 * Declares the Hilt entry point, installed in the activity component, through which a
 * FifaMobileLoginActivity receives its injected fields by way of injectFifaMobileLoginActivity.
 */
package com.mibeno.mobile.login;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = FifaMobileLoginActivity.class
)
@GeneratedEntryPoint
public interface FifaMobileLoginActivity_GeneratedInjector {
  void injectFifaMobileLoginActivity(FifaMobileLoginActivity fifaMobileLoginActivity);
}
