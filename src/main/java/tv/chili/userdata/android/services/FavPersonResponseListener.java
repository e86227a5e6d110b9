/*
 * Callback contract for person favourite requests, reporting the persisted model after a create or
 * delete, with request errors inherited from ResponseErrorListener.
 */
package tv.chili.userdata.android.services;

import tv.chili.common.android.libs.listeners.ResponseErrorListener;
import tv.chili.userdata.android.likes.PersistedLikePersonModel;

public interface FavPersonResponseListener extends ResponseErrorListener {

    void onFavCreated(PersistedLikePersonModel model);

    void onFavDeleted(PersistedLikePersonModel model);

}
