/*
 * Registers HomeViewModel with Hilt. BindsModule maps its fully qualified class name to the
 * ViewModel binding, and KeyModule adds the same name to a set of strings.
 */
package tv.chili.catalog.android.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HomeViewModel_HiltModules {
  private HomeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("tv.chili.catalog.android.home.HomeViewModel")
    public abstract ViewModel binds(HomeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string is kept identical to the StringKey above so that the set entry and the map key
      // name the same class.
      return "tv.chili.catalog.android.home.HomeViewModel";
    }
  }
}
