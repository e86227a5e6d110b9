/*
 * Callback contract with one method that receives a CatalogError value.
 */
package tv.chili.catalog.android.services.volley.utils;

import tv.chili.catalog.android.models.CatalogError;

public interface ApiErrorListener {
    void onErrorResponse(final CatalogError pError);
}
