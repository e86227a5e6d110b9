/*
 * Issues a GET, versioned "1.0", to the "countries" endpoint under "gandalf/api/v1" of the given
 * base URL, and parses the reply into a list of strings through the type reference below. The
 * request is tagged so that pending reads can be found by tag.
 */
package tv.chili.common.android.libs.volley;

import com.fasterxml.jackson.core.type.TypeReference;

import java.util.List;

import tv.chili.common.android.libs.listeners.VolleyResponseListener;
import tv.chili.services.http.UriBuilder;
import tv.chili.services.data.configuration.Configuration;

public class ReadCountriesVolleyApiRequest extends AbstractRequest<List<String>> {

    private static final String TAG = "read_remote_countries";
    private static final String COUNTRIES_API_PATH = "countries";

    public ReadCountriesVolleyApiRequest(String apiBaseUrl, VolleyResponseListener resultListener, final ApiErrorListener errorListener, final EnvironmentProvider environmentProvider, Configuration configuration) {
        super(Method.GET, composeUri(apiBaseUrl), resultListener, errorListener, environmentProvider, configuration, "1.0");
        // With the tag set, the queue can cancel all pending country reads at once with
        // cancelAll(TAG).
        setTag(TAG);
    }

    private static String composeUri(String apiBaseUrl) {
        UriBuilder uriBuilder = new UriBuilder(apiBaseUrl);
        uriBuilder.appendPath("gandalf/api/v1");
        uriBuilder.appendPath(COUNTRIES_API_PATH);
        return uriBuilder.build();
    }

    @Override
    protected TypeReference getResponseType() {
        // The anonymous subclass keeps the List<String> generic type available at runtime for
        // Jackson.
        return new TypeReference<List<String>>() {};
    }
}
