/*
 * Builds the GET request for the entertainment genre list, optionally narrowed to one channel by a
 * query parameter, and has the base request parse the body as a List of GenreModel. The
 * constructor sets TAG on the request, which Volley can use to cancel all queued genre requests
 * together.
 */
package tv.chili.catalog.android.chilling.api;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.core.type.TypeReference;

import java.util.List;

import tv.chili.catalog.android.models.GenreModel;
import tv.chili.common.android.libs.listeners.VolleyResponseListener;
import tv.chili.services.http.UriBuilder;
import tv.chili.common.android.libs.volley.AbstractRequest;
import tv.chili.common.android.libs.volley.ApiErrorListener;
import tv.chili.services.data.configuration.Configuration;

public class GetGenresListRequest extends AbstractRequest<List<GenreModel>> {
    public static final String TAG = "entertainment_get_genres_request";
    private static final String GENRES_PATH = "genres";

    public GetGenresListRequest(final String channel,
                                @NonNull VolleyResponseListener<List<GenreModel>> listener,
                                @NonNull ApiErrorListener errorListener,
                                @NonNull EnvironmentProvider provider,
                                @NonNull Configuration configuration) {
        // method 0 is GET
        super(0,
                composeUri(configuration.getAndroidChiliApiBaseUrl(),channel),
                listener,
                errorListener,
                provider,
                configuration,
                "1.3");
        this.setTag(TAG);
    }

    @NonNull
    private static String composeUri(String serverUrl,final String channel) {
        // Example: channel "kids" gives the base URL plus
        // entertainment/api/v1/genres?channel=kids; a null channel adds no query, so the server
        // returns its unfiltered list, and an empty string still passes the null check and is
        // sent.
        final UriBuilder builder = new UriBuilder().parse(serverUrl);
        builder.appendPath("entertainment/api/v1");
        builder.appendPath(GENRES_PATH);

        if(channel!=null){
            builder.appendQueryParameter("channel",channel);
        }


        return builder.build();
    }

    @Override
    protected TypeReference getResponseType() {
        // The anonymous subclass preserves List<GenreModel> at runtime so Jackson can type each
        // element.
        return new TypeReference<List<GenreModel>>() {
        };
    }
}
