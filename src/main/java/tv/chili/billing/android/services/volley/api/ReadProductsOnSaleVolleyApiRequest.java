/*
 * Builds a GET request for one product's on-sale data, optionally narrowed by a promotion passed
 * as a query parameter. The reply is read as a Product. Both parse hooks are overridden only to
 * log the raw response body through Timber. Each then hands the unchanged input to the base class,
 * so parsing and error handling stay as the base class defines them.
 */
package tv.chili.billing.android.services.volley.api;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import timber.log.Timber;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.fasterxml.jackson.core.type.TypeReference;

import tv.chili.billing.android.models.Product;
import tv.chili.billing.android.services.volley.BillingAbstractRequest;
import tv.chili.common.android.libs.listeners.VolleyResponseListener;
import tv.chili.services.http.UriBuilder;
import tv.chili.common.android.libs.volley.AbstractRequest;
import tv.chili.common.android.libs.volley.ApiErrorListener;
import tv.chili.services.data.configuration.Configuration;

public class ReadProductsOnSaleVolleyApiRequest extends BillingAbstractRequest<Product> {

    private static final String TAG = "read-product-on-sale";

    /**
     * Used as the name of the query parameter, not as a path segment.
     */
    private static final String PROMOTIONS_QUERY_PATH = "promotion";

    private static final String PRODUCTS_PATH = "products";

    private static final String PRODUCTS_PATH2 = "onsale";

    /**
     * promotionId has no non-null annotation. Null or empty means no promotion filter.
     */
    public ReadProductsOnSaleVolleyApiRequest(@NonNull String productId, String promotionId, @NonNull VolleyResponseListener<Product> listener,
                                              @NonNull ApiErrorListener errorListener, @NonNull AbstractRequest.EnvironmentProvider environmentProvider,
                                              Configuration configuration) {
        // Only productId and promotionId are used, to build the URL; neither is stored.
        super(Request.Method.GET, composeUri(configuration.getAndroidChiliApiBaseUrl(), productId, promotionId), listener, errorListener, environmentProvider, configuration, "2.2");
        setTag(TAG);
    }

    @Override
    protected TypeReference getResponseType() {
        return new TypeReference<Product>() {

        };
    }

    @NonNull
    private static String composeUri(String baseUrl, String productId, String promotionId) {

        UriBuilder builder = new UriBuilder(baseUrl);
        // productId sits between products and onsale, so it is expected to be a single path
        // segment.
        builder.appendPath("bill/api/v2")
                .appendPath(PRODUCTS_PATH)
                .appendPath(productId)
                .appendPath(PRODUCTS_PATH2);
        // TextUtils.isEmpty is true for both null and "". Example: product 7 with promotion 3
        // gives base + bill/api/v2/products/7/onsale?promotion=3, while product 7 with null or ""
        // gives the same URL without the query.
        if (!TextUtils.isEmpty(promotionId)) {
            builder.appendQueryParameter(PROMOTIONS_QUERY_PATH, promotionId);
        }
        return builder.build();
    }

    @Override
    protected VolleyError parseNetworkError(VolleyError volleyError) {
        // Errors without a response (e.g. timeouts) carry no body to log
        if (volleyError.networkResponse != null) {
            // The body is decoded with the platform default charset, for the debug log only.
            Timber.d(new String(volleyError.networkResponse.data));
        }
        // The base class result is returned unchanged, so logging has no effect on which error
        // reaches the listener.
        return super.parseNetworkError(volleyError);
    }

    @Override
    protected Response<Product> parseNetworkResponse(NetworkResponse response) {
        // Decoded only for the log. The original response object is passed on untouched, so
        // parsing does not depend on this decode.
        String s = new String(response.data);
        Timber.d(s);
        return super.parseNetworkResponse(response);
    }
}
