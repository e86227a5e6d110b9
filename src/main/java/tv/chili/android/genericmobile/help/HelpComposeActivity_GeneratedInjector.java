/*
 * Entry point for HelpComposeActivity in ActivityComponent: Hilt_HelpComposeActivity casts its
 * component to this interface and calls injectHelpComposeActivity, passing itself, to inject the
 * activity.
 */
package tv.chili.android.genericmobile.help;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = HelpComposeActivity.class
)
public interface HelpComposeActivity_GeneratedInjector {
  void injectHelpComposeActivity(HelpComposeActivity helpComposeActivity);
}
