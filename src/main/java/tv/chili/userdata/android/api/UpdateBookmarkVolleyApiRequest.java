/*
 * Builds a PUT request that saves a Bookmark under a given bookmark id, serializing it into a
 * UTF-8 JSON body and expecting no typed reply. Unlike the other requests shown, it uses the
 * longer base constructor, which takes an empty map and a true flag. The target id comes from the
 * separate bookmarkId argument and never from the Bookmark object.
 */
package tv.chili.userdata.android.api;

import com.mibeno.plus.FifaLogger;
import com.mibeno.plus.LoggerFactory;
import androidx.annotation.NonNull;

import com.android.volley.AuthFailureError;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.UnsupportedEncodingException;
import java.util.Collections;

import tv.chili.common.android.libs.listeners.VolleyResponseListener;
import tv.chili.services.http.UriBuilder;
import tv.chili.common.android.libs.volley.AbstractRequest;
import tv.chili.common.android.libs.volley.ApiErrorListener;
import tv.chili.services.data.configuration.Configuration;
import tv.chili.userdata.android.bookmark.Bookmark;

public class UpdateBookmarkVolleyApiRequest extends AbstractRequest<Void> {

    private final FifaLogger log = LoggerFactory.getInstance(UpdateBookmarkVolleyApiRequest.class);

    public static final String TAG = "player_bookmark";
    private static final String BOOKMARKS_API_PATH = "bookmarks";
    private final Bookmark bookmark;

    public UpdateBookmarkVolleyApiRequest(@NonNull final String bookmarkId,
                                          @NonNull final Bookmark bookmark,
                                          @NonNull final VolleyResponseListener<Void> listener,
                                          @NonNull final ApiErrorListener errorListener,
                                          @NonNull final EnvironmentProvider provider,
                                          final Configuration configuration) {
        // bookmarkId goes only into the URI and bookmark only into the body; the constructor never
        // compares the two.
        super(Method.PUT, Collections.emptyMap(), composeUri(configuration.getAndroidChiliApiBaseUrl(), bookmarkId), listener, errorListener, provider, true, configuration, "1.3");
        this.bookmark = bookmark;
    }

    @NonNull
    private static String composeUri(String baseUrl, String bookmarkId) {
        // Example: id "b7" gives base URL + room-of-requirement/api/v1/bookmarks/b7.
        final UriBuilder builder = new UriBuilder(baseUrl);
        builder.appendPath("room-of-requirement/api/v1");
        builder.appendPath(BOOKMARKS_API_PATH);
        builder.appendPath(bookmarkId);
        return builder.build();
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        final ObjectMapper mapper = buildSerializationMapper();
        try {
            // The bookmark is serialized when the body is requested, so changes made after
            // construction are included. On a serialization or encoding failure the error is
            // logged and null is returned instead of throwing.
            return mapper.writeValueAsString(bookmark).getBytes("utf-8");
        } catch (final JsonProcessingException e) {
            log.error("Jackson could not serialize the object to JSON.", e);
        } catch (final UnsupportedEncodingException e) {
            log.error("UTF-8 encoding not supported.", e);
        }
        return null;
    }

    @Override
    public String getBodyContentType() {
        return "application/json; charset=utf-8";
    }

    @Override
    protected TypeReference getResponseType() {
        // Void matches the class's AbstractRequest<Void> parameter and the
        // VolleyResponseListener<Void> it was given.
        return new TypeReference<Void>() {};
    }
}
