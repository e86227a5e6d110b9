/*
 * Sends a search request and turns the body into a SearchResult that holds the parsed SearchItem
 * list and the response headers. The constructor composes the URL from the configured base URL
 * plus optional query, type list, limit and before/after values, and leaves out each one that is
 * absent. Parsing follows the pattern of the merchandise listing request: a non-empty body is read
 * as a list and wrapped with the headers, and an empty body yields null.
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

import tv.chili.catalog.android.models.SearchItem;
import tv.chili.catalog.android.models.SearchResult;
import tv.chili.common.android.libs.listeners.VolleyResponseListener;
import tv.chili.services.http.UriBuilder;
import tv.chili.common.android.libs.volley.AbstractRequest;
import tv.chili.common.android.libs.volley.ApiErrorListener;
import tv.chili.services.data.configuration.Configuration;

/**
 *
 * GET search Service
 *
 */
public class SearchApiRequest extends AbstractRequest<SearchResult> {

    public static final String TAG = "catalog_search_content";

    private static final String SEARCH_API_PATH = "search";

    /**
     * limit is an int, unlike the String limits elsewhere, and only positive values reach the URL.
     */
    public SearchApiRequest(String query, List<String> types, int limit, String before, String after,
                                 @NonNull VolleyResponseListener<SearchResult> successListener,
                                 @NonNull ApiErrorListener errorListener,
                                 @NonNull EnvironmentProvider envProvider,
                                 @NonNull Configuration configuration) {
        super(0, composeUri(configuration.getAndroidChiliApiBaseUrl(), query, types, limit, before, after),
                successListener, errorListener, envProvider, configuration, "1.3");
        setTag(TAG);
    }

    @NonNull
    private static String composeUri(String apiBaseUrl, String query, List<String> types, int limit, String before, String after) {
        UriBuilder uri = new UriBuilder().parse(apiBaseUrl);

        // Search goes under voyager/api/v1, while the catalog requests use entertainment/api/v1.
        uri.appendPath("voyager/api/v1");
        uri.appendPath(SEARCH_API_PATH);

        if (!TextUtils.isEmpty(query)) {
            uri.appendQueryParameter("query", query);
        }

        // All types go under the one type key; a null or empty list adds nothing.
        if (types != null && types.size() > 0) {
            uri.appendQueryListParameter("type", types);
        }

        // Example: limit 0 or -5 leaves the parameter out, and limit 25 adds limit=25.
        if(limit > 0) {
            uri.appendQueryParameter("limit", Integer.toString(limit));
        }

        // before and after are checked separately, so both, one or neither may be added.
        if (!TextUtils.isEmpty(before)) {
            uri.appendQueryParameter("before", before);
        }

        if (!TextUtils.isEmpty(after)) {
            uri.appendQueryParameter("after", after);
        }

        return uri.build();
    }

    @Override
    protected TypeReference getResponseType() {
        // Declares the raw list of SearchItem; the SearchResult wrapper is built in
        // manageSuccessfulResponse.
        return new TypeReference<List<SearchItem>>() {
        };
    }

    @NonNull
    @Override
    protected Response<SearchResult> manageSuccessfulResponse(NetworkResponse response, ObjectReader objectReader, Cache.Entry cacheEntry) throws IOException {
        List<SearchItem> object = null;
        // Null for a missing or empty body, and that null is what the success listener receives.
        SearchResult searchResult = null;
        // only a non-empty body is parsed
        if (response.data != null && response.data.length > 0) {
            // parse it to an object
            ByteArrayInputStream stream = new ByteArrayInputStream(response.data);
            // Decoded with the charset from the response headers, falling back to utf-8;
            // unparseable JSON throws IOException out of this method.
            object = objectReader.readValue(new InputStreamReader(stream, HttpHeaderParser.parseCharset(response.headers, "utf-8")));
            // create the result container
            searchResult = new SearchResult();
            searchResult.setListResult(object);
            searchResult.setHeaders(response.headers);
        }
        // The cache entry passes through untouched; only the payload is replaced by the wrapper.
        return Response.success(searchResult, cacheEntry);
    }
}
