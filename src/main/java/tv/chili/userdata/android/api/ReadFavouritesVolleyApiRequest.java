/*
 * Builds a Volley GET for the user's favourites and parses the reply into a List of
 * FavouriteItemModel. The URL is the configured API base followed by "room-of-requirement/api/v1",
 * "favorites" and "catalog". This matches the path used by the favourite-creation request. The
 * caller chooses whether an authentication failure should open login.
 */
package tv.chili.userdata.android.api;

import com.fasterxml.jackson.core.type.TypeReference;

import java.util.List;

import tv.chili.common.android.libs.listeners.VolleyResponseListener;
import tv.chili.services.http.UriBuilder;
import tv.chili.common.android.libs.volley.AbstractRequest;
import tv.chili.common.android.libs.volley.ApiErrorListener;
import tv.chili.services.data.configuration.Configuration;
import tv.chili.userdata.android.models.FavouriteItemModel;

public class ReadFavouritesVolleyApiRequest extends AbstractRequest<List<FavouriteItemModel>> {

    /**
     * Set on each request with setTag, so RequestQueue.cancelAll with this value cancels pending
     * reads. Because the field is private, only code inside this class can pass it.
     */
    private static final String TAG = "userdata_read_favourite";

    private static final String FAVOURITE_API_PATH = "favorites";
    private static final String CATALOG_API_PATH = "catalog";

    public ReadFavouritesVolleyApiRequest(VolleyResponseListener<List<FavouriteItemModel>> listener, ApiErrorListener errorListener, EnvironmentProvider backendEnv, Configuration configuration, boolean isOnAuthFailOpenLogin) {
        // This superclass constructor takes no map or boolean argument, unlike the one used by the
        // bookmark requests.
        super(Method.GET, composeUri(configuration.getAndroidChiliApiBaseUrl()), listener, errorListener, backendEnv, configuration, "1.3");
        // The flag is forwarded to the superclass, which decides what to do when authorization
        // fails.
        this.setOnAuthFailOpenLogin(isOnAuthFailOpenLogin);
        this.setTag(TAG);
    }

    /**
     * For example, a base URL B becomes B/room-of-requirement/api/v1/favorites/catalog.
     */
    private static String composeUri(String apiBasePath) {
        UriBuilder builder = new UriBuilder(apiBasePath);

        builder.appendPath("room-of-requirement/api/v1");
        builder.appendPath(FAVOURITE_API_PATH);
        builder.appendPath(CATALOG_API_PATH);

        return builder.build();
    }

    @Override
    protected TypeReference getResponseType() {
        // An anonymous subclass keeps the element type for Jackson, so each list entry is read as
        // a FavouriteItemModel.
        return new TypeReference<List<FavouriteItemModel>>() {
        };
    }

    @Override
    public String getBodyContentType() {
        // Declares a JSON content type with UTF-8 encoding; getBody is not overridden in this
        // class.
        return "application/json; charset=utf-8";
    }
}
