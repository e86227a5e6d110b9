/*
 * String map key naming OtherScreenViewModel for BindsModule's binds entry, plus a typed field
 * referencing the class.
 */
package tv.chili.android.genericmobile.otherscreen;

public final class OtherScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @SuppressWarnings("unused")
  static OtherScreenViewModel keepFieldType;

  public static String lazyClassKeyName = "tv.chili.android.genericmobile.otherscreen.OtherScreenViewModel";
}
