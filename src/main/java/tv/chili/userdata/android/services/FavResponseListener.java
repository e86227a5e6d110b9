/*
 * Callback contract for favourite item requests, reporting the created or deleted
 * FavouriteItemModel, with request failures inherited from ResponseErrorListener.
 */
package tv.chili.userdata.android.services;

import tv.chili.common.android.libs.listeners.ResponseErrorListener;
import tv.chili.userdata.android.models.FavouriteItemModel;

public interface FavResponseListener extends ResponseErrorListener {

    void onFavCreated(FavouriteItemModel favouriteItemModel);

    void onFavDeleted(FavouriteItemModel favouriteItemModel);
}
