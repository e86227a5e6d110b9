/*
 * Builds a POST request that asks the service to create a password for a user name, sending
 * {"username": mail} as UTF-8 JSON with Void as the response type. The headers from
 * AbstractRequest are extended with an x-device-id header read from an application string
 * resource. An authentication failure raised while building that header becomes a Volley
 * AuthFailureError.
 */
package tv.chili.common.android.libs.volley;

import com.android.volley.AuthFailureError;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

import tv.chili.common.android.libs.R;
import tv.chili.common.android.libs.exceptions.ChiliAuthenticationException;
import tv.chili.common.android.libs.listeners.VolleyResponseListener;
import tv.chili.services.http.UriBuilder;
import tv.chili.services.data.configuration.Configuration;

/**
 * Request to create the password of a user on the service tier.
 *
 */
@SuppressWarnings("rawtypes")
public class CreateUserPasswordVolleyApiRequest extends AbstractRequest<Void> {

    //Request TAG
    public static final String TAG = "create_user_password";

    //API URI constants
    private static final String USERS_API_PATH = "users";
    private static final String PASS_API_PATH = "password";

    private static final String USER_NAME = "username";
    /**
     * The user name sent in the body, captured at construction.
     */
    private final String mail;

    public CreateUserPasswordVolleyApiRequest(
            final String mail,
            VolleyResponseListener<Void> successListener,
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

        this.mail = mail;

    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {

        // Extra headers are merged into the map the superclass returns, so that map must be
        // mutable; an entry already there under x-device-id is overwritten.
        Map<String, String> headers = super.getHeaders();

        try {

            Map<String, String> hs = new HashMap<>();
            //------------------------------------------------
            hs.put("x-device-id", getEnvironmentProvider().obtainContext().getString(R.string.ctb_application_id));
            //------------------------------------------------
            headers.putAll(hs);

            return headers;

        } catch (ChiliAuthenticationException cae) {
            // Passes the exception's authorization resolution intent on inside the
            // AuthFailureError.
            throw new AuthFailureError(cae.getAuthorizationResolutionIntent());
        }

    }

    @Override
    public byte[] getBody() throws AuthFailureError {

        // Serialization uses the mapper that AbstractRequest's buildSerializationMapper
        // configures.
        final ObjectMapper jacksonMapper = buildSerializationMapper();

        byte[] body = null;

        Map<String, Object> params = new HashMap<>();

        params.put(USER_NAME, mail);

        try {
            // For mail "u1" the map holds a single entry, username to "u1", and is written as JSON
            // and encoded as UTF-8 bytes.
            body = jacksonMapper.writeValueAsString(params).getBytes(StandardCharsets.UTF_8);
        } catch (JsonProcessingException jpe) {
            // On a serialization failure the error is logged and null is returned as the body.
            Timber.e(jpe, "Jackson could not serialize the object to JSON.");
        }

        return body;

    }

    @Override
    protected TypeReference getResponseType() {
        // Declares Void as the target type for Jackson.
        return new TypeReference<Void>() {
        };
    }

    @Override
    public String getBodyContentType() {
        // Matches the UTF-8 JSON that getBody produces.
        return "application/json; charset=utf-8";
    }

    /**
     * Compose the URI for the Api Request creating the user password.
     *
     * @param billingBasePath Base Api endpoint
     * @return ready-to-use request URI endpoint to invoke the user password creation on the service tier.
     */
    private static String composeUri(final String billingBasePath) {

        // Appends gatekeeper/api/v1, users and password to the base URL.
        final UriBuilder uriBuilder = new UriBuilder(billingBasePath);
        uriBuilder.appendPath("gatekeeper/api/v1");
        uriBuilder.appendPath(USERS_API_PATH);
        uriBuilder.appendPath(PASS_API_PATH);

        return uriBuilder.build();

    }

}
