/*
 * Registers ShowcaseDetailsViewModel with Hilt's view model lookup. KeyModule, in the
 * activity-retained component, adds the class to the key set. BindsModule, in the view model
 * component, binds the view model itself into the map as a ViewModel, so it needs injected
 * dependencies only and no assisted factory.
 */
package tv.chili.catalog.android.wishlist;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = ShowcaseDetailsViewModel.class
)
public final class ShowcaseDetailsViewModel_HiltModules {
  private ShowcaseDetailsViewModel_HiltModules() {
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
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @HiltViewModelMap
    public abstract ViewModel binds(ShowcaseDetailsViewModel vm);
  }
}
