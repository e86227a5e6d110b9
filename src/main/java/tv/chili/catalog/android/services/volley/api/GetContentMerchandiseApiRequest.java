/*
 * Requests the merchandise linked to one content id and expects a JSON list of Merchandise back.
 * The constructor builds the URL from the configured API base URL and passes it, with the
 * listeners and configuration, to AbstractRequest. It then tags the request. getResponseType tells
 * the shared request code what shape to read from the body.
 */
package tv.chili.catalog.android.services.volley.api;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.core.type.TypeReference;

import java.util.List;

import tv.chili.catalog.android.models.Merchandise;
import tv.chili.common.android.libs.listeners.VolleyResponseListener;
import tv.chili.services.http.UriBuilder;
import tv.chili.common.android.libs.volley.AbstractRequest;
import tv.chili.common.android.libs.volley.ApiErrorListener;
import tv.chili.services.data.configuration.Configuration;

/**
 * GET info of merchandise by content id
 */
public class GetContentMerchandiseApiRequest extends AbstractRequest<List<Merchandise>> {

	public static final String TAG = "catalog_read_merchandise";

	private static final String SERVICE_API_PATH = "merchandise";

	public GetContentMerchandiseApiRequest(@NonNull String contentId,
										   @NonNull VolleyResponseListener<List<Merchandise>> successListener,
										   @NonNull ApiErrorListener errorListener,
										   @NonNull EnvironmentProvider envProvider,
										   @NonNull Configuration configuration) {
		super(0,
			composeUri(configuration.getAndroidChiliApiBaseUrl(), contentId),
			successListener,
			errorListener,
			envProvider,
			configuration,
			"1.3");
		// Uses the same tag string as the other two merchandise requests, so a lookup or cancel by
		// tag matches all three.
		setTag(TAG);
	}

	@NonNull
	private static String composeUri(String apiBaseUrl, String contentId) {
		UriBuilder uri = new UriBuilder().parse(apiBaseUrl);
		uri.appendPath("entertainment/api/v1");
		uri.appendPath(SERVICE_API_PATH);

		// The content id is always added as a query parameter, never as a path segment.
		uri.appendQueryParameter("content", contentId);
		return uri.build();
	}

	@Override
	protected TypeReference getResponseType() {
		// The anonymous subclass keeps the full List<Merchandise> type, which Jackson needs to map
		// each array element to Merchandise.
		return new TypeReference<List<Merchandise>>() {
		};
	}
}
