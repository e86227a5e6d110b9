/*
 * Groups two holders for MyDownloadViewModel: one links the class to ViewModel, and one yields a
 * string key for it. The private constructors stop anyone from creating instances.
 */
package tv.chili.android.apps.download;

import androidx.lifecycle.ViewModel;

public final class MyDownloadViewModel_HiltModules {
  private MyDownloadViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Takes a MyDownloadViewModel and exposes it as a ViewModel. The method has no body.
     */
    public abstract ViewModel binds(MyDownloadViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // The key is the view model's package plus its class name.
      return "tv.chili.android.apps.download.MyDownloadViewModel";
    }
  }
}
