/*
 * Registers SearchPageViewModel with Hilt's view-model lookup in two halves. BindsModule, in the
 * view-model component, puts the instance into a map keyed by the class. KeyModule, in the
 * activity-retained component, records that key as present. Both use the same lazy class key.
 */
package tv.chili.catalog.android.search;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = SearchPageViewModel.class
)
public final class SearchPageViewModel_HiltModules {
  private SearchPageViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SearchPageViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SearchPageViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * True marks membership in the key set; only the key carries information.
     */
    @Provides
    @IntoMap
    @LazyClassKey(SearchPageViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
