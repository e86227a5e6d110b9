/*
 * Holds the binding module that exposes ArchiveViewModel as a ViewModel and the key module that
 * names it by its fully qualified class name.
 */
package tv.chili.catalog.android.archive.ui;

import androidx.lifecycle.ViewModel;

/**
 * Hilt module holders for {@link ArchiveViewModel}.
 */
public final class ArchiveViewModel_HiltModules {
  private ArchiveViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(ArchiveViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static String provide() {
      // The key is this literal class name, so renaming or moving ArchiveViewModel means updating
      // it.
      return "tv.chili.catalog.android.archive.ui.ArchiveViewModel";
    }
  }
}
