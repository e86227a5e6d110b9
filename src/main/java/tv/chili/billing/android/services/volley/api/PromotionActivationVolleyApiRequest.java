/*
 * Builds a POST request that activates a promotion for the current user's wallet. It sends the
 * Promotion as JSON and reads the reply as a JacksonPromotionObject. The flow matches the
 * create-payment-method request: the constructor fixes the URL and wraps the error listener in a
 * ConflictErrorListener. getBody then serializes the stored promotion on demand, and
 * getBodyContentType declares JSON with the same charset used for encoding.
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

import tv.chili.billing.android.models.wallet.Promotion;
import tv.chili.billing.android.services.volley.BillingAbstractRequest;
import tv.chili.common.android.libs.listeners.VolleyResponseListener;
import tv.chili.common.android.libs.models.JacksonPromotionObject;
import tv.chili.services.http.UriBuilder;
import tv.chili.common.android.libs.volley.AbstractRequest;
import tv.chili.common.android.libs.volley.ApiErrorListener;
import tv.chili.common.android.libs.volley.ConflictErrorListener;
import tv.chili.services.data.configuration.Configuration;

public class PromotionActivationVolleyApiRequest extends BillingAbstractRequest<JacksonPromotionObject> {

    public static final String TAG = "billing_promotion_activation";

    /**
     * Source of the request body. It is serialized when getBody is called, not when the request is
     * built.
     */
    private final Promotion promotion;
    private static final String WALLET_API_PATH = "wallet";
    private static final String ME_API_PATH = "me";
    private static final String PROMOTION_API_METHOD = "promotions";

    public PromotionActivationVolleyApiRequest(@NonNull Promotion promotion, @NonNull VolleyResponseListener<JacksonPromotionObject> listener,
                                               @NonNull ApiErrorListener errorListener, @NonNull AbstractRequest.EnvironmentProvider environmentProvider,
                                               Configuration configuration) {
        // Same super arguments as the create-payment-method request: an empty map, the composed
        // URL, and the error listener wrapped in a ConflictErrorListener.
        super(Request.Method.POST, Collections.emptyMap(), composeUri(configuration.getAndroidChiliApiBaseUrl()), listener,
                new ConflictErrorListener(environmentProvider, errorListener, false),
                environmentProvider, false, configuration, "2.2");
        this.promotion = promotion;
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        ObjectMapper objectMapper = buildSerializationMapper();
        byte[] response = null;
        try {
            // A serialization or encoding failure is logged and leaves response null, so the POST
            // is sent without a body.
            String jsonString = objectMapper.writeValueAsString(promotion);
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
        // The reply is mapped to JacksonPromotionObject, the type the listener was declared with.
        return new TypeReference<JacksonPromotionObject>() {
        };
    }

    @NonNull
    private static String composeUri(@NonNull String baseUrl) {
        UriBuilder builder = new UriBuilder(baseUrl);
        builder.appendPath("bill/api/v2")
                .appendPath(WALLET_API_PATH)
                .appendPath(ME_API_PATH)
                .appendPath(PROMOTION_API_METHOD);
        return builder.build();
    }
}
