/*
 * Builds a GET request that fetches one video asset by id and decodes the reply into a Video. It
 * sends no body. The URI is composed statically from the base URL and the id before the base
 * constructor runs, and the request is tagged "read_video" so it can be cancelled by tag.
 */
package tv.chili.userdata.android.api;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.core.type.TypeReference;

import tv.chili.common.android.libs.listeners.VolleyResponseListener;
import tv.chili.services.http.UriBuilder;
import tv.chili.common.android.libs.volley.AbstractRequest;
import tv.chili.common.android.libs.volley.ApiErrorListener;
import tv.chili.services.data.configuration.Configuration;
import tv.chili.userdata.android.models.Video;

public class GetVideoVolleyApiRequest extends AbstractRequest<Video> {

    public static final String TAG = "read_video";

    private static final String VIDEO_ASSET_API_PATH = "videoasset";

    public GetVideoVolleyApiRequest(@NonNull final String videoId,
                                    @NonNull final VolleyResponseListener<Video> listener,
                                    @NonNull final ApiErrorListener errorListener,
                                    @NonNull final EnvironmentProvider provider,
                                    final Configuration configuration) {
        super(Method.GET,  composeUri(configuration.getAndroidChiliApiBaseUrl(), videoId), listener, errorListener, provider, configuration, "1.1");
        setTag(TAG);
    }

    @NonNull
    private static String composeUri(String baseUrl, String videoId) {
        // Example: id "abc" yields base URL + flux-capacitor/api/v1/videoasset/abc.
        final UriBuilder builder = new UriBuilder(baseUrl);
        builder.appendPath("flux-capacitor/api/v1");
        builder.appendPath(VIDEO_ASSET_API_PATH);
        builder.appendPath(videoId);
        return builder.build();
    }

    @Override
    protected TypeReference getResponseType() {
        // The anonymous TypeReference subclass keeps Video as the runtime generic type that
        // Jackson decodes into.
        return new TypeReference<Video>() {};
    }

}
