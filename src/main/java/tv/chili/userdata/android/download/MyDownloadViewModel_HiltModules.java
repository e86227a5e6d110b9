/*
 * Holds two nested holders for MyDownloadViewModel: an abstract binds method mapping it to
 * ViewModel, and a static provide returning the class's fully qualified name as a string key.
 */
package tv.chili.userdata.android.download;

import androidx.lifecycle.ViewModel;

public final class MyDownloadViewModel_HiltModules {
  private MyDownloadViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(MyDownloadViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "tv.chili.userdata.android.download.MyDownloadViewModel";
    }
  }
}
