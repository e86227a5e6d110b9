/*
 * Builds a Volley GET that fetches the user's bookmarks and parses the reply as a List of
 * Bookmark. The URL is the configured API base plus "room-of-requirement/api/v1/bookmarks". A
 * videoAssetId query parameter is added only when an id is given.
 */
package tv.chili.userdata.android.api;

import android.text.TextUtils;

import com.fasterxml.jackson.core.type.TypeReference;

import java.util.Collections;
import java.util.List;

import tv.chili.common.android.libs.listeners.VolleyResponseListener;
import tv.chili.services.http.UriBuilder;
import tv.chili.common.android.libs.volley.AbstractRequest;
import tv.chili.common.android.libs.volley.ApiErrorListener;
import tv.chili.services.data.configuration.Configuration;
import tv.chili.userdata.android.bookmark.Bookmark;

public class GetBookmarkVolleyApiRequest extends AbstractRequest<List<Bookmark>> {

    public static final String TAG = "player_bookmark";

    private static final String BOOKMARK_API_PATH = "bookmarks";
    private static final String VIDEO_ASSET_ID_PARAM = "videoAssetId";

    public GetBookmarkVolleyApiRequest(String videoAssetId, VolleyResponseListener<List<Bookmark>> listener, ApiErrorListener errorListener, EnvironmentProvider backendEnv, Configuration configuration) {
        super(Method.GET, Collections.<String, String>emptyMap(), composeUri(configuration.getAndroidChiliApiBaseUrl(), videoAssetId), listener, errorListener, backendEnv, true, configuration, "1.3");
        // The tag lets callers cancel pending bookmark fetches with RequestQueue.cancelAll.
        this.setTag(TAG);
    }

    /**
     * For example, videoAssetId "abc" gives the base plus
     * /room-of-requirement/api/v1/bookmarks?videoAssetId=abc.
     */
    private static String composeUri(String apiBasePath, String videoAssetId) {
        UriBuilder builder = new UriBuilder(apiBasePath);
        builder.appendPath("room-of-requirement/api/v1");
        builder.appendPath(BOOKMARK_API_PATH);

        // TextUtils.isEmpty is true for both null and "", so either input leaves the query
        // parameter off.
        if (!TextUtils.isEmpty(videoAssetId))
            builder.appendQueryParameter(VIDEO_ASSET_ID_PARAM, videoAssetId);
        return builder.build();
    }

    @Override
    protected TypeReference getResponseType() {
        // The anonymous subclass keeps List<Bookmark> as the runtime type, so Jackson builds
        // Bookmark elements rather than generic maps.
        return new TypeReference<List<Bookmark>>() {
        };
    }
}
