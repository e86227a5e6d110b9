/*
 * Holds two nested holders tied to ExploreViewModel: KeyModule, marked for
 * ActivityRetainedComponent, has a provide method annotated as a HiltViewModelMap key set entry,
 * and BindsModule, marked for ViewModelComponent, declares binds, which takes an ExploreViewModel
 * and returns it as a ViewModel.
 */
package tv.chili.android.genericmobile.explore;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;

/**
 * A generated module to hold bindings to @{@link dagger.hilt.android.lifecycle.HiltViewModel}.
 */
@OriginatingElement(
    topLevelClass = ExploreViewModel.class
)
public final class ExploreViewModel_HiltModules {
  /**
   * Private with only static or abstract members, so this holder is never instantiated.
   */
  private ExploreViewModel_HiltModules() {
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

  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @HiltViewModelMap
    public abstract ViewModel binds(ExploreViewModel vm);
  }
}
