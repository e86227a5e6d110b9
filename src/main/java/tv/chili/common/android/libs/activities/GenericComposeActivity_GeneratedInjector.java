/*
 * Entry point through which the activity component injects GenericComposeActivity;
 * Hilt_GenericComposeActivity.inject casts its component to this interface and calls its single
 * method.
 */
package tv.chili.common.android.libs.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GenericComposeActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface GenericComposeActivity_GeneratedInjector {
  void injectGenericComposeActivity(GenericComposeActivity genericComposeActivity);
}
