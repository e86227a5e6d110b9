/*
 * Registers ScreenOrientationViewModel with Hilt's view model support in two parts: BindsModule
 * puts the view model into the ViewModel map of the ViewModelComponent, and KeyModule adds its key
 * to the key set held in the ActivityRetainedComponent.
 */
package tv.chili.catalog.android.content_details;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = ScreenOrientationViewModel.class
)
public final class ScreenOrientationViewModel_HiltModules {
  private ScreenOrientationViewModel_HiltModules() {
  }

  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @HiltViewModelMap
    public abstract ViewModel binds(ScreenOrientationViewModel vm);
  }

  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Always returns true; the value is boxed and unboxed again, so the key-set entry
      // contributes a constant.
      return Boolean.valueOf(true).booleanValue();
    }
  }
}
