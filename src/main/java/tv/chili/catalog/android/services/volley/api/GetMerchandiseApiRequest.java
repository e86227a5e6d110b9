/*
 * Requests a merchandise listing, with optional category, limit and ordering filters, and returns
 * the list together with the response headers in a MerchandiseResult. One constructor composes the
 * URL from the configured base URL and the filters; the other uses a ready URL unchanged.
 * getResponseType declares the body as a list of Merchandise. manageSuccessfulResponse reads the
 * body with the ObjectReader it is given and packs the list and the headers into the result. Its
 * tag matches the other merchandise requests.
 */
package tv.chili.catalog.android.services.volley.api;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.android.volley.Cache;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectReader;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;

import tv.chili.catalog.android.models.Merchandise;
import tv.chili.catalog.android.models.MerchandiseResult;
import tv.chili.common.android.libs.listeners.VolleyResponseListener;
import tv.chili.services.http.UriBuilder;
import tv.chili.common.android.libs.volley.AbstractRequest;
import tv.chili.common.android.libs.volley.ApiErrorListener;
import tv.chili.services.data.configuration.Configuration;

/**
 * GET all merchandise
 */
public class GetMerchandiseApiRequest extends AbstractRequest<MerchandiseResult> {

	public static final String TAG = "catalog_read_merchandise";

	private static final String SERVICE_API_PATH = "merchandise";

	private static final String CONTENT_KEY = "content";
	private static final String CATEGORY_KEY = "category";
	private static final String LIMIT_KEY = "limit";
	private static final String ORDER_BY_KEY = "orderBy";

	public GetMerchandiseApiRequest(@NonNull List<String> categories,
									@NonNull String limit,
									@NonNull String orderBy,
									@NonNull VolleyResponseListener<MerchandiseResult> successListener,
									@NonNull ApiErrorListener errorListener,
									@NonNull EnvironmentProvider envProvider,
									Configuration configuration) {
		super(0,
			composeUri(configuration.getAndroidChiliApiBaseUrl(), null, categories, limit, orderBy),
			successListener,
			errorListener,
			envProvider,
			configuration,
			"1.3");
		setTag(TAG);
	}

	/**
	 * The URL is used as given with no query building, so any filters must already be in it.
	 */
	public GetMerchandiseApiRequest(String url,
									@NonNull VolleyResponseListener<MerchandiseResult> successListener,
									@NonNull ApiErrorListener errorListener,
									@NonNull EnvironmentProvider envProvider,
									Configuration configuration) {
		super(0,	url,successListener,errorListener, envProvider, configuration, "1.3");
		setTag(TAG);
	}

	@NonNull
	private static String composeUri(String apiBaseUrl, String contentId,
									 List<String> categories, String limit, String orderBy) {
		UriBuilder uri = new UriBuilder().parse(apiBaseUrl);
		uri.appendPath("entertainment/api/v1");
		uri.appendPath(SERVICE_API_PATH);

		// TextUtils.isEmpty treats null and empty alike, so either leaves the parameter out; the
		// same rule applies to limit and orderBy below.
		if (!TextUtils.isEmpty(contentId)) {
			uri.appendQueryParameter(CONTENT_KEY, contentId);
		}
		if (categories != null && !categories.isEmpty()){
			// The whole list goes under the single category key through appendQueryListParameter;
			// a null or empty list adds nothing.
			uri.appendQueryListParameter(CATEGORY_KEY, categories);
		}
		if (!TextUtils.isEmpty(limit)) {
			uri.appendQueryParameter(LIMIT_KEY, limit);
		}
		// Example: categories [a], limit 20 and an empty orderBy add the category list and
		// limit=20 but no orderBy parameter.
		if (!TextUtils.isEmpty(orderBy)) {
			uri.appendQueryParameter(ORDER_BY_KEY, orderBy);
		}
		return uri.build();
	}

	@Override
	protected TypeReference getResponseType() {
		// Declares only the raw list shape of the body; the MerchandiseResult wrapper is made
		// later in manageSuccessfulResponse, not by Jackson.
		return new TypeReference<List<Merchandise>>() {
		};
	}

	@NonNull
	@Override
	protected Response<MerchandiseResult> manageSuccessfulResponse(NetworkResponse response, ObjectReader objectReader, Cache.Entry cacheEntry) throws IOException {
		List<Merchandise> object = null;
		// Stays null for a missing or zero-length body, so the success listener then gets null
		// rather than an empty result.
		MerchandiseResult merchandiseResult = null;
		// only a non-empty body is parsed
		if (response.data != null && response.data.length > 0) {
			// parse it to an object
			ByteArrayInputStream stream = new ByteArrayInputStream(response.data);
			// The charset comes from the Content-Type header, with utf-8 when none is given; a
			// malformed body makes readValue throw IOException, which leaves this method.
			object = objectReader.readValue(new InputStreamReader(stream, HttpHeaderParser.parseCharset(response.headers, "utf-8")));
			// create the result container
			merchandiseResult = new MerchandiseResult();
			merchandiseResult.setContents(object);
			// The headers are stored next to the list so callers can inspect them along with the
			// contents.
			merchandiseResult.setHeaders(response.headers);
		}
		// cacheEntry is passed through unchanged.
		return Response.success(merchandiseResult, cacheEntry);
	}
}
