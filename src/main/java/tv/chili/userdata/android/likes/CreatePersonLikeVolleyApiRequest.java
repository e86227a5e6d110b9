package tv.chili.userdata.android.likes;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.UnsupportedEncodingException;

import timber.log.Timber;

import tv.chili.common.android.libs.listeners.VolleyResponseListener;
import tv.chili.services.http.UriBuilder;
import tv.chili.common.android.libs.volley.AbstractRequest;
import tv.chili.common.android.libs.volley.ApiErrorListener;
import tv.chili.services.data.configuration.Configuration;

/**
 * Create person like request.
 */
public class CreatePersonLikeVolleyApiRequest
        extends AbstractRequest<PersistedLikePersonModel> {

    /**
     * Request identifier.
     */
    public static final String TAG = "userdata_create_person_like_request";

    /**
     * Like API path.
     */
    private static final String FAVOURITE_API_PATH = "favorites";

    /**
     * Person like category.
     */
    private static final String FAVOURITE_CATEGORY = "people";

    /**
     * Person like to be saved.
     */
    private final CreateLikePersonModel like;

    /**
     * Create a person like request.
     *
     * @param like           CreateLikePersonModel to be created.
     * @param onRequest      Response listener.
     * @param onError        Response error callback.
     * @param environment    Request environment.
     * @param configuration  Configuration.
     */
    public CreatePersonLikeVolleyApiRequest(final CreateLikePersonModel like,
                                            final VolleyResponseListener<PersistedLikePersonModel> onRequest,
                                            final ApiErrorListener onError,
                                            final EnvironmentProvider environment,
                                            final Configuration configuration) {
        // Always a POST to the people favourites endpoint; the "1.3" argument is passed to the
        // base request unchanged.
        super(Request.Method.POST, composeUri(configuration.getAndroidChiliApiBaseUrl()), onRequest, onError,
                environment, configuration, "1.3");
        // TAG is public so callers can cancel pending create-like requests as a group through the
        // queue's cancel-by-tag.
        this.setTag(TAG);
        this.like = like;
    }

    /**
     * Build the like API endpoints URI.
     *
     * @param url Base API URL.
     * @return Like API endpoint URI.
     */
    private static String composeUri(final String url) {
        // Segments are appended in this order, giving
        // "<base>/room-of-requirement/api/v1/favorites/people"; reordering changes the endpoint.
        UriBuilder builder = new UriBuilder(url);
        builder.appendPath("room-of-requirement/api/v1");
        builder.appendPath(FAVOURITE_API_PATH);
        builder.appendPath(FAVOURITE_CATEGORY);
        return builder.build();
    }

    /**
     * Serialize the like as the request body.
     *
     * @return Like JSON representation as a byte array, or null if it could not be serialized.
     * @throws AuthFailureError As declared by the base request.
     */
    @Override
    public byte[] getBody()
            throws AuthFailureError {
        // A new mapper is built on each call, so every serialization uses the base request's
        // current settings.
        ObjectMapper om = buildSerializationMapper();

        // Serialization errors are logged and turned into a null body instead of an exception.
        try {
            String json = om.writeValueAsString(like);
            // The charset must stay in step with the utf-8 declared in getBodyContentType.
            return json.getBytes("utf-8");
        } catch (JsonProcessingException e) {
            Timber.e(e, "Jackson could not serialize the object to JSON.");
            return null;
        } catch (UnsupportedEncodingException e) {
            Timber.e(e, "UTF-8 encoding not supported.");
            return null;
        }
    }

    /**
     * Build the correct type reference for the person like response.
     *
     * @return Like person model type reference.
     */
    @Override
    protected TypeReference getResponseType() {
        // The anonymous subclass keeps the generic type at runtime so Jackson knows the target
        // class.
        return new TypeReference<PersistedLikePersonModel>() {
        };
    }

    /**
     * Get body content type.
     *
     * @return Body content type.
     */
    @Override
    public String getBodyContentType() {
        // Declares the same utf-8 charset that getBody uses to encode the bytes.
        return "application/json; charset=utf-8";
    }
}
