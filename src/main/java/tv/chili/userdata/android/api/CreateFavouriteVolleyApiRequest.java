package tv.chili.userdata.android.api;

import com.android.volley.AuthFailureError;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.UnsupportedEncodingException;

import timber.log.Timber;

import tv.chili.common.android.libs.listeners.VolleyResponseListener;
import tv.chili.common.android.libs.models.JacksonApiObject;
import tv.chili.services.http.UriBuilder;
import tv.chili.common.android.libs.volley.AbstractRequest;
import tv.chili.common.android.libs.volley.ApiErrorListener;
import tv.chili.services.data.configuration.Configuration;
import tv.chili.userdata.android.models.FavouriteItemModel;

/**
 * A Volley request class to create a favourite video for the user.
 * <p>
 * The callbacks returns the server response serialized as a
 * {@link JacksonApiObject} instance via
 * {@link VolleyResponseListener#onResponse(Object)}.
 */
public class CreateFavouriteVolleyApiRequest extends AbstractRequest<JacksonApiObject> {

    /**
     * The constructor sets this tag on the request, so pending favourite creations can be
     * cancelled by it.
     */
    public static final String TAG = "userdata_add_favourite";

    private static final String FAVOURITE_API_PATH = "favorites";
    private static final String CATALOG_API_PATH = "catalog";

    private final FavouriteItemModel favourite;

    /**
     * Class constructor.
     *  @param favourite     the VOD object that will be managed on the server.
     * @param listener      the callback interface to receive the server response.
     * @param errorListener the callback interface to receive error notifications.
     * @param backendEnv    the provider of the backend environment.
     */
    public CreateFavouriteVolleyApiRequest(FavouriteItemModel favourite, VolleyResponseListener<JacksonApiObject> listener, ApiErrorListener errorListener, EnvironmentProvider backendEnv, Configuration configuration) {
        // The base URL comes from configuration. composeUri runs before the object exists, so it
        // must stay static.
        super(Method.POST, composeUri(configuration.getAndroidChiliApiBaseUrl()), listener, errorListener, backendEnv, configuration, "1.3");
        this.setTag(TAG);

        this.favourite = favourite;
    }

    /**
     * The resulting path is the base URL followed by room-of-requirement/api/v1/favorites/catalog.
     * This is the same endpoint ReadFavouritesVolleyApiRequest reads with GET.
     */
    private static String composeUri(String apiBasePath) {

        UriBuilder builder = new UriBuilder(apiBasePath);
        builder.appendPath("room-of-requirement/api/v1");
        builder.appendPath(FAVOURITE_API_PATH);
        builder.appendPath(CATALOG_API_PATH);

        return builder.build();
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        final ObjectMapper objectMapper = buildSerializationMapper();

        try {
            return objectMapper.writeValueAsString(this.favourite).getBytes("utf-8");
        } catch (JsonProcessingException e) {
            Timber.e(e, "Jackson could not serialize the object to JSON.");
            return null;
        } catch (UnsupportedEncodingException e) {
            Timber.e(e, "UTF-8 encoding not supported.");
            return null;
        }
    }

    @Override
    protected TypeReference getResponseType() {
        return new TypeReference<JacksonApiObject>() {
        };
    }

    @Override
    public String getBodyContentType() {
        return "application/json; charset=utf-8";
    }
}
