/*
 * Registers DownloadViewModel with Hilt's view model lookup. BindsModule puts the instance into a
 * string-keyed map of ViewModel, and KeyModule adds the same fully qualified class name to a
 * string set.
 */
package tv.chili.userdata.android.download;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DownloadViewModel_HiltModules {
  private DownloadViewModel_HiltModules() {
  }

  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("tv.chili.userdata.android.download.DownloadViewModel")
    public abstract ViewModel binds(DownloadViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the StringKey in BindsModule, so the set entry and the map entry
      // name the same class.
      return "tv.chili.userdata.android.download.DownloadViewModel";
    }
  }
}
