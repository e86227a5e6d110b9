/*
 * Supplies the fully qualified class-name string used as the lazy map key for the view model's
 * binding.
 */
package tv.chili.android.fifacommon.dismissal;

public final class DismissalViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "tv.chili.android.fifacommon.dismissal.DismissalViewModel";

  static DismissalViewModel keepFieldType;
}
