/*
 * Gives empty bodies to the two favourite callbacks and the two request-error callbacks, so a
 * subclass overrides only the ones it cares about.
 */
package tv.chili.userdata.android.services;

import tv.chili.common.android.libs.models.ApiError;
import tv.chili.userdata.android.models.FavouriteItemModel;

public class FavResponseAdapter implements FavResponseListener {

    @Override
    public void onFavCreated(FavouriteItemModel fav) {}

    @Override
    public void onFavDeleted(FavouriteItemModel item) {}

    @Override
    public void onRequestError(ApiError error) {}

    @Override
    public void onRequestAuthorizationError(ApiError error) {}

}
