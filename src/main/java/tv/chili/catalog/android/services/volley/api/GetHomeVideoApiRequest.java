/*
 * Requests one home video by id and reads the answer as a single HomeVideoModel. The id becomes
 * the last path segment after the fixed API path. The request is tagged so it can be found by tag
 * later.
 */
package tv.chili.catalog.android.services.volley.api;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.core.type.TypeReference;

import tv.chili.catalog.android.models.HomeVideoModel;
import tv.chili.common.android.libs.listeners.VolleyResponseListener;
import tv.chili.services.http.UriBuilder;
import tv.chili.common.android.libs.volley.AbstractRequest;
import tv.chili.common.android.libs.volley.ApiErrorListener;
import tv.chili.services.data.configuration.Configuration;

public class GetHomeVideoApiRequest extends AbstractRequest<HomeVideoModel> {

	public static final String TAG = "catalog_read_home_video";

	private static final String CATALOG_HOMEVIDEO_API_PATH = "homevideos";

	public GetHomeVideoApiRequest(@NonNull String homeVideoId, @NonNull VolleyResponseListener<HomeVideoModel> successListener,
			@NonNull ApiErrorListener errorListener, @NonNull EnvironmentProvider envProvider,
			Configuration configuration) {
		// composeUri takes the id first and the base URL second, the reverse of the other request
		// classes, so keep the order when editing.
		super(0, composeUri(homeVideoId, configuration.getAndroidChiliApiBaseUrl()),
			successListener, errorListener, envProvider, configuration, "1.3");
		setTag(TAG);
	}

	@NonNull
	private static String composeUri(String homeVideoId, String apiBaseUrl) {
		// Built with the constructor that takes the base URL, not with the parse() call the other
		// requests use.
		UriBuilder uri = new UriBuilder(apiBaseUrl);
		uri.appendPath("entertainment/api/v1");
		uri.appendPath(CATALOG_HOMEVIDEO_API_PATH);
		// The id is appended unchecked, so it must be non-empty for the path to end in a video id.
		uri.appendPath(homeVideoId);
		return uri.build();
	}

	@Override
	protected TypeReference getResponseType() {
		// Anonymous subclass so Jackson gets the target type HomeVideoModel.
		return new TypeReference<HomeVideoModel>() {
		};
	}
}
