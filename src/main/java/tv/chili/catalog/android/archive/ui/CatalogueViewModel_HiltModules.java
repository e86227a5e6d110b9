/*
 * Registers CatalogueViewModel with Hilt. BindsModule, in ViewModelComponent, puts
 * CatalogueViewModel.AssistedFactory into the assisted view model map instead of binding the view
 * model itself, because each instance needs a urlSlug passed at creation. KeyModule, in
 * ActivityRetainedComponent, adds the class to the key set through provide.
 */
package tv.chili.catalog.android.archive.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelAssistedMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = CatalogueViewModel.class
)
public final class CatalogueViewModel_HiltModules {
  private CatalogueViewModel_HiltModules() {
  }

  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @HiltViewModelAssistedMap
    public abstract Object bind(CatalogueViewModel.AssistedFactory factory);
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
