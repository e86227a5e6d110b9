/*
 * String map key naming OtherScreenViewModel for KeyModule's provide entry, plus a typed field
 * referencing the class.
 */
package tv.chili.android.genericmobile.otherscreen;

public final class OtherScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @SuppressWarnings("unused")
  static OtherScreenViewModel keepFieldType;

  public static String lazyClassKeyName = "tv.chili.android.genericmobile.otherscreen.OtherScreenViewModel";
}
