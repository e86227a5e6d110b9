/*
 * Builds a Volley POST request that sends a promocode registration model as UTF-8 JSON to the
 * billing API's wallet promocodes endpoint. The constructor builds the URL from the
 * configuration's base URL and hands it to the base request together with "2.2". Volley later
 * calls getBody and getBodyContentType to send the request. getResponseType tells the base class
 * to parse the reply into a JacksonApiObject.
 */
package tv.chili.billing.android.services.volley.api;

import androidx.annotation.NonNull;

import com.android.volley.AuthFailureError;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.datatype.joda.JodaModule;

import java.io.UnsupportedEncodingException;

import tv.chili.billing.android.promocodes.PromocodeRegistrationModel;
import tv.chili.billing.android.services.volley.BillingAbstractRequest;
import tv.chili.common.android.libs.listeners.VolleyResponseListener;
import tv.chili.common.android.libs.models.JacksonApiObject;
import tv.chili.services.http.UriBuilder;
import tv.chili.common.android.libs.volley.AbstractRequest;
import tv.chili.common.android.libs.volley.ApiErrorListener;
import tv.chili.services.data.configuration.Configuration;

public class RegisterPromocodeRequest extends BillingAbstractRequest<JacksonApiObject> {

    /**
     * The constructor sets this tag on every instance, so all pending promocode registrations can
     * be cancelled together through the request queue by this value.
     */
    public static final String TAG = "promocode_register";

    /**
     * These segments are appended in this order after "bill/api/v2", giving
     * baseUrl/bill/api/v2/wallet/me/promocodes.
     */
    private static final String PROMOCODE_API_PATH = "wallet";
    private static final String PROMOCODE_API_PATH_1 = "me";
    private static final String PROMOCODE_API_PATH_2 = "promocodes";

    @NonNull
    private final PromocodeRegistrationModel promocodeActivationModel;

    public RegisterPromocodeRequest(@NonNull PromocodeRegistrationModel promocodeActivationModel,
            @NonNull VolleyResponseListener<JacksonApiObject> volleyResponseListener,
            @NonNull ApiErrorListener errorListener,
            AbstractRequest.EnvironmentProvider environmentProvider,
            Configuration configuration) {
        // composeUri has to be static because it runs inside the super call, before the instance
        // exists.
        super(Method.POST, composeUri(configuration.getAndroidChiliApiBaseUrl()), volleyResponseListener,
              errorListener, environmentProvider, configuration, "2.2");
        setTag(TAG);
        this.promocodeActivationModel = promocodeActivationModel;
    }

    @NonNull
    private static String composeUri(String baseUrl) {
        UriBuilder builder = new UriBuilder(baseUrl);
        builder.appendPath("bill/api/v2");
        builder.appendPath(PROMOCODE_API_PATH);
        builder.appendPath(PROMOCODE_API_PATH_1);
        builder.appendPath(PROMOCODE_API_PATH_2);

        return builder.build();
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        ObjectMapper objectMapper = AbstractRequest.buildSerializationMapper();
        objectMapper.registerModule(new JodaModule());
        try {
            String jsonString = objectMapper.writeValueAsString(promocodeActivationModel);

            return jsonString.getBytes("utf-8");
        } catch (JsonProcessingException e) {
            AbstractRequest.log.error("Jackson could not serialize the object to JSON.");
        } catch (UnsupportedEncodingException e) {
            AbstractRequest.log.error("UTF-8 encoding not supported.", new Object[]{e});
        }
        return null;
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
}
