/*
 * Volley GET request for the library endpoint, at morpheus/api/v3/library under the configured
 * Android API base URL. The constructor builds that URI, passes the listeners and configuration to
 * AbstractRequest, sets whether an auth failure opens login, and tags the request. Because of the
 * tag, callers can cancel it through the RequestQueue by TAG. Response parsing is left to
 * AbstractRequest, which gets the Jackson target type from getResponseType.
 */
package tv.chili.userdata.android.library;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.fasterxml.jackson.core.type.TypeReference;

import java.util.List;

import tv.chili.common.android.libs.listeners.VolleyResponseListener;
import tv.chili.services.http.UriBuilder;
import tv.chili.common.android.libs.volley.AbstractRequest;
import tv.chili.common.android.libs.volley.ApiErrorListener;
import tv.chili.services.data.configuration.Configuration;

public class GetLibraryApiRequest extends AbstractRequest<NewLibraryModel> {

    private static final String LIBRARY_API_PATH = "library";
    public static final String TAG = "get_library_room";

    public GetLibraryApiRequest(VolleyResponseListener<NewLibraryModel> resultListener,
                             ApiErrorListener errorListener,
                             AbstractRequest.EnvironmentProvider baseUrl,
                             Configuration configuration,
                             boolean onAuthFailOpenLogin) {
        // composeUri must be static because it runs before the superclass constructor returns. It
        // reads the base URL from configuration, so configuration must be non-null.
        super(Method.GET, composeUri(configuration.getAndroidChiliApiBaseUrl()),
                resultListener, errorListener, baseUrl, configuration, "1.3");
        setOnAuthFailOpenLogin(onAuthFailOpenLogin);
        setTag(TAG);
    }

    /**
     * For a base path B, the result is B followed by the segments morpheus/api/v3 and library.
     * Separator handling is left to UriBuilder.
     */
    private static String composeUri(String apiBasePath) {
        UriBuilder uriBuilder = new UriBuilder(apiBasePath);

        uriBuilder.appendPath("morpheus/api/v3");
        uriBuilder.appendPath(LIBRARY_API_PATH);
        return uriBuilder.build();
    }

    @Override
    protected TypeReference getResponseType() {
        // Tells AbstractRequest to decode the response body as a JSON array of LibraryModel
        // objects.
        return new TypeReference<List<LibraryModel>>() {
        };
    }

    @Override
    protected VolleyError parseNetworkError(VolleyError volleyError) {
        return super.parseNetworkError(volleyError);
    }

    @Override
    protected Response parseNetworkResponse(NetworkResponse networkResponse) {
        return super.parseNetworkResponse(networkResponse);
    }

    @Override
    public String getBodyContentType() {
        // Reports the body content type as JSON encoded in UTF-8.
        return "application/json; charset=utf-8";
    }
}
