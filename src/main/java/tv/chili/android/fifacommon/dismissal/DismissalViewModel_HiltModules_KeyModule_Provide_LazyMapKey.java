/*
 * Holds the class-name key string for KeyModule's key-set entry of DismissalViewModel.
 */
package tv.chili.android.fifacommon.dismissal;

public final class DismissalViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "tv.chili.android.fifacommon.dismissal.DismissalViewModel";

  static DismissalViewModel keepFieldType;
}
