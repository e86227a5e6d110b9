/*
 * Builds a POST request that registers the configured device for the current user, sends its id as
 * a JSON body and parses the reply into a JacksonApiObject. The endpoint is fixed at construction
 * from the configuration's API base URL, and the device id is read from the same configuration at
 * that point. The listeners, the environment provider and the configuration are passed to the
 * AbstractRequest constructor.
 */
package tv.chili.common.android.libs.volley;

import com.android.volley.AuthFailureError;
import com.fasterxml.jackson.core.type.TypeReference;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

import tv.chili.common.android.libs.listeners.VolleyResponseListener;
import tv.chili.common.android.libs.models.JacksonApiObject;
import tv.chili.services.http.UriBuilder;
import tv.chili.services.data.configuration.Configuration;

/**
 * Request to register this Device to Chili service for this user
 *
 */
@SuppressWarnings("rawtypes")
public class ActivateDeviceVolleyApiRequest extends AbstractRequest<JacksonApiObject> {

    //Request TAG
    public static final String TAG = "create_user_device";

    //API URI constants
    private static final String DEVICES_USERS_API_PATH = "users";
    private static final String DEVICES_ME_API_PATH = "me";
    private static final String DEVICES_API_PATH = "devices";

    private static final String DEVICES_BODY_DEVICE_ID = "id";

    //Requested device Id
    private final String deviceId;


    public ActivateDeviceVolleyApiRequest(
            VolleyResponseListener<JacksonApiObject> successListener,
            ApiErrorListener errorListener,
            EnvironmentProvider environmentProvider,
            Configuration configuration
    ) {

        super(
                Method.POST,
                composeUri(configuration.getAndroidChiliApiBaseUrl()),
                successListener,
                errorListener,
                environmentProvider,
                configuration,
                "1.0"
        );

        // The tag lets callers cancel pending device activations with RequestQueue.cancelAll(TAG).
        this.setTag(TAG);

        // Captured once here, so a device id changed in the configuration later does not change
        // this request's body.
        this.deviceId = configuration.getDeviceID();

    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        try {
            JSONObject deviceJson = new JSONObject();
            // Produces a body of the form {"id": deviceId}. JSONObject.put removes the key when
            // deviceId is null.
            deviceJson.put(DEVICES_BODY_DEVICE_ID, deviceId);

            return deviceJson.toString().getBytes("utf-8");
        } catch (UnsupportedEncodingException | JSONException uee) {
            // Both an encoding failure and a JSON failure end here. Each is logged and rethrown as
            // an IllegalStateException instead of a body being returned.
            final IllegalStateException illegalStateException = new IllegalStateException("UTF-8 charset not supported.");
            Timber.e("Cannot serialize the favourite 'cause the UTF-8 charset encoding isn't supported.", illegalStateException);
            throw illegalStateException;
        }
    }

    @Override
    protected TypeReference getResponseType() {
        // The anonymous subclass keeps the generic type at runtime so Jackson can map the response
        // into a JacksonApiObject.
        return new TypeReference<JacksonApiObject>() {

        };
    }

    /**
     * Compose the URI for the Api Request registering the device of the current user.
     *
     * @param billingBasePath Base Api endpoint
     * @return ready-to-use request URI endpoint to invoke the device registration on the service tier.
     */
    private static String composeUri(final String billingBasePath) {

        // Appends gatekeeper/api/v1, users, me and devices, in that order, to the base URL.
        final UriBuilder uriBuilder = new UriBuilder(billingBasePath);
        uriBuilder.appendPath("gatekeeper/api/v1");
        uriBuilder.appendPath(DEVICES_USERS_API_PATH);
        uriBuilder.appendPath(DEVICES_ME_API_PATH);
        uriBuilder.appendPath(DEVICES_API_PATH);

        return uriBuilder.build();

    }

    @Override
    public String getBodyContentType() {
        return "application/json; charset=utf-8";
    }
}
