/*
 * Class-name key for the ShowcasesViewModel map binding; it must match that class's fully
 * qualified name.
 */
package tv.chili.catalog.android.content_details;

public final class ShowcasesViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ShowcasesViewModel keepFieldType;

  public static String lazyClassKeyName = "tv.chili.catalog.android.content_details.ShowcasesViewModel";
}
