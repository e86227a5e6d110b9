/*
 * Registers LiveScheduleViewModel with Hilt in two parts. BindsModule, installed in
 * ViewModelComponent, binds the view model as a ViewModel into Hilt's view model map. KeyModule,
 * installed in ActivityRetainedComponent, adds its class to the key set through provide. The
 * private constructors mean neither module is ever instantiated.
 */
package tv.chili.android.liveschedule.ui;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = LiveScheduleViewModel.class
)
public final class LiveScheduleViewModel_HiltModules {
  private LiveScheduleViewModel_HiltModules() {
  }

  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @HiltViewModelMap
    public abstract ViewModel binds(LiveScheduleViewModel vm);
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
