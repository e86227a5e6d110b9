/*
 * Hilt entry point installed in the activity component, exposing one method through which the
 * component injects dependencies into a PicturesPagerActivity instance.
 */
package tv.chili.android.genericmobile.pictures_pager;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PicturesPagerActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PicturesPagerActivity_GeneratedInjector {
  void injectPicturesPagerActivity(PicturesPagerActivity picturesPagerActivity);
}
