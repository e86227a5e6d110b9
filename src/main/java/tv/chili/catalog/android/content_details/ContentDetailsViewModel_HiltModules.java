/*
 * Registers ContentDetailsViewModel with Hilt in two ways. BindsModule puts it into a map of
 * ViewModel bindings keyed by its fully qualified class name, and KeyModule adds that same name to
 * a set of strings.
 */
package tv.chili.catalog.android.content_details;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ContentDetailsViewModel_HiltModules {
  /**
   * The constructor is private because the class only groups the two nested modules and is never
   * instantiated.
   */
  private ContentDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("tv.chili.catalog.android.content_details.ContentDetailsViewModel")
    public abstract ViewModel binds(ContentDetailsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "tv.chili.catalog.android.content_details.ContentDetailsViewModel";
    }
  }
}
