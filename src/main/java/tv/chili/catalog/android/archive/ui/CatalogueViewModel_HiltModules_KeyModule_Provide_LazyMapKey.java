package tv.chili.catalog.android.archive.ui;

/**
 * Holds the class key name of the view model provided by the key module.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CatalogueViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "tv.chili.catalog.android.archive.ui.CatalogueViewModel";

  // Typed as the view model so shrinking keeps its class name matching lazyClassKeyName.
  static CatalogueViewModel keepFieldType;
}
