/*
 * Declares how SearchViewModel joins Hilt's view-model lookup. BindsModule enters its assisted
 * factory into the assisted map, because the view model needs a query. KeyModule adds the class to
 * the key set.
 */
package tv.chili.catalog.android.search;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelAssistedMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = SearchViewModel.class
)
public final class SearchViewModel_HiltModules {
  private SearchViewModel_HiltModules() {
  }

  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Bound as Object, so the assisted map holds factories of differing types under one value
     * type.
     */
    @HiltViewModelAssistedMap
    public abstract Object bind(SearchViewModel.AssistedFactory factory);
  }

  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * True marks membership; only the key matters.
     */
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
