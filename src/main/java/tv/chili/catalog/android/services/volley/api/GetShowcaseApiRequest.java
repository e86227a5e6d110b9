/*
 * Builds a GET request for one showcase by its id and has the base class parse the JSON body into
 * a ShowcaseItemExtendedModel. The URI is worked out by a static helper inside the super call,
 * because Java allows no statements before super. The raw body is logged at debug level, and then
 * the inherited parsing runs.
 */
package tv.chili.catalog.android.services.volley.api;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.fasterxml.jackson.core.type.TypeReference;

import timber.log.Timber;

import tv.chili.catalog.android.models.ShowcaseItemExtendedModel;
import tv.chili.common.android.libs.listeners.VolleyResponseListener;
import tv.chili.services.http.UriBuilder;
import tv.chili.common.android.libs.volley.AbstractRequest;
import tv.chili.common.android.libs.volley.ApiErrorListener;
import tv.chili.services.data.configuration.Configuration;

public class GetShowcaseApiRequest extends AbstractRequest<ShowcaseItemExtendedModel> {
    /**
     * Each instance is tagged with this value, so Volley can cancel pending showcase requests by
     * tag.
     */
    public static final String TAG = "catalog_read_showcase";
    private static final String SERVICE_API_PATH = "showcases";

    public GetShowcaseApiRequest(final String showcaseId,
                                 final VolleyResponseListener<ShowcaseItemExtendedModel> resultListener,
                                 final ApiErrorListener errorListener,
                                 final EnvironmentProvider environmentProvider,
                                 final Configuration configuration) {
        // configuration must be non-null, because its base URL is read before the base constructor
        // runs.
        super(Request.Method.GET, composeUri(showcaseId, configuration.getAndroidChiliApiBaseUrl()), resultListener, errorListener, environmentProvider, configuration, "1.3");
        setTag(TAG);
    }

    @Override
    protected TypeReference getResponseType() {
        // The anonymous subclass keeps the generic type argument at runtime, so the base class's
        // Jackson mapping can target ShowcaseItemExtendedModel.
        return new TypeReference<ShowcaseItemExtendedModel>() {
        };
    }

    @Override
    protected Response<ShowcaseItemExtendedModel> parseNetworkResponse(final NetworkResponse networkResponse) {
        // The bytes are decoded with the platform default charset only for this log line; parsing
        // still gets the untouched network response.
        Timber.d(new String(networkResponse.data));
        return super.parseNetworkResponse(networkResponse);
    }

    /**
     * Appends the segments in order. For example, base B and id 42 give B, then
     * entertainment/api/v1, then showcases, then 42.
     */
    private static String composeUri(final String showcaseId, final String apiBasePath) {
        final UriBuilder builder = new UriBuilder(apiBasePath);
        builder.appendPath("entertainment/api/v1");
        builder.appendPath(SERVICE_API_PATH);
        builder.appendPath(showcaseId);
        return builder.build();
    }
}
