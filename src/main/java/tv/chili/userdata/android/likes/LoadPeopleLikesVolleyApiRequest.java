package tv.chili.userdata.android.likes;

import com.android.volley.Request;
import com.fasterxml.jackson.core.type.TypeReference;

import java.util.List;

import tv.chili.common.android.libs.listeners.VolleyResponseListener;
import tv.chili.services.http.UriBuilder;
import tv.chili.common.android.libs.volley.AbstractRequest;
import tv.chili.common.android.libs.volley.ApiErrorListener;
import tv.chili.services.data.configuration.Configuration;

/**
 * Load people likes request.
 */
public class LoadPeopleLikesVolleyApiRequest
        extends AbstractRequest<List<LikePersonModel>> {

    /**
     * Request identifier.
     */
    private static final String TAG = "userdata_read_people_likes";

    /**
     * API endpoint favorites path.
     */
    private static final String FAVORITES_PATH = "favorites";

    /**
     * API endpoint category path.
     */
    private static final String FAVORITES_CATEGORY_PATH = "people";

    /**
     * Create load person likes request.
     *
     * @param onRequest         Response listener.
     * @param onError           Error listener.
     * @param environment       Request environment provider.
     * @param onAuthFailOpenLogin True if you want to be asked to login in the event of an
     *                            authentication failure otherwise false.
     * @param configuration     Configuration.
     */
    public LoadPeopleLikesVolleyApiRequest(
            final VolleyResponseListener<List<LikePersonModel>> onRequest,
            final ApiErrorListener onError, final EnvironmentProvider environment,
            final Configuration configuration, final boolean onAuthFailOpenLogin) {
        // Same endpoint as the create-like request; only the HTTP method differs, so both path
        // builders must stay in step.
        super(Request.Method.GET, composeUri(configuration.getAndroidChiliApiBaseUrl()),
                onRequest, onError, environment, configuration, "1.3");

        // Decides whether an authentication failure on this read sends the user to login or only
        // reaches the error listener.
        this.setOnAuthFailOpenLogin(onAuthFailOpenLogin);
        this.setTag(TAG);
    }

    /**
     * Build the correct type reference for the LikePersonModel list response.
     *
     * @return Like person model list type reference.
     */
    @Override
    protected TypeReference getResponseType() {
        // Capturing the full List type lets Jackson build LikePersonModel elements instead of
        // generic maps.
        return new TypeReference<List<LikePersonModel>>() {
        };
    }

    /**
     * Get body content type.
     *
     * @return Body content type.
     */
    @Override
    public String getBodyContentType() {
        // Same JSON content type as the create-like request.
        return "application/json; charset=utf-8";
    }

    /**
     * Build the like API endpoints URI.
     *
     * @param url Base API URL.
     * @return Like API endpoint URI.
     */
    private static String composeUri(final String url) {
        UriBuilder builder = new UriBuilder(url);

        // These segments must match the ones in CreatePersonLikeVolleyApiRequest.composeUri.
        builder.appendPath("room-of-requirement/api/v1");
        builder.appendPath(FAVORITES_PATH);
        builder.appendPath(FAVORITES_CATEGORY_PATH);

        return builder.build();
    }
}
