/*
 * Reads API error codes out of Volley error bodies and asks ConnectivityManager about the device's
 * connectivity. It also offers two small helpers: a no-network toast and a Bundle-to-JSON
 * converter. Both getErrorCode overloads build a lenient Jackson mapper per call, decode the bytes
 * into a JacksonApiError and return its code(). They return "" when the input is absent or the
 * body cannot be read.
 */
package tv.chili.common.android.libs.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;

import com.android.volley.NetworkResponse;
import com.android.volley.toolbox.HttpHeaderParser;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

import tv.chili.common.android.libs.R;
import tv.chili.common.android.libs.messaging.ToastExtKt;
import tv.chili.common.android.libs.models.JacksonApiError;

public class NetworkUtils {

    public static String getErrorCode(NetworkResponse networkResponse) {
        try {
            ObjectMapper objectMapper = new ObjectMapper();
            // Ignoring unknown properties lets error bodies carry extra fields. Accepting a single
            // value as an array lets a lone item fill an array field.
            objectMapper.disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);
            objectMapper.enable(DeserializationFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY);

            if (networkResponse == null) return "";
            if (networkResponse.data == null) return "";

            // Decodes with the charset named in the Content-Type header, falling back to UTF-8
            // when the header names none.
            String responseBody = new String(networkResponse.data,
                    HttpHeaderParser.parseCharset(networkResponse.headers, "utf-8"));
            JacksonApiError object = objectMapper.readValue(responseBody, JacksonApiError.class);

            return object.code();
        } catch (UnsupportedEncodingException | JsonParseException e) {
            e.printStackTrace();
        } catch (IOException e) {
            Timber.e(e);
        }

        return "";
    }

    public static String getErrorCode(byte[] networkResponse) {
        try {
            ObjectMapper objectMapper = new ObjectMapper();
            objectMapper.disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);
            objectMapper.enable(DeserializationFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY);

            if (null != networkResponse) {
                // This overload has no headers, so it always decodes as UTF-8. Its extra catch of
                // Exception turns any other failure into the "" result as well.
                String responseBody = new String(networkResponse, StandardCharsets.UTF_8);
                JacksonApiError object = objectMapper.readValue(responseBody, JacksonApiError.class);

                return object.code();
            }
        } catch (IOException e) {
            Timber.e(e);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }

    public static Boolean isDataConnected(Context context) {
        final ConnectivityManager ConnectionManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        final NetworkInfo[] mNetworkInfos = ConnectionManager.getAllNetworkInfo();
        // Returns the connected state of the first Wi-Fi entry in the list and skips every other
        // network type; with no Wi-Fi entry the result is false.
        for (NetworkInfo mNetworkInfo : mNetworkInfos) {
            if (mNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                return mNetworkInfo.isConnected();
            }
        }
        return false;
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm.getActiveNetworkInfo();
        // A network that is still connecting counts as connected; having no active network gives
        // false.
        return ni != null && ni.isConnectedOrConnecting();
    }

    public static boolean isWifiConnected(Context context) {
        final ConnectivityManager ConnectionManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mNetworkInfo = ConnectionManager.getActiveNetworkInfo();
        if (mNetworkInfo != null) {
            // Checks only the active network's type, not whether it is connected.
            return mNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI;
        }
        return false;
    }

    public static void toastNoNetwork(Context context) {
        // Shows the network_unavailable string resource through the messaging showMessage
        // extension.
        ToastExtKt.showMessage(context, R.string.network_unavailable);
    }

    public static JSONObject bundleToJsonObject(Bundle bundle) {
        JSONObject json = new JSONObject();
        Set<String> keys = bundle.keySet();
        for (String key : keys) {
            try {
                // JSONObject.wrap turns collections, arrays and maps into JSON values and null
                // into JSONObject.NULL. A value it cannot wrap, such as a nested Bundle, comes
                // back as null, and put with null leaves that key out.
                json.put(key, JSONObject.wrap(bundle.get(key)));
            } catch (JSONException e) {
                // entries JSON cannot hold are skipped
            }
        }
        return json;
    }
}
