/*
 * Holds the class-name string that serves as the lazy map key for the Binds entry of
 * SettingsViewModel.
 */
package tv.chili.android.fifacommon.settings;

public final class SettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {

  @SuppressWarnings("unused")
  static SettingsViewModel keepFieldType;

  public static String lazyClassKeyName = "tv.chili.android.fifacommon.settings.SettingsViewModel";
}
