package tv.chili.catalog.android.archive.ui;

/**
 * Holds the class key name of the view model bound by the binds module.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CatalogueViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  public static String lazyClassKeyName = "tv.chili.catalog.android.archive.ui.CatalogueViewModel";

  // Typed as the view model so shrinking keeps its class name matching lazyClassKeyName.
  static CatalogueViewModel keepFieldType;
}
