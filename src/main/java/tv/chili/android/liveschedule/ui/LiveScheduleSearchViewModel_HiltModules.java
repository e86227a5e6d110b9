/*
 * Registers LiveScheduleSearchViewModel with Hilt's view model support in two parts. BindsModule,
 * installed in ViewModelComponent, binds the class into the map of ViewModel instances. KeyModule,
 * installed in ActivityRetainedComponent, adds its key to the set Hilt uses to recognise its view
 * models.
 */
package tv.chili.android.liveschedule.ui;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = LiveScheduleSearchViewModel.class
)
public final class LiveScheduleSearchViewModel_HiltModules {
  private LiveScheduleSearchViewModel_HiltModules() {
  }

  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @HiltViewModelMap
    public abstract ViewModel binds(LiveScheduleSearchViewModel vm);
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
