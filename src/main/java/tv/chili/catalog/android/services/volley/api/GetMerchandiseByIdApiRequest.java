package tv.chili.catalog.android.services.volley.api;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.core.type.TypeReference;

import tv.chili.catalog.android.models.Merchandise;
import tv.chili.common.android.libs.listeners.VolleyResponseListener;
import tv.chili.services.http.UriBuilder;
import tv.chili.common.android.libs.volley.AbstractRequest;
import tv.chili.common.android.libs.volley.ApiErrorListener;
import tv.chili.services.data.configuration.Configuration;

/**
 * GET info of a merchandise by id
 */
public class GetMerchandiseByIdApiRequest extends AbstractRequest<Merchandise> {

	/**
	 * Shares its tag with the other merchandise requests.
	 */
	public static final String TAG = "catalog_read_merchandise";

	private static final String SERVICE_API_PATH = "merchandise";

	public GetMerchandiseByIdApiRequest(@NonNull String id, @NonNull VolleyResponseListener<Merchandise> successListener,
										@NonNull ApiErrorListener errorListener, @NonNull EnvironmentProvider envProvider,
										Configuration configuration) {
		super(0, composeUri(configuration.getAndroidChiliApiBaseUrl(), id), successListener, errorListener, envProvider, configuration, "1.3");
		setTag(TAG);
	}

	@NonNull
	private static String composeUri(String apiBaseUrl, @NonNull String id) {
		UriBuilder uri = new UriBuilder().parse(apiBaseUrl);

		uri.appendPath("entertainment/api/v1");
		uri.appendPath(SERVICE_API_PATH);
		// The id is a path segment, e.g. .../entertainment/api/v1/merchandise/<id>.
		uri.appendPath(id);

		return uri.build();
	}

	@Override
	protected TypeReference getResponseType() {
		// The response is a single Merchandise object, not a list as in GetMerchandiseApiRequest.
		return new TypeReference<Merchandise>() {
		};
	}
}
