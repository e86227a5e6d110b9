/*
 * The method a component exposes to inject a CatalogueActivity.
 */
package tv.chili.android.genericmobile.archive;

public interface CatalogueActivity_GeneratedInjector {
  void injectCatalogueActivity(CatalogueActivity catalogueActivity);
}
