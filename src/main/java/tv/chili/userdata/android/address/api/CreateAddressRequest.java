/*
 * Builds a POST request that creates an address for the current user, sending an AddressModel as a
 * JSON body and parsing the reply as a JacksonApiObject. The constructor composes the endpoint URI
 * from the configured base URL before the base class is built, then tags the request and keeps the
 * model. The networking layer later calls getBody, getBodyContentType and getResponseType to send
 * the request and decode the reply.
 */
package tv.chili.userdata.android.address.api;

import com.mibeno.plus.FifaLogger;
import com.mibeno.plus.LoggerFactory;
import androidx.annotation.NonNull;

import com.android.volley.AuthFailureError;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.UnsupportedEncodingException;

import tv.chili.common.android.libs.listeners.VolleyResponseListener;
import tv.chili.common.android.libs.models.JacksonApiObject;
import tv.chili.services.http.UriBuilder;
import tv.chili.common.android.libs.volley.AbstractRequest;
import tv.chili.common.android.libs.volley.ApiErrorListener;
import tv.chili.services.data.configuration.Configuration;
import tv.chili.userdata.android.address.AddressModel;

public class CreateAddressRequest extends AbstractRequest<JacksonApiObject> {

    private final FifaLogger log = LoggerFactory.getInstance(CreateAddressRequest.class);

    public static final String TAG = "address_create";

    private static final String ADDRESSES_API_PATH_1 = "me";
    private static final String ADDRESSES_API_PATH_2 = "addresses";
    private static final String ADDRESSES_API_PATH = "users";
    private final AddressModel addressModel;

    public CreateAddressRequest(@NonNull final AddressModel addressModel,
                                @NonNull final VolleyResponseListener<JacksonApiObject> listener,
                                @NonNull final ApiErrorListener errorListener,
                                final EnvironmentProvider provider,
                                final Configuration configuration) {
        // composeUri has to be static because it runs inside the super call, before any field of
        // this instance is set.
        super(Method.POST,  composeUri(configuration.getAndroidChiliApiBaseUrl()), listener, errorListener, provider, configuration, "1.0");
        // With this tag, Volley can cancel every pending create request in one call by tag.
        setTag(TAG);
        this.addressModel = addressModel;
    }

    @NonNull
    private static String composeUri(String baseUrl) {
        // Segments are appended in this order, giving base URL +
        // gatekeeper/api/v1/users/me/addresses; the constant names do not follow that order.
        final UriBuilder builder = new UriBuilder(baseUrl);
        builder.appendPath("gatekeeper/api/v1");
        builder.appendPath(ADDRESSES_API_PATH);
        builder.appendPath(ADDRESSES_API_PATH_1);
        builder.appendPath(ADDRESSES_API_PATH_2);
        return builder.build();
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        final ObjectMapper mapper = buildSerializationMapper();
        try {
            // The model is serialized on each call with the mapper from the base class. On a
            // serialization or encoding failure the error is logged and null is returned instead
            // of throwing.
            return mapper.writeValueAsString(addressModel).getBytes("utf-8");
        } catch (final JsonProcessingException e) {
            log.error("Jackson could not serialize the object to JSON.", e);
        } catch (final UnsupportedEncodingException e) {
            log.error("UTF-8 encoding not supported.", e);
        }
        return null;
    }

    @Override
    public String getBodyContentType() {
        return "application/json; charset=utf-8";
    }

    @Override
    protected TypeReference getResponseType() {
        // The anonymous subclass keeps JacksonApiObject as a runtime generic type, so Jackson
        // knows what to decode the reply into.
        return new TypeReference<JacksonApiObject>() {};
    }
}
