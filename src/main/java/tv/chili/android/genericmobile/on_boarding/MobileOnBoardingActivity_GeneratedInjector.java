/*
 * Entry point for MobileOnBoardingActivity in ActivityComponent: Hilt_MobileOnBoardingActivity
 * casts its component to this interface and calls injectMobileOnBoardingActivity, passing itself,
 * to inject the activity.
 */
package tv.chili.android.genericmobile.on_boarding;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = MobileOnBoardingActivity.class
)
public interface MobileOnBoardingActivity_GeneratedInjector {
  void injectMobileOnBoardingActivity(MobileOnBoardingActivity mobileOnBoardingActivity);
}
