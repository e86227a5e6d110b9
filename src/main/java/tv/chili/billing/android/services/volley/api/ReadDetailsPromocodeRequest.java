/*
 * Builds a GET request for the details of one promocode in the current user's wallet, chosen by
 * promocodeId as the last path segment. The reply is read as a PromocodeModel. The identifier only
 * shapes the URL and is not stored. Errors go straight to the given error listener.
 */
package tv.chili.billing.android.services.volley.api;

import androidx.annotation.NonNull;

import com.android.volley.Request;
import com.fasterxml.jackson.core.type.TypeReference;

import tv.chili.billing.android.promocodes.PromocodeModel;
import tv.chili.billing.android.services.volley.BillingAbstractRequest;
import tv.chili.common.android.libs.listeners.VolleyResponseListener;
import tv.chili.services.http.UriBuilder;
import tv.chili.common.android.libs.volley.AbstractRequest;
import tv.chili.common.android.libs.volley.ApiErrorListener;
import tv.chili.services.data.configuration.Configuration;

public class ReadDetailsPromocodeRequest extends BillingAbstractRequest<PromocodeModel> {

    /**
     * Public so callers can cancel pending detail requests by this tag.
     */
    public final static String TAG = "promocode_read_details";

    /**
     * These three constants are the segments wallet, me and promocodes, which composeUri appends
     * in that order after bill/api/v2.
     */
    private final static String PROMOCODE_API_PATH = "wallet";
    private final static String PROMOCODE_API_PATH_1 = "me";
    private final static String PROMOCODE_API_PATH_2 = "promocodes";

    public ReadDetailsPromocodeRequest(@NonNull String promocodeId, @NonNull VolleyResponseListener<PromocodeModel> listener,
                                       @NonNull ApiErrorListener errorListener, AbstractRequest.EnvironmentProvider environmentProvider, Configuration configuration) {
        // Configuration is read here, so a null configuration fails at construction, before the
        // request is queued.
        super(Request.Method.GET, composeUri(configuration.getAndroidChiliApiBaseUrl(), promocodeId), listener, errorListener,
                environmentProvider, configuration, "2.2");
        setTag(TAG);
    }

    @NonNull
    private static String composeUri(String baseUrl, String promocodeId) {
        UriBuilder builder = new UriBuilder(baseUrl);
        builder.appendPath("bill/api/v2")
                .appendPath(PROMOCODE_API_PATH)
                .appendPath(PROMOCODE_API_PATH_1)
                .appendPath(PROMOCODE_API_PATH_2)
                .appendPath(promocodeId);
        return builder.build();
    }

    @Override
    public String getBodyContentType() {
        return "application/json; charset=utf-8";
    }

    @Override
    protected TypeReference getResponseType() {
        // The anonymous subclass carries the target type PromocodeModel for the reply.
        return new TypeReference<PromocodeModel>() {
        };
    }
}
