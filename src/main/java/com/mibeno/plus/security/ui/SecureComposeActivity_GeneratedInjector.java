/*
 * Declares the entry point, installed in the activity component, through which
 * Hilt_SecureComposeActivity.inject() hands a SecureComposeActivity over for member injection.
 */
package com.mibeno.plus.security.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SecureComposeActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SecureComposeActivity_GeneratedInjector {
  void injectSecureComposeActivity(SecureComposeActivity secureComposeActivity);
}
