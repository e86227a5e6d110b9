/*
 * Registers LiveScheduleDetailViewModel with Hilt's view model support in two parts. BindsModule,
 * installed in ViewModelComponent, binds the class into the map of ViewModel instances. KeyModule,
 * installed in ActivityRetainedComponent, contributes its key to the set Hilt checks to recognise
 * its view models.
 */
package tv.chili.android.liveschedule.ui;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = LiveScheduleDetailViewModel.class
)
public final class LiveScheduleDetailViewModel_HiltModules {
  private LiveScheduleDetailViewModel_HiltModules() {
  }

  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @HiltViewModelMap
    public abstract ViewModel binds(LiveScheduleDetailViewModel vm);
  }

  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
