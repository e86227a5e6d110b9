/*
 * Builds a GET request for the promocodes in the current user's wallet and reads the reply as a
 * List<PromocodeModel>. It takes no identifier, so every instance targets the same URL, fixed at
 * construction from the configured base URL. Errors go straight to the given error listener.
 */
package tv.chili.billing.android.services.volley.api;

import androidx.annotation.NonNull;

import com.android.volley.Request;
import com.fasterxml.jackson.core.type.TypeReference;

import java.util.List;

import tv.chili.billing.android.promocodes.PromocodeModel;
import tv.chili.billing.android.services.volley.BillingAbstractRequest;
import tv.chili.common.android.libs.listeners.VolleyResponseListener;
import tv.chili.services.http.UriBuilder;
import tv.chili.common.android.libs.volley.AbstractRequest;
import tv.chili.common.android.libs.volley.ApiErrorListener;
import tv.chili.services.data.configuration.Configuration;

public class ReadPromocodesRequest extends BillingAbstractRequest<List<PromocodeModel>> {

    public final static String TAG = "promocodes_read";

    /**
     * These are the segments wallet, me and promocodes, appended in that order after bill/api/v2.
     */
    private final static String PROMOCODE_API_PATH = "wallet";
    private final static String PROMOCODE_API_PATH_1 = "me";
    private final static String PROMOCODE_API_PATH_2 = "promocodes";

    public ReadPromocodesRequest(@NonNull VolleyResponseListener<List<PromocodeModel>> listener,
                                 @NonNull ApiErrorListener errorListener, AbstractRequest.EnvironmentProvider environmentProvider,
                                 Configuration configuration) {
        // Only the base URL feeds composeUri, so the path is the same for every instance.
        super(Request.Method.GET, composeUri(configuration.getAndroidChiliApiBaseUrl()), listener, errorListener,
                environmentProvider, configuration, "2.2");
        setTag(TAG);
    }

    @NonNull
    private static String composeUri(String baseUrl) {
        UriBuilder builder = new UriBuilder(baseUrl);
        builder.appendPath("bill/api/v2")
                .appendPath(PROMOCODE_API_PATH)
                .appendPath(PROMOCODE_API_PATH_1)
                .appendPath(PROMOCODE_API_PATH_2);
        return builder.build();
    }

    @Override
    public String getBodyContentType() {
        return "application/json; charset=utf-8";
    }

    @Override
    protected TypeReference getResponseType() {
        // The anonymous subclass keeps the List<PromocodeModel> element type that erasure would
        // otherwise lose, so the items come back as PromocodeModel objects.
        return new TypeReference<List<PromocodeModel>>() {
        };
    }
}
