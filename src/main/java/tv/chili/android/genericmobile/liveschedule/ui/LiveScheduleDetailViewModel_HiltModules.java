/*
 * Registers LiveScheduleDetailViewModel with Hilt through two Dagger modules keyed by the same
 * fully qualified class name. BindsModule puts the injected view model into a map of ViewModel
 * bindings under that key, and KeyModule adds the same string to a set of keys.
 */
package tv.chili.android.genericmobile.liveschedule.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LiveScheduleDetailViewModel_HiltModules {
  private LiveScheduleDetailViewModel_HiltModules() {
  }

  @Module
  @SuppressWarnings("deprecation")
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This StringKey literal is identical to the string returned by KeyModule.provide, so an entry
     * from the key set finds this map binding.
     */
    @Binds
    @IntoMap
    @StringKey("tv.chili.android.genericmobile.liveschedule.ui.LiveScheduleDetailViewModel")
    public abstract ViewModel binds(LiveScheduleDetailViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @SuppressWarnings("deprecation")
    public static String provide() {
      return "tv.chili.android.genericmobile.liveschedule.ui.LiveScheduleDetailViewModel";
    }
  }
}
