/*
 * Builds a PUT request that replaces a stored payment method with a given object. The stored
 * method is named by a token in the URL path, and the new object is sent as the JSON body. The
 * constructor fixes the URL and keeps the object. getBody serializes it when Volley asks, and
 * getBodyContentType labels it as JSON. The reply is read as Void. Errors go straight to the given
 * listener, not through a ConflictErrorListener as in the create request.
 */
package tv.chili.billing.android.services.volley.api;

import androidx.annotation.NonNull;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.UnsupportedEncodingException;

import tv.chili.billing.android.models.wallet.PaymentMethod;
import tv.chili.billing.android.services.volley.BillingAbstractRequest;
import tv.chili.common.android.libs.listeners.VolleyResponseListener;
import tv.chili.services.http.UriBuilder;
import tv.chili.common.android.libs.volley.AbstractRequest;
import tv.chili.common.android.libs.volley.ApiErrorListener;
import tv.chili.services.data.configuration.Configuration;

public class ModifyPaymentMethodVolleyApiRequest extends BillingAbstractRequest<Void> {

    private static final String WALLET_API_PATH = "wallet";
    private static final String ME_API_PATH = "me";
    private static final String PAYMENT_METHODS_API_PATH = "paymentMethods";
    /**
     * Public, so callers can use it to cancel requests by tag. The create request uses the same
     * string value.
     */
    public static final String TAG = "billing_add_payment_method";
    private final PaymentMethod paymentMethod;

    /**
     * token selects which stored method is changed, and paymentMethod is its new content. Any
     * PaymentMethod subtype is accepted and serialized by its runtime class.
     */
    public <T extends PaymentMethod> ModifyPaymentMethodVolleyApiRequest(String token, @NonNull T paymentMethod,
                                                                         @NonNull VolleyResponseListener<Void> listener,
                                                                         @NonNull ApiErrorListener errorListener, @NonNull AbstractRequest.EnvironmentProvider environmentProvider,
                                                                         Configuration configuration) {
        // token is not annotated non-null and is appended to the path without any check.
        super(Request.Method.PUT, composeUri(configuration.getAndroidChiliApiBaseUrl(), token), listener,
                errorListener, environmentProvider, configuration, "2.2");
        setTag(TAG);
        // Serialized lazily in getBody, so changes made to the object before the request is sent
        // are included.
        this.paymentMethod = paymentMethod;
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        ObjectMapper objectMapper = buildSerializationMapper();
        byte[] response = null;
        try {
            // Serialization and encoding share one try block. Either failure is logged and leaves
            // response null, so the PUT is sent without a body.
            String jsonString = objectMapper.writeValueAsString(paymentMethod);
            response = jsonString.getBytes("utf-8");
        } catch (JsonProcessingException exception) {
            log.error("Jackson could not serialize the object to JSON.", exception);
        } catch (UnsupportedEncodingException exception) {
            log.error("UTF-8 encoding not supported.", exception);
        }
        return response;
    }

    @Override
    public String getBodyContentType() {
        return "application/json; charset=utf-8";
    }

    @Override
    protected TypeReference getResponseType() {
        return new TypeReference<Void>() {
        };
    }

    @NonNull
    private static String composeUri(String baseUrl, String token) {
        // Example: token T gives base + bill/api/v2/wallet/me/paymentMethods/T, the same URL the
        // single-item GET and the DELETE build.
        UriBuilder builder = new UriBuilder(baseUrl);
        builder.appendPath("bill/api/v2")
                .appendPath(WALLET_API_PATH)
                .appendPath(ME_API_PATH)
                .appendPath(PAYMENT_METHODS_API_PATH)
                .appendPath(token);
        return builder.build();
    }
}
