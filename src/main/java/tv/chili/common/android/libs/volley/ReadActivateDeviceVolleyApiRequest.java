package tv.chili.common.android.libs.volley;

import com.fasterxml.jackson.core.type.TypeReference;

import tv.chili.common.android.libs.listeners.VolleyResponseListener;
import tv.chili.common.android.libs.models.Device;
import tv.chili.services.http.UriBuilder;
import tv.chili.services.data.configuration.Configuration;

/**
 * Request to read the registration of this Device on Chili service for this user
 *
 */
@SuppressWarnings("rawtypes")
public class ReadActivateDeviceVolleyApiRequest extends AbstractRequest<Device> {

    //Request TAG
    public static final String TAG = "create_user_device";

    //API URI constants
    private static final String DEVICES_USERS_API_PATH = "users";
    private static final String DEVICES_ME_API_PATH = "me";
    private static final String DEVICES_API_PATH = "devices";


    public ReadActivateDeviceVolleyApiRequest(
            VolleyResponseListener<Device> successListener,
            ApiErrorListener errorListener,
            EnvironmentProvider environmentProvider,
            Configuration configuration
    ) {

        // The device id is read from the configuration once, at construction, and becomes part of
        // the URI.
        super(
                Method.GET,
                composeUri(
                        configuration.getAndroidChiliApiBaseUrl(),
                        configuration.getDeviceID()
                ),
                successListener,
                errorListener,
                environmentProvider,
                configuration,
                "1.0"
        );

        // This is the same tag as ActivateDeviceVolleyApiRequest, so cancelling it on the queue
        // also cancels pending activations.
        this.setTag(TAG);

    }

    @Override
    protected TypeReference getResponseType() {
        // Names Device as the response type, so the success listener receives a Device.
        return new TypeReference<Device>() {

        };
    }

    /**
     * Compose the URI for the Api Request reading the given device of the current user.
     *
     * @param billingBasePath Base Api endpoint
     * @param deviceId identifier of the device to read
     * @return ready-to-use request URI endpoint to read the device on the service tier.
     */
    private static String composeUri(
            final String billingBasePath,
            final String deviceId
    ) {

        final UriBuilder uriBuilder = new UriBuilder(billingBasePath);
        uriBuilder.appendPath("gatekeeper/api/v1");
        uriBuilder.appendPath(DEVICES_USERS_API_PATH);
        uriBuilder.appendPath(DEVICES_ME_API_PATH);
        uriBuilder.appendPath(DEVICES_API_PATH);
        // The device id is the last path segment, giving
        // gatekeeper/api/v1/users/me/devices/<device id>.
        uriBuilder.appendPath(deviceId);

        return uriBuilder.build();

    }

    @Override
    public String getBodyContentType() {
        return "application/json; charset=utf-8";
    }
}
