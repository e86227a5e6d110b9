/*
 * Builds a PUT request that updates one existing address of the current user, sending the whole
 * AddressModel as JSON. The address id that forms the last path segment is read from the model in
 * the constructor. The reply is typed as Void. Serialization, failure handling and content type
 * follow the same steps as in the create request.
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
import tv.chili.services.http.UriBuilder;
import tv.chili.common.android.libs.volley.AbstractRequest;
import tv.chili.common.android.libs.volley.ApiErrorListener;
import tv.chili.services.data.configuration.Configuration;
import tv.chili.userdata.android.address.AddressModel;

public class UpdateAddressRequest extends AbstractRequest {

    private final FifaLogger log = LoggerFactory.getInstance(UpdateAddressRequest.class);

    private static final String TAG = "address_update";
    private static final String ADDRESSES_API_PATH_1 = "me";
    private static final String ADDRESSES_API_PATH_2 = "addresses";
    private static final String ADDRESSES_API_PATH = "users";
    private final AddressModel addressModel;

    public UpdateAddressRequest(@NonNull final AddressModel addressModel,
                                @NonNull final VolleyResponseListener listener,
                                @NonNull final ApiErrorListener errorListener,
                                final EnvironmentProvider provider,
                                final Configuration configuration) {
        // The id is read only once, here. Changing the model's id afterwards does not move the
        // target URI, while getBody serializes the model as it is at send time.
        super(Method.PUT, composeUri(configuration.getAndroidChiliApiBaseUrl(), addressModel.getId()), listener, errorListener, provider, configuration, "1.0");
        this.addressModel = addressModel;
        // The tag constant is private, so only this class can name it, for example when cancelling
        // by tag.
        setTag(TAG);
    }

    @NonNull
    private static String composeUri(String baseUrl, String addressId) {
        // Example: id "42" gives base URL + gatekeeper/api/v1/users/me/addresses/42.
        final UriBuilder builder = new UriBuilder(baseUrl);
        builder.appendPath("gatekeeper/api/v1");
        builder.appendPath(ADDRESSES_API_PATH);
        builder.appendPath(ADDRESSES_API_PATH_1);
        builder.appendPath(ADDRESSES_API_PATH_2);
        builder.appendPath(addressId);
        return builder.build();
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        final ObjectMapper mapper = buildSerializationMapper();
        try {
            // On a serialization or encoding failure the error is logged and null is returned
            // instead of throwing.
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
        // The response is typed as Void, matching the absence of any typed reply content for this
        // update.
        return new TypeReference<Void>() {};
    }
}
