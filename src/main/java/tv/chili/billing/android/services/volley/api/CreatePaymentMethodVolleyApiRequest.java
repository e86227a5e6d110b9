/*
 * Builds a POST request that creates a payment method in the current user's wallet. The
 * constructor fixes the URL from the configured base URL and stores the payment method. When
 * Volley sends the request it calls getBody, which serializes that stored object to UTF-8 JSON
 * using the mapper from buildSerializationMapper, and getBodyContentType, which declares the body
 * as JSON. The reply is read as a JacksonApiObject through getResponseType. Errors reach the
 * caller's listener only through the ConflictErrorListener built in the constructor.
 */
package tv.chili.billing.android.services.volley.api;

import androidx.annotation.NonNull;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.UnsupportedEncodingException;
import java.util.Collections;

import tv.chili.billing.android.models.wallet.PaymentMethod;
import tv.chili.billing.android.services.volley.BillingAbstractRequest;
import tv.chili.common.android.libs.listeners.VolleyResponseListener;
import tv.chili.common.android.libs.models.JacksonApiObject;
import tv.chili.services.http.UriBuilder;
import tv.chili.common.android.libs.volley.AbstractRequest;
import tv.chili.common.android.libs.volley.ApiErrorListener;
import tv.chili.common.android.libs.volley.ConflictErrorListener;
import tv.chili.services.data.configuration.Configuration;

public class CreatePaymentMethodVolleyApiRequest extends BillingAbstractRequest<JacksonApiObject> {

    private static final String WALLET_API_PATH = "wallet";
    private static final String ME_API_PATH = "me";
    private static final String PAYMENT_METHODS_API_PATH = "paymentMethods";
    private static final String TAG = "billing_add_payment_method";
    /**
     * Source of the request body. It is serialized when getBody runs, not at construction, so any
     * change made to the object before the request is sent will be sent.
     */
    private final PaymentMethod paymentMethod;

    /**
     * The type parameter only lets callers pass any PaymentMethod subtype. Jackson's
     * writeValueAsString serializes by the object's runtime class, so the subtype's own properties
     * end up in the body.
     */
    public <T extends PaymentMethod> CreatePaymentMethodVolleyApiRequest(T paymentMethod, @NonNull VolleyResponseListener<JacksonApiObject> listener,
                                                                         @NonNull ApiErrorListener errorListener, @NonNull AbstractRequest.EnvironmentProvider environmentProvider,
                                                                         Configuration configuration) {
        // composeUri is static so its result can be a constructor argument. Configuration is read
        // here, so a null configuration fails at construction. The caller's error listener is
        // wrapped, together with the environment provider and false, in a ConflictErrorListener
        // rather than passed directly.
        super(Request.Method.POST, Collections.emptyMap(), composeUri(configuration.getAndroidChiliApiBaseUrl()), listener,
                new ConflictErrorListener(environmentProvider, errorListener, false),
                environmentProvider, false, configuration, "2.2");
        // The tag lets the request be found in the Volley queue later, for example to cancel every
        // request carrying this tag.
        setTag(TAG);
        this.paymentMethod = paymentMethod;
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        ObjectMapper objectMapper = buildSerializationMapper();
        String jsonString;
        try {
            // If serialization fails, the error is logged and null is returned. Volley treats a
            // null body as no body, so the POST would go out empty.
            jsonString = objectMapper.writeValueAsString(paymentMethod);
        } catch (JsonProcessingException exception) {
            log.error("Jackson could not serialize the object to JSON.", exception);
            return null;
        }
        byte[] response = null;
        try {
            // The charset name matches the one declared in getBodyContentType. UTF-8 is a standard
            // charset on every Java platform, so the catch below should not run; if it did, null
            // would be returned.
            response = jsonString.getBytes("utf-8");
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
        return new TypeReference<JacksonApiObject>() {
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
}
