/*
 * Builds a request, versioned "2.0", whose JSON body describes the running device: hardware model
 * and maker, a fixed store value, the OS API level, a caller-supplied profile and, when the
 * package lookup succeeds, the app's version code. getBody builds this body each time Volley asks
 * for it, reading package info through the environment provider's context. getBodyContentType
 * declares the body as UTF-8 JSON. Subclasses supply the response type.
 */
package tv.chili.common.android.libs.volley;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.android.volley.AuthFailureError;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

import tv.chili.common.android.libs.listeners.VolleyResponseListener;
import tv.chili.common.android.libs.models.JacksonApiObject;
import tv.chili.services.data.configuration.Configuration;

public abstract class AbsDeviceRequest<ResponseType> extends AbstractRequest {

    private static final String DEVICE_MODEL = "model";
    private static final String DEVICE_MANUFACTURER = "manufacturer";
    private static final String DEVICE_DISPLAY_NAME = "displayName";
    private static final String DEVICE_PROFILE = "profile";
    private static final String DEVICE_STORE = "store";
    private static final String OS_VERSION = "osVersion";
    private static final String APPLICATION_VERSION = "applicationVersion";
    /**
     * Profile string written into the "profile" field of every body; a null value makes
     * JSONObject.put drop that key instead of writing it.
     */
    private final String deviceProfile;

    /**
     * Instantiates a new request.
     *
     * @param method
     *         HTTP verb (see {@link Method}).
     * @param url
     *         The fully qualified URL.
     * @param mDeviceProfile
     *         The device profile sent in the request body.
     * @param resultListener
     *         The callback-listener on response success.
     * @param errorListener
     *         The callback-listener on response error.
     * @param environmentProvider
     *         Provides the context used to read the package info.
     * @param configuration
     *         The service configuration.
     */
    public AbsDeviceRequest(int method, String url, String mDeviceProfile, VolleyResponseListener<JacksonApiObject> resultListener, ApiErrorListener errorListener, AbstractRequest.EnvironmentProvider environmentProvider, Configuration configuration) {
        super(method, url, resultListener, errorListener, environmentProvider, configuration, "2.0");
        this.deviceProfile = mDeviceProfile;
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        PackageInfo pInfo = null;
        try {
            // A failed lookup leaves pInfo null, so the body is still sent, only without the
            // applicationVersion key.
            pInfo = getEnvironmentProvider().obtainContext().getPackageManager().getPackageInfo(getEnvironmentProvider().obtainContext().getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // silent
        }

        try {
            JSONObject params = new JSONObject();
            params.put(AbsDeviceRequest.DEVICE_MODEL, android.os.Build.MODEL);
            params.put(AbsDeviceRequest.DEVICE_MANUFACTURER, android.os.Build.MANUFACTURER);
            params.put(AbsDeviceRequest.DEVICE_DISPLAY_NAME, "");
            params.put(AbsDeviceRequest.DEVICE_PROFILE, this.deviceProfile);
            params.put(AbsDeviceRequest.DEVICE_STORE, "GOOGLE_PLAY");
            // osVersion carries the numeric SDK level (for example 29), not the release name
            // string.
            params.put(AbsDeviceRequest.OS_VERSION, Build.VERSION.SDK_INT);

            if (pInfo != null) {
                params.put(AbsDeviceRequest.APPLICATION_VERSION, pInfo.versionCode);
            }

            // The JSON is rebuilt on every call, so the values match the device state at the
            // moment Volley reads the body.
            return params.toString().getBytes("utf-8");
        } catch (UnsupportedEncodingException | JSONException e) {
            // Both a JSON failure and an encoding failure end here as one unchecked
            // IllegalStateException, so callers see no checked exception besides AuthFailureError.
            IllegalStateException e1 = new IllegalStateException("UTF-8 charset not supported.");
            Timber.e(e1, "Cannot serialize the user data 'cause the UTF-8 charset encoding isn't supported.");
            throw e1;
        }
    }

    @Override
    public String getBodyContentType() {
        return "application/json; charset=utf-8";
    }
}
