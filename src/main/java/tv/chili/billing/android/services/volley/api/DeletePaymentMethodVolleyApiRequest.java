/*
 * Builds a DELETE request that removes one payment method from the current user's wallet, chosen
 * by the identifier placed as the last path segment. No body is built here. The reply is mapped to
 * Void through getResponseType, so success carries no usable payload. Errors go straight to the
 * given error listener.
 */
package tv.chili.billing.android.services.volley.api;

import androidx.annotation.NonNull;

import com.android.volley.Request;
import com.fasterxml.jackson.core.type.TypeReference;

import tv.chili.billing.android.services.volley.BillingAbstractRequest;
import tv.chili.common.android.libs.listeners.VolleyResponseListener;
import tv.chili.services.http.UriBuilder;
import tv.chili.common.android.libs.volley.AbstractRequest;
import tv.chili.common.android.libs.volley.ApiErrorListener;
import tv.chili.services.data.configuration.Configuration;

public class DeletePaymentMethodVolleyApiRequest extends BillingAbstractRequest<Void> {

    private static final String WALLET_API_PATH = "wallet";
    private static final String ME_API_PATH = "me";
    private static final String PAYMENT_METHODS_API_PATH = "paymentMethods";
    private static final String TAG = "delete_from_wallet";

    public DeletePaymentMethodVolleyApiRequest(@NonNull String paymentMethod, @NonNull VolleyResponseListener<Void> listener,
                                               @NonNull ApiErrorListener errorListener, @NonNull AbstractRequest.EnvironmentProvider environmentProvider,
                                               Configuration configuration) {
        // Unlike the create request, this uses the shorter super constructor and passes the error
        // listener through unwrapped. The identifier is used only to build the URL and is not
        // stored.
        super(Request.Method.DELETE, composeUri(configuration.getAndroidChiliApiBaseUrl(), paymentMethod), listener, errorListener,
                environmentProvider, configuration, "2.2");
        // The tag lets queued delete requests be found or cancelled by this value.
        setTag(TAG);
    }

    @Override
    protected TypeReference getResponseType() {
        // Void as the target type means the response body is not turned into a model the listener
        // can use.
        return new TypeReference<Void>() {
        };
    }

    @NonNull
    private static String composeUri(String baseUrl, String paymentMethod) {
        UriBuilder builder = new UriBuilder(baseUrl);
        builder.appendPath("bill/api/v2")
                .appendPath(WALLET_API_PATH)
                .appendPath(ME_API_PATH)
                .appendPath(PAYMENT_METHODS_API_PATH)
                .appendPath(paymentMethod);
        return builder.build();
    }
}
