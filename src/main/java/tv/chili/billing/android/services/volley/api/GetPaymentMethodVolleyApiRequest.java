/*
 * Builds a GET request for the list of payment methods in the current user's wallet. The country
 * given to the constructor is stored. Each time Volley asks for headers, it is added as
 * x-chili-user-country on top of the base class headers. getResponseType asks for a
 * List<PaymentMethod>, which is what the listener receives.
 */
package tv.chili.billing.android.services.volley.api;

import androidx.annotation.NonNull;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.fasterxml.jackson.core.type.TypeReference;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import tv.chili.billing.android.models.wallet.PaymentMethod;
import tv.chili.billing.android.services.volley.BillingAbstractRequest;
import tv.chili.common.android.libs.listeners.VolleyResponseListener;
import tv.chili.services.http.UriBuilder;
import tv.chili.common.android.libs.volley.AbstractRequest;
import tv.chili.common.android.libs.volley.ApiErrorListener;
import tv.chili.services.data.configuration.Configuration;

public class GetPaymentMethodVolleyApiRequest extends BillingAbstractRequest<List<PaymentMethod>> {

    private static final String WALLET_API_PATH = "wallet";
    private static final String ME_API_PATH = "me";
    private static final String PAYMENT_METHODS_API_PATH = "paymentMethods";
    private static final String TAG = "get_payment";

    /**
     * Read only in getHeaders, which Volley calls when sending, not at construction. It is not
     * annotated or checked, so a null value reaches the header map as is.
     */
    private String country;

    public GetPaymentMethodVolleyApiRequest(String country, @NonNull VolleyResponseListener<List<PaymentMethod>> listener,
                                            @NonNull ApiErrorListener errorListener, @NonNull AbstractRequest.EnvironmentProvider environmentProvider, Configuration configuration) {
        super(Request.Method.GET, composeUri(configuration.getAndroidChiliApiBaseUrl()), listener, errorListener,
                environmentProvider, configuration, "2.2");
        // Assigned after super returns. This is early enough because getHeaders is only called
        // when the request is performed.
        this.country = country;
        setTag(TAG);
    }

    @Override
    protected TypeReference getResponseType() {
        // The anonymous subclass keeps the full List<PaymentMethod> type that List.class would
        // lose to erasure, so the elements are built as PaymentMethod objects.
        return new TypeReference<List<PaymentMethod>>() {
        };
    }

    @NonNull
    private static String composeUri(String baseUrl) {

        UriBuilder builder = new UriBuilder(baseUrl);
        builder.appendPath("bill/api/v2")
                .appendPath(WALLET_API_PATH)
                .appendPath(ME_API_PATH)
                .appendPath(PAYMENT_METHODS_API_PATH);
        return builder.build();
    }

    @NotNull
    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        // Base headers are taken first. Adding the country afterwards means it overwrites any base
        // header with the same name.
        Map<String, String> headers = super.getHeaders();
        Map<String, String> newHeders = new HashMap<>();
        // Copying through a temporary map with putAll has the same effect as putting the entry
        // into headers directly.
        newHeders.put("x-chili-user-country", country);
        headers.putAll(newHeders);
        return headers;
    }
}
