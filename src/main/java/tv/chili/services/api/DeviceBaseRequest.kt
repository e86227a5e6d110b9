/*
 * Abstract Volley request for the devices API. Its body is a JSON object describing this device,
 * built from Build fields, the values passed in and optional screen sizes. A successful reply is
 * parsed into DeviceIDResponseModel. A reply with no body data still counts as success and yields
 * a model built from an empty string. Header and error handling go through AbstractRequest.
 */
package tv.chili.services.api

import android.content.Context
import android.os.Build
import android.util.Log

import com.android.volley.NetworkResponse
import com.android.volley.Response
import com.android.volley.VolleyError

import java.io.UnsupportedEncodingException

import kotlin.text.Charsets

import org.json.JSONException
import org.json.JSONObject

import tv.chili.services.data.device.DeviceIDResponseModel
import tv.chili.services.http.AbstractRequest

abstract class DeviceBaseRequest(method: Int,
                                 url: String,
                                 errorListener: Response.ErrorListener,
                                 IDResponseModelLister: Response.Listener<DeviceIDResponseModel>,
                                 private val context: Context,
                                 private val platform: String,
                                 private val deviceProfile: String,
                                 private val deviceStore: String,
                                 private val screenWidth: Int? = null,
                                 private val screenHeight: Int? = null,
                                 private val appVersion: String)
    : AbstractRequest<DeviceIDResponseModel>(method, url, errorListener, IDResponseModelLister, context, deviceProfile, deviceStore) {

    /**
     * JSON key names used in the body that getBody() sends.
     */
    companion object {

        private const val TAG = "DeviceBaseRequest"

        const val DEVICES_API_PATH = "devices"
        private const val ARCHITECTURE = "architecture"
        private const val DEVICE_MODEL = "model"
        private const val DEVICE_MANUFACTURER = "manufacturer"
        private const val DEVICE_DISPLAY_NAME = "displayName"
        private const val DEVICE_PROFILE = "profile"
        private const val DEVICE_STORE = "store"
        private const val OS_NAME = "osName"
        private const val OS_VERSION = "osVersion"
        private const val PLATFORM = "platform"
        private const val PLATFORM_VERSION = "platformVersion"
        private const val SCREEN_WIDTH = "screenWidth"
        private const val SCREEN_HEIGHT = "screenHeight"
        private const val APPLICATION_VERSION = "appVersion"
    }

    /**
     * Decodes the bytes as UTF-8 only to test for emptiness. Any content goes to the superclass
     * parser; zero-length data returns a model holding an empty string instead of failing.
     */
    public override fun onParseReponse(networkResponse: NetworkResponse): DeviceIDResponseModel? {
        // a valid response may not have a body.
        if (String(networkResponse.data, Charsets.UTF_8).isNotEmpty())
            return super.onParseReponse(networkResponse)
        return DeviceIDResponseModel("")
    }

    override fun getBody(): ByteArray {
        val deviceJson = JSONObject()
        // Has its own try, so if reading os.arch throws, the architecture key is left out and the
        // rest of the body is still built.
        try {
            deviceJson.put(ARCHITECTURE, System.getProperty("os.arch"))
        } catch (e: Exception) {
        }

        try {
            deviceJson.put(DEVICE_MODEL, Build.MODEL)
            deviceJson.put(DEVICE_MANUFACTURER, Build.MANUFACTURER)
            // With org.json, putting a null value removes the key, so displayName never appears in
            // the output.
            deviceJson.put(DEVICE_DISPLAY_NAME, null)
            deviceJson.put(DEVICE_PROFILE, deviceProfile)
            deviceJson.put(DEVICE_STORE, deviceStore)
            deviceJson.put(OS_NAME, "Android")
            // OS version and platform version both send the SDK level as a string, for example
            // "30" for API 30.
            deviceJson.put(OS_VERSION, Build.VERSION.SDK_INT.toString())
            deviceJson.put(PLATFORM, platform)
            deviceJson.put(PLATFORM_VERSION, Build.VERSION.SDK_INT.toString())
            deviceJson.put(APPLICATION_VERSION, appVersion)
            // Width and height default to null, and a key is added only when its value is
            // non-null, so the server may get one, both or neither.
            screenWidth?.let{
                deviceJson.put(SCREEN_WIDTH, screenWidth)
            }
            screenHeight?.let{
                deviceJson.put(SCREEN_HEIGHT, screenHeight)
            }
            val body = deviceJson.toString()
            // Kotlin's toByteArray() encodes as UTF-8 by default.
            return body.toByteArray()

        } catch (e: UnsupportedEncodingException) {
            val message = "UTF-8 charset not supported."
            val exception = IllegalStateException(message)
            Log.e(TAG, "Cannot serialize the user data 'cause the UTF-8 charset encoding isn't supported.", exception)
            throw exception
        } catch (e: JSONException) {
            val message = "UTF-8 charset not supported."
            val exception = IllegalStateException(message)
            Log.e(TAG, "Cannot serialize the user data 'cause the UTF-8 charset encoding isn't supported.", exception)
            throw exception
        }
    }

    override fun getHeaders(): MutableMap<String, String> {
        return super.getHeaders()
    }

    override fun parseNetworkError(volleyError: VolleyError?): VolleyError {
        // A null error or missing response falls back to an empty byte array, which gives an empty
        // string.
        val json = String(volleyError?.networkResponse?.data ?: byteArrayOf(), Charsets.UTF_8)

        // Returns the superclass's result, so the error is passed on unchanged from here.
        return super.parseNetworkError(volleyError)
    }

}
