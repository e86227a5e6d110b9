/*
 * Names SingleShowcaseViewModel by string as the key for Hilt's lazily keyed map entry of bind.
 */
package tv.chili.catalog.android.singleshowcase;

public final class SingleShowcaseViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  static SingleShowcaseViewModel keepFieldType;

  public static String lazyClassKeyName = "tv.chili.catalog.android.singleshowcase.SingleShowcaseViewModel";
}
