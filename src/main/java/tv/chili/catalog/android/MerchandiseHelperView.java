/*
 * Callback contract for a view that shows either loaded merchandise or a catalog error.
 */
package tv.chili.catalog.android;

import tv.chili.catalog.android.models.CatalogError;
import tv.chili.catalog.android.models.Merchandise;

public interface MerchandiseHelperView {

    void showMerchandise(Merchandise merchandise);

    void showMerchandiseError(CatalogError error);

}
