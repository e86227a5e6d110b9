/*
 * Base for requests whose success result is the raw response body bytes, not a parsed model.
 * Errors are routed through a BaseErrorListener built from the caller's ApiErrorListener, and
 * getHeaders merges per-request custom headers over the inherited ones. parseNetworkResponse
 * checks the status. On an accepted status it calls the result listener itself with the bytes. On
 * any other status it calls the error listener directly and also returns a Volley error.
 * deliverResponse therefore only logs.
 */
package tv.chili.common.android.libs.volley;

import android.util.ArrayMap;

import com.android.volley.AuthFailureError;
import com.android.volley.Cache;
import com.android.volley.NetworkError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.mibeno.plus.FifaLogger;
import com.mibeno.plus.LoggerFactory;

import java.util.Map;

import tv.chili.common.android.libs.listeners.VolleyResponseListener;

public abstract class InputStreamAbstractRequest extends Request<byte[]> {

    protected static final FifaLogger log = LoggerFactory.getInstance(InputStreamAbstractRequest.class);

    /**
     * Receives the body bytes straight from parseNetworkResponse, so it is called on Volley's
     * network thread rather than the main thread.
     */
    protected VolleyResponseListener<byte[]> resultListener;
    /**
     * Optional headers layered on top of the inherited ones; null means none are added.
     */
    private final Map<String, String> customHeaders;

    public InputStreamAbstractRequest(int method, String url, Map<String, String> mCustomHeaders, VolleyResponseListener<byte[]> resultListener, final ApiErrorListener errorListener, final AbstractRequest.EnvironmentProvider environmentProvider, boolean logout) {
        super(method, url, new BaseErrorListener(environmentProvider, errorListener, logout));
        log.debug("REQUEST URL : {}", url);
        this.resultListener = resultListener;
        this.customHeaders = mCustomHeaders;
    }

    /**
     * Same as the full constructor, with logout set to false.
     */
    public InputStreamAbstractRequest(int method, String url, Map<String, String> mCustomHeaders, VolleyResponseListener<byte[]> resultListener, final ApiErrorListener errorListener, final AbstractRequest.EnvironmentProvider environmentProvider) {
        this(method, url, mCustomHeaders, resultListener, errorListener, environmentProvider, false);
    }

    /**
     * No custom headers and no logout on error.
     */
    public InputStreamAbstractRequest(int method, String url, VolleyResponseListener<byte[]> resultListener, final ApiErrorListener errorListener, final AbstractRequest.EnvironmentProvider environmentProvider) {
        this(method, url, null, resultListener, errorListener, environmentProvider, false);
    }

    @Override
    protected VolleyError parseNetworkError(VolleyError volleyError) {
        log.debug("VOLLEY-PARSE-NETWORK-ERROR", volleyError);
        String responseHeaders = null;
        String requestHeaders = null;

        NetworkResponse response = volleyError.networkResponse;
        // Only a non-empty response header map is turned into a string.
        if ((response != null) && (response.headers != null) && (response.headers.size() > 0)) {
            responseHeaders = AbsDeviceRequest.getHeadersString(response.headers);
        }
        Map<String, String> headers;
        try {
            headers = getHeaders();
            if (getHeaders() != null) {
                requestHeaders = AbsDeviceRequest.getHeadersString(headers);
            }
        } catch (AuthFailureError e) {
            log.error("", new Object[]{e});
        }

        // -999 stands for a status when the error carries no network response at all.
        int statusCode = -999;
        if (response != null) {
            statusCode = response.statusCode;
        }

        // The error itself is handed unchanged to Volley's default handling.
        return super.parseNetworkError(volleyError);
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        // add original chili headers
        Map<String, String> hds = super.getHeaders();
        // merge the headers add the "custom" ones and return the "merged" map
        int customCount = customHeaders != null ? customHeaders.size() : 0;
        // Capacity is sized for both maps. When a key appears in both, the custom value wins
        // because it is put second; for example, a custom "Accept" replaces the inherited one.
        Map<String, String> allHds = new ArrayMap<>(hds.size() + customCount);
        for (String key : hds.keySet()) {
            allHds.put(key, hds.get(key));
        }
        if (customHeaders != null) {
            for (String key : customHeaders.keySet()) {
                allHds.put(key, customHeaders.get(key));
            }
        }
        return allHds;
    }

    @Override
    protected Response<byte[]> parseNetworkResponse(NetworkResponse response) {
        log.debug("VOLLEY-PARSE-NETWORK-RESPONSE", response);
        try {
            // calculate cache headers
            Cache.Entry cacheResponse = HttpHeaderParser.parseCacheHeaders(response);

            // handle the responses based on the response's HTTP status code
            switch (response.statusCode) {
                // Any of these five statuses counts as success; a 204 or 304 may carry an empty
                // data array, which is passed on as it is.
                case 204: // no content
                case 304: // not modified
                case 200: // ok
                case 201: // created
                case 202: // accepted
                    // process the response
                    // call manually deliver response on background thread
                    deliveryResponseOnOriginalThread(response.data);
                    return Response.success(response.data, cacheResponse);
            }
            // throw an IllegalArgumentException to be handled by the catch below
            throw new IllegalArgumentException("No response received.");

        } catch (ClassCastException | IllegalArgumentException e) {
            // Any other status, such as 404, arrives here through the IllegalArgumentException
            // thrown above. The error listener is called directly, and a Volley error is also
            // returned.
            log.error("ERRORE", e);
            deliveryErrorOnOriginalThread(new NetworkError(response));
            return Response.error(new NetworkError(response));
        }
    }

    @Override
    protected void deliverResponse(byte[] response) {
        // Results already went to resultListener during parsing, so this normal delivery step only
        // logs.
        log.debug("VOLLEY-DELIVER-RESPONSE", new Object[]{response});
    }

    /**
     * Despite the name, this calls the listener synchronously on the parsing thread.
     */
    private void deliveryResponseOnOriginalThread(final byte[] response) {
        log.debug("VOLLEY-DELIVER-RESPONSE", new Object[]{response});
        // noinspection ResultOfMethodCallIgnored
        resultListener.onResponse(response, false);
    }

    private void deliveryErrorOnOriginalThread(final NetworkError networkError) {
        log.debug("VOLLEY-DELIVER-ERROR", networkError);
        // Uses the BaseErrorListener that the constructor installed.
        getErrorListener().onErrorResponse(networkError);
    }

}
