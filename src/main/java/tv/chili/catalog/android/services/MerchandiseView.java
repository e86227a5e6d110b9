/*
 * Callbacks for a merchandise load: a Merchandise on success or a CatalogError on failure.
 */
package tv.chili.catalog.android.services;

import tv.chili.catalog.android.models.CatalogError;
import tv.chili.catalog.android.models.Merchandise;

public interface MerchandiseView {

	void onMerchandiseReceive(Merchandise merchandise);

	void notifyMerchandiseError(CatalogError catalogError);

}
