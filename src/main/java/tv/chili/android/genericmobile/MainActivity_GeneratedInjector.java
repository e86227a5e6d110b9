/*
 * Entry point installed in the activity component. Hilt_MainActivity casts its component to this
 * type and calls injectMainActivity to fill MainActivity's fields.
 */
package tv.chili.android.genericmobile;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({
    ActivityComponent.class
})
@OriginatingElement(
    topLevelClass = MainActivity.class
)
@GeneratedEntryPoint
public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
