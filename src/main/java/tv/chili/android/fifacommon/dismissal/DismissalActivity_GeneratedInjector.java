/*
 * Declares a Hilt entry point in the activity component, through which that component fills in the
 * injected members of a given DismissalActivity.
 */
package tv.chili.android.fifacommon.dismissal;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point for injection
 */
@OriginatingElement(
    topLevelClass = DismissalActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DismissalActivity_GeneratedInjector {
  void injectDismissalActivity(DismissalActivity dismissalActivity);
}
