/*
 * Holds the fully qualified class-name string used as the lazy map key for the view-model binding.
 */
package tv.chili.android.fifacommon.login;

public final class FifaLoginViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "tv.chili.android.fifacommon.login.FifaLoginViewModel";

  static FifaLoginViewModel keepFieldType;
}
