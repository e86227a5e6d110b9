/*
 * Builds a GET request for one catalog content item, with the response parsed into a Content. The
 * constructor derives the URL with composeUri from the configuration's base URL and the id, then
 * passes it, the listeners, the environment provider, the configuration and the literal "1.3" to
 * AbstractRequest, and sets TAG. getResponseType tells the base class which type to deserialize
 * into.
 */
package tv.chili.catalog.android.services.volley.api;

import com.android.volley.Request;
import com.fasterxml.jackson.core.type.TypeReference;

import tv.chili.catalog.android.models.Content;
import tv.chili.common.android.libs.listeners.VolleyResponseListener;
import tv.chili.services.http.UriBuilder;
import tv.chili.common.android.libs.volley.AbstractRequest;
import tv.chili.common.android.libs.volley.ApiErrorListener;
import tv.chili.services.data.configuration.Configuration;

/**
 * Request for the details of a catalog content
 */
public class GetContentDetailsApiRequest extends AbstractRequest<Content> {

    private static final String CATALOG_CONTENTS_API_PATH = "contents";

    public static final String TAG = "catalog_read_content_details";

    public GetContentDetailsApiRequest(final String id,
                                       final VolleyResponseListener<Content> resultListener,
                                       final ApiErrorListener errorListener,
                                       final EnvironmentProvider environmentProvider,
                                       final Configuration configuration) {
        super(Request.Method.GET, composeUri(id, configuration.getAndroidChiliApiBaseUrl()), resultListener, errorListener,
                environmentProvider, configuration, "1.3");
        // A Volley tag groups requests, so a queue can cancel every request carrying this tag at
        // once.
        setTag(TAG);
    }

    /**
     * Segments are appended in this order after the base, so the id is always the last segment;
     * the id is not checked for null or empty.
     */
    private static String composeUri(final String id, final String baseUri) {
        final UriBuilder builder = new UriBuilder().parse(baseUri);
        builder.appendPath("entertainment/api/v1");
        builder.appendPath(CATALOG_CONTENTS_API_PATH);
        builder.appendPath(id);
        return builder.build();
    }


    @Override
    protected TypeReference getResponseType() {
        // The anonymous subclass keeps the Content type argument available at runtime for Jackson,
        // and a new instance is created on each call.
        return new TypeReference<Content>() {
        };
    }

}
