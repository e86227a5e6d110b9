/*
 * Holds the class-name key string for KeyModule's key-set entry of FifaLoginViewModel.
 */
package tv.chili.android.fifacommon.login;

public final class FifaLoginViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "tv.chili.android.fifacommon.login.FifaLoginViewModel";

  static FifaLoginViewModel keepFieldType;
}
