/*
 * Builds a GET request for a single payment method in the current user's wallet, chosen by a token
 * placed as the last path segment. Like the list request, it adds the stored country as the
 * x-chili-user-country header on top of the base headers each time Volley asks for them. The reply
 * is read as one PaymentMethod.
 */
package tv.chili.billing.android.services.volley.api;

import androidx.annotation.NonNull;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.fasterxml.jackson.core.type.TypeReference;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import tv.chili.billing.android.models.wallet.PaymentMethod;
import tv.chili.billing.android.services.volley.BillingAbstractRequest;
import tv.chili.common.android.libs.listeners.VolleyResponseListener;
import tv.chili.services.http.UriBuilder;
import tv.chili.common.android.libs.volley.AbstractRequest;
import tv.chili.common.android.libs.volley.ApiErrorListener;
import tv.chili.services.data.configuration.Configuration;

public class GetPaymentSpecificMethodVolleyApiRequest extends BillingAbstractRequest<PaymentMethod> {

    private static final String WALLET_API_PATH = "wallet";
    private static final String ME_API_PATH = "me";
    private static final String PAYMENT_METHODS_API_PATH = "paymentMethods";
    private static final String TAG = "get_specific_payment_method";

    /**
     * Used only by getHeaders. Nothing checks it, so it may be null.
     */
    private String country;

    /**
     * paymentToken only shapes the URL and is not kept. country is kept because it is needed
     * later, when the headers are built.
     */
    public GetPaymentSpecificMethodVolleyApiRequest(String country, @NonNull String paymentToken, @NonNull VolleyResponseListener<PaymentMethod> listener,
                                                    @NonNull ApiErrorListener errorListener, @NonNull AbstractRequest.EnvironmentProvider environmentProvider, Configuration configuration) {
        super(Request.Method.GET, composeUri(configuration.getAndroidChiliApiBaseUrl(), paymentToken), listener, errorListener,
                environmentProvider, configuration, "2.2");
        this.country = country;
        setTag(TAG);
    }

    @Override
    protected TypeReference getResponseType() {
        // The target is a single PaymentMethod, not a list, matching the one-item path.
        return new TypeReference<PaymentMethod>() {
        };
    }

    @NonNull
    private static String composeUri(String baseUrl, String paymentToken) {

        UriBuilder builder = new UriBuilder(baseUrl);
        builder.appendPath("bill/api/v2")
                .appendPath(WALLET_API_PATH)
                .appendPath(ME_API_PATH)
                .appendPath(PAYMENT_METHODS_API_PATH)
                .appendPath(paymentToken);
        return builder.build();
    }

    @NotNull
    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        // Base headers come first and the country header is added last, so the country value wins
        // on a name clash.
        Map<String, String> headers = super.getHeaders();
        Map<String, String> newHeders = new HashMap<>();
        newHeders.put("x-chili-user-country", country);
        headers.putAll(newHeders);
        return headers;
    }
}
