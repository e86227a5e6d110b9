/*
 * Holds ToolbarViewModel's fully qualified class name, the lazy map key of the BindsModule
 * binding.
 */
package tv.chili.android.genericmobile.toolbar;

public final class ToolbarViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ToolbarViewModel keepFieldType;

  public static String lazyClassKeyName = "tv.chili.android.genericmobile.toolbar.ToolbarViewModel";
}
