/*
 * Volley GET request for the catalog contents endpoint. It builds its URL from a person ID and
 * types, or from a full set of filter and paging values, or it takes a ready URL. Each constructor
 * hands the URL, the listeners and the fixed value "1.3" to AbstractRequest and tags the request
 * with TAG. On success the body is read as a list of BrowsableItem and wrapped together with the
 * response headers in a ContentsResult, and getHeaders adds an AVOD compatibility header to every
 * call.
 */
package tv.chili.catalog.android.services.volley.api;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.volley.AuthFailureError;
import com.android.volley.Cache;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectReader;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import tv.chili.catalog.android.chilling.YearParser;
import tv.chili.catalog.android.chilling.viewmodel.DigitalFilterViewModel;
import tv.chili.catalog.android.models.BrowsableItem;
import tv.chili.catalog.android.models.ContentsResult;
import tv.chili.common.android.libs.listeners.VolleyResponseListener;
import tv.chili.services.http.UriBuilder;
import tv.chili.common.android.libs.volley.AbstractRequest;
import tv.chili.common.android.libs.volley.ApiErrorListener;
import tv.chili.services.data.configuration.Configuration;

/**
 * Represent a volley request for an single catalog content. (/contents)
 */
public class GetContentsRequest extends AbstractRequest<ContentsResult> {

    /**
     * Path segment appended after entertainment/api/v1 in every URL built here.
     */
    private static final String CATALOG_CONTENTS_API_PATH = "contents";
    private static final String CATALOG_PERSON_ID_QUERY_PARAMETER = "person";
    private static final String CATALOG_GENRE_ID_QUERY_PARAMETER = "genre";
    private static final String CATALOG_TYPES_ID_QUERY_PARAMETER = "type";
    private static final String CATALOG_PURCHASE_OPTION_ID_QUERY_PARAMETER = "purchaseOption";

    /**
     * Query names for looking contents up by IMDb or TMDB identifiers; they are added only when a
     * non-empty value is given.
     */
    private static final String CATALOG_IMBD_ID_QUERY_PARAMETER = "imdb";
    private static final String CATALOG_TMDB_ID_QUERY_PARAMETER = "tmdb";

    /**
     * Bounds of the production year range, filled from a YearParser in the filter-based
     * constructor.
     */
    private static final String CATALOG_FROM_YEAR_ID_QUERY_PARAMETER = "fromProductionYear";
    private static final String CATALOG_TO_YEAR_ID_QUERY_PARAMETER = "toProductionYear";

    /**
     * Paging and ordering query names; composeUri always writes them after every filter parameter.
     */
    private static final String LIMIT_PARAMETER = "limit";
    private static final String AFTER_PARAMETER = "after";
    private static final String ORDER_BY_PARAMETER = "orderBy";

    public static final String PREORDER_FILTER = "preorder";
    public static final String CINEMA_FILTER = "inCinemas";

    /**
     * Set on every instance, so Volley's RequestQueue.cancelAll(TAG) cancels all pending contents
     * requests at once.
     */
    public static final String TAG = "catalog_read_contents";

    /**
     * Represent a volley request for an single catalog content. (/contents).
     *
     * @param personId replacement value for {personId}.
     * @param types     types of contents to search for.
     * @param responseListener  The listener that will receive api responses.
     * @param errorListener     The listener that will receive api request errors.
     * @param configuration     A configuration object.
     */
    public GetContentsRequest(@NonNull final String personId,
                              @NonNull final List<String> types,
                              @NonNull final VolleyResponseListener<ContentsResult> responseListener,
                              @NonNull final ApiErrorListener errorListener,
                              @NonNull final EnvironmentProvider environmentProvider,
                              Configuration configuration)
    {
        // method 0 is GET
        super(0, composeUri(personId, types, configuration.getAndroidChiliApiBaseUrl()), responseListener, errorListener, environmentProvider, configuration, "1.3");

        setTag(TAG);
    }

    @NonNull
    private static String composeUri(@NonNull String personId, List<String> types, String CHILI_API_BASE_URL) {

        // prepare the api endpoint.
        final UriBuilder uriBuilder = new UriBuilder()
                .parse(CHILI_API_BASE_URL);
        uriBuilder.appendPath("entertainment/api/v1");
        uriBuilder.appendPath(CATALOG_CONTENTS_API_PATH);


        // add the personId to the request
        uriBuilder.appendQueryParameter(CATALOG_PERSON_ID_QUERY_PARAMETER, personId);
        if (types != null && !types.isEmpty())
            uriBuilder.appendQueryListParameter(CATALOG_TYPES_ID_QUERY_PARAMETER, types);

        return uriBuilder.build();
    }

    /**
     * Uses catalogRequestUri unchanged; no path segments or query parameters are added.
     */
    public GetContentsRequest(@NonNull final String catalogRequestUri,
                              @NonNull final VolleyResponseListener<ContentsResult> responseListener,
                              @NonNull final ApiErrorListener errorListener,
                              @NonNull final EnvironmentProvider environmentProvider,
                              Configuration configuration) {
        super(0, catalogRequestUri, responseListener, errorListener, environmentProvider,configuration, "1.3");

        setTag(TAG);
    }

    /**
     * Represent a volley request for an single catalog content. (/contents).
     *
     * @param requestData An instance of {@link DigitalFilterViewModel.DigitalRequestParameters} holding the parameters to place in the request
     * @param responseListener  The listener that will receive api responses.
     * @param errorListener     The listener that will receive api request errors.
     */
    public GetContentsRequest(@NonNull final Context context,
                              @NonNull final DigitalFilterViewModel.DigitalRequestParameters requestData,
                              @NonNull final VolleyResponseListener<ContentsResult> responseListener,
                              @NonNull final ApiErrorListener errorListener,
                              @NonNull final EnvironmentProvider environmentProvider,
                              Configuration configuration) {
        // The URL comes from the DigitalRequestParameters overload of composeUri, which fills in
        // the year bounds, the page size and the after value.
        super(0, composeUri(configuration.getAndroidChiliApiBaseUrl(), context, requestData), responseListener, errorListener, environmentProvider, configuration, "1.3");
        setTag(TAG);
    }

    /**
     * Each filter is appended only when it has a value, in a fixed order: person, imdb, tmdb, the
     * year bounds, then the type, genre and purchase option lists, the boolean flags, and finally
     * limit, after and orderBy. For example, typeId ["film"] and limit "20", with everything else
     * null or empty, yields the contents path with only the type list and limit=20.
     */
    @NonNull
    public static String composeUri(final String baseUri, @Nullable final String personId, final List<String> typeId, final List<String> genreId,
                                    List<String> purchaseOptionsId, final String imdbId, final String tmdbId, final String fromYear,
                                    final String toYear, final String limit, final String after, final String orderBy,
                                    HashMap<String, Boolean> parameters
                                    ) {

        // prepare the api endpoint.
        final UriBuilder uriBuilder = new UriBuilder()
                .parse(baseUri);
        uriBuilder.appendPath("entertainment/api/v1");
        uriBuilder.appendPath(CATALOG_CONTENTS_API_PATH);

        // add the personId to the request
        if (personId != null && !TextUtils.isEmpty(personId)) {
            uriBuilder.appendQueryParameter(CATALOG_PERSON_ID_QUERY_PARAMETER, personId);
        }

        if (imdbId != null && !TextUtils.isEmpty(imdbId)) {
            uriBuilder.appendQueryParameter(CATALOG_IMBD_ID_QUERY_PARAMETER, imdbId);
        }

        if (tmdbId != null && !TextUtils.isEmpty(tmdbId)) {
            uriBuilder.appendQueryParameter(CATALOG_TMDB_ID_QUERY_PARAMETER, tmdbId);
        }

        // TextUtils.isEmpty returns true for null as well as for "", so these values need no
        // separate null check.
        if (!TextUtils.isEmpty(fromYear)) {
            uriBuilder.appendQueryParameter(CATALOG_FROM_YEAR_ID_QUERY_PARAMETER, fromYear);
        }

        if (!TextUtils.isEmpty(toYear)) {
            uriBuilder.appendQueryParameter(CATALOG_TO_YEAR_ID_QUERY_PARAMETER, toYear);
        }

        if (typeId != null && !typeId.isEmpty()) {
            uriBuilder.appendQueryListParameter(CATALOG_TYPES_ID_QUERY_PARAMETER, typeId);
        }

        if (genreId != null && !genreId.isEmpty()) {
            uriBuilder.appendQueryListParameter(CATALOG_GENRE_ID_QUERY_PARAMETER, genreId);
        }

        if (purchaseOptionsId != null && !purchaseOptionsId.isEmpty()){
            uriBuilder.appendQueryListParameter(CATALOG_PURCHASE_OPTION_ID_QUERY_PARAMETER, purchaseOptionsId);
        }

        // Each map entry becomes name=true or name=false; HashMap iteration order decides their
        // order in the URL, and every value must be non-null because toString() is called on it.
        if(parameters != null)
            for (String parameter : parameters.keySet()) {
                uriBuilder.appendQueryParameter(parameter, parameters.get(parameter).toString());
            }

        if (!TextUtils.isEmpty(limit)) {
            uriBuilder.appendQueryParameter(LIMIT_PARAMETER, limit);
        }

        if (!TextUtils.isEmpty(after)) {
            uriBuilder.appendQueryParameter(AFTER_PARAMETER, after);
        }

        if (!TextUtils.isEmpty(orderBy)) {
            uriBuilder.appendQueryParameter(ORDER_BY_PARAMETER, orderBy);
        }

        return uriBuilder.build();
    }
    /**
     * Only the first selected year ID is turned into a range; with no years, or when
     * YearParser.getFromId gives null, both bounds stay null and the year parameters are left out.
     * Person, imdb and tmdb are passed as null, the page size is fixed at "20", getFromPage()
     * becomes the after parameter and getComingOptions() supplies the boolean flags.
     */
    private static String composeUri(final String baseUri, @NonNull final Context context,
                                             @NonNull final DigitalFilterViewModel.DigitalRequestParameters requestData)
    {
        YearParser dateRange = null;
        if (requestData.getYears() != null && !requestData.getYears().isEmpty()) {
            final String yearID = requestData.getYears().get(0);
            dateRange = YearParser.getFromId(yearID);
        }

        return composeUri(baseUri, null, requestData.getTypes(), requestData.getGenres(),
                requestData.getPurchaseOptions(), null, null,
                dateRange != null ? dateRange.getFrom() : null, dateRange != null ? dateRange.getTo() : null,
                "20", requestData.getFromPage(), requestData.getOrderBy(), requestData.getComingOptions());
    }

    /**
     * Adds x-chili-avod-compatibility on top of the base headers; put() needs the map returned by
     * super.getHeaders() to be mutable.
     */
    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        final Map<String, String> headers = super.getHeaders();
        headers.put("x-chili-avod-compatibility", "free,free-ads");
        return headers;
    }

    /**
     * Declares the expected payload as a JSON array of BrowsableItem objects.
     */
    @Override
    protected TypeReference getResponseType() {
        return new TypeReference<List<BrowsableItem>>() {
        };
    }

    /**
     * Parsing happens only when response.data is non-null and non-empty. Otherwise result stays null,
     * and Response.success gets null rather than an empty ContentsResult.
     */
    @NonNull
    @Override
    protected Response manageSuccessfulResponse(NetworkResponse response, ObjectReader reader, Cache.Entry cacheWriteLock) throws IOException {

        ContentsResult result = null;

        // all good, validate/parse the entity data
        if (response.data != null && response.data.length > 0) {

            ByteArrayInputStream inputStream = new ByteArrayInputStream(response.data);

            // Decodes with the charset from the Content-Type header, falling back to utf-8, and
            // reads the whole body as one raw List whose elements are stored unchecked.
            List objectList = (List) reader.readValue(new InputStreamReader(inputStream, HttpHeaderParser.parseCharset(response.headers, "utf-8")));

            result = new ContentsResult();
            result.setContents(objectList);
            // The headers are kept next to the contents so callers can read both from the same
            // result.
            result.setHeaders(response.headers);

        }
        // The cache entry passed in lets Volley cache this response.
        return Response.success(result, cacheWriteLock);
    }
}
