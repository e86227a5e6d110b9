/*
 * Base class for Volley requests that talk JSON to a backend. Each request sets up a Jackson
 * mapper, a one-retry policy and a header set: fixed API headers, device profile and store, and,
 * with the context constructor, headers taken from the signed-in account. getHeaders merges
 * everything and passes the map to HeadersHolder. parseNetworkResponse treats 200, 201, 202 and
 * 204 as success and 304 as not modified, and turns any other status or exception into a
 * NetworkError. Success bodies are decoded by onParseReponse using the subclass's getResponseType,
 * and deliverResponse hands the result to the listener given at construction.
 */
package tv.chili.services.http

import android.accounts.Account
import android.accounts.AccountManager
import android.content.Context
import android.util.Log
import com.android.volley.AuthFailureError
import com.android.volley.Cache
import com.android.volley.DefaultRetryPolicy
import com.android.volley.NetworkError
import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.HttpHeaderParser
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.SerializationFeature
import com.fasterxml.jackson.module.kotlin.KotlinModule
import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.InputStreamReader
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.Locale
import tv.chili.services.R
import tv.chili.services.utils.getISO3166Language

/**
 * The value decoded through getResponseType is returned as ResponseType, so that TypeReference
 * must describe the same type the subclass declares.
 */
abstract class AbstractRequest<ResponseType> : Request<ResponseType> {
    /**
     * Protected so subclasses can serialize request bodies with the same settings: unknown JSON
     * properties are ignored on read, null fields are omitted, enums are written with toString and
     * dates as text.
     */
    protected val objectMapper: ObjectMapper
    private val deviceProfile: String
    private val deviceStore: String
    private var responseListener: Response.Listener<ResponseType>
    /**
     * Filled only by fillCustomHeaders. getHeaders adds these entries last, so they win over any
     * default header with the same name.
     */
    private var requestCustomHeaders: MutableMap<String, String> = LinkedHashMap()

    /**
     * Reads the account once, here, so the token and country are fixed for this request's
     * lifetime.
     */
    constructor(
            method: Int, url: String, errorListener: Response.ErrorListener,
            responseListener: Response.Listener<ResponseType>,
            context: Context,
            deviceProfile: String,
            deviceStore: String
    ) : super(method, url, errorListener) {
        objectMapper = ObjectMapper().apply {
            registerModule(KotlinModule.Builder().build())
            disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES)
            enable(SerializationFeature.INDENT_OUTPUT)
            enable(SerializationFeature.WRITE_ENUMS_USING_TO_STRING)
            enable(SerializationFeature.WRITE_NULL_MAP_VALUES)
            disable(SerializationFeature.WRITE_DATES_AS_TIMESTAMPS)
            disable(SerializationFeature.WRITE_EMPTY_JSON_ARRAYS)
            disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES)
            setSerializationInclusion(JsonInclude.Include.NON_NULL)
        }
        this.deviceProfile = deviceProfile
        this.deviceStore = deviceStore
        // Volley's DefaultRetryPolicy adds timeout times multiplier on each retry, so the first
        // try waits 15000 ms and the single retry waits 15000 + 15000 * 1 = 30000 ms.
        retryPolicy = DefaultRetryPolicy(TIMEOUT, 1, 1f)
        this.responseListener = responseListener
        fillCustomHeaders(context)
    }

    /**
     * Without a context no account is read, so requestCustomHeaders stays empty and no
     * Authorization, country or x-chili-authenticated header is sent.
     */
    constructor(
            method: Int,
            url: String,
            errorListener: Response.ErrorListener,
            responseListener: Response.Listener<ResponseType>,
            deviceProfile: String,
            deviceStore: String
    ) : super(method, url, errorListener) {
        objectMapper = ObjectMapper().apply {
            registerModule(KotlinModule.Builder().build())
            disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES)
            enable(SerializationFeature.INDENT_OUTPUT)
            enable(SerializationFeature.WRITE_ENUMS_USING_TO_STRING)
            enable(SerializationFeature.WRITE_NULL_MAP_VALUES)
            disable(SerializationFeature.WRITE_DATES_AS_TIMESTAMPS)
            disable(SerializationFeature.WRITE_EMPTY_JSON_ARRAYS)
            disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES)
            setSerializationInclusion(JsonInclude.Include.NON_NULL)
        }
        this.deviceProfile = deviceProfile
        this.deviceStore = deviceStore
        retryPolicy = DefaultRetryPolicy(TIMEOUT, 1, 1f)
        this.responseListener = responseListener
    }

    /**
     * Only the first account of the configured type is used. peekAuthToken returns only a cached
     * token and does not prompt the user. For example, an account with cached token abc and
     * country IT yields Authorization "Bearer abc", x-chili-user-country "IT" and
     * x-chili-authenticated "true".
     */
    private fun fillCustomHeaders(context: Context) {
        val accountManager = AccountManager.get(context.applicationContext)
        // if the token is not avaible is because the user isn't authenticated
        val account: Account? = accountManager.getAccountsByType(context.getString(R.string.env_authenticator_accountType)).firstOrNull()
        account?.let {
            // peekAuthToken can be null
            accountManager.peekAuthToken(it, "tv.chili.android.access.token.type")?.also { authToken ->
                requestCustomHeaders[HEADER_AUTH] = "Bearer $authToken"
            }

            accountManager.getUserData(it, "USER_COUNTRY")?.also { country ->
                requestCustomHeaders[HEADER_X_CHILI_USER_COUNTRY] = country
            }
        }
        // Written whether or not an account exists. It is "true" for any existing account, even
        // when no cached token was found, and "false" when there is none.
        requestCustomHeaders[HEADER_X_CHILI_AUTHENTICATED] = (account != null).toString()
    }



    /**
     * Produces one "key: value" line per header, each ending in a newline. An empty map gives an
     * empty string.
     */
    private fun getHeadersString(reqHeaders: Map<String, String>): String {
        val headersText = StringBuilder()
        for ((key, value) in reqHeaders) {
            headersText.append("$key: $value\n")
        }
        return headersText.toString()
    }

    /**
     * HttpHeaderParser falls back to Volley's default charset when Content-Type names none.
     */
    private fun getCharset(headers: Map<String, String>): Charset {
        return Charset.forName(HttpHeaderParser.parseCharset(headers))
    }

    /**
     * Builds a fresh map on each call. Accept-Language takes the form "<locale language> , en ;
     * q=0.8". The account headers are put last so they override earlier keys.
     */
    override fun getHeaders(): MutableMap<String, String> {
        HashMap<String, String>().also {
            it["x-chili-api-version"] = "1.0"
            it["x-chili-app-version"] = "8.1.26+8552"
            it["Accept-Language"] = "${Locale.getDefault().getISO3166Language()} , $FALLBACK_LANGUAGE ; q=0.8"
            it[HEADER_DEVICE_PROFILE] = deviceProfile
            it[HEADER_DEVICE_STORE] = deviceStore
            it.putAll(requestCustomHeaders)
            "HEADERS FOR CALL " + method + ": " + url + " : " + it + " "
            HeadersHolder.updateHeader(it)
            return it
        }
    }

    /**
     * Request bodies built by subclasses are declared as UTF-8 JSON, so they should be encoded
     * that way.
     */
    override fun getBodyContentType(): String {
        return APPLICATION_JSON_UTF_8
    }

    /**
     * Drives the Jackson reader in onParseReponse. It must match ResponseType.
     */
    protected abstract fun getResponseType(): TypeReference<*>

    /**
     * The value can be null after a 304 or an empty body, so listeners must accept null.
     */
    override fun deliverResponse(response: ResponseType) {
        responseListener.onResponse(response)
    }

    /**
     * Returns super.parseNetworkError(volleyError), so the error listener receives the Volley
     * error as Volley produced it. A null volleyError throws at the !! below.
     */
    override fun parseNetworkError(volleyError: VolleyError?): VolleyError {
        val networkResponse = volleyError!!.networkResponse
        val infoError = StringBuilder()
        infoError.append("Response headers: ")
        if (networkResponse != null) {
            if (networkResponse!!.headers != null) {
                if (!networkResponse!!.headers!!.isEmpty()) {
                    infoError.append(getHeadersString(networkResponse!!.headers!!))
                } else {
                    infoError.append("no headers")
                }
            } else {
                infoError.append("null headers")
            }
        } else {
            infoError.append("null response")
        }
        // Volley declares getHeaders as throwing AuthFailureError, hence the catch.
        try {
            val headersToLog = getHeadersString(headers)
        } catch (e: AuthFailureError) {
            e.printStackTrace()
        }

        // Decodes the body only when both the data and the response headers are present.
        if (networkResponse != null) {
            if (networkResponse!!.data != null) {
                try {
                    val body = networkResponse!!.data

                    if (networkResponse!!.headers != null) {
                        val encoding = getCharset(networkResponse!!.headers!!)
                        String(body!!, encoding)
                    }

                } catch (e: UnsupportedEncodingException) {
                    e.printStackTrace()
                }

            }
        }

        return super.parseNetworkError(volleyError)
    }

    // CHECKSTYLE:OFF
    @Suppress("ComplexMethod")
    override fun parseNetworkResponse(response: NetworkResponse?): Response<ResponseType> {
        return try {
            // Builds the cache entry from the response's caching headers. Volley returns null when
            // caching is forbidden.
            val cacheEntry = HttpHeaderParser.parseCacheHeaders(response)

            StringBuilder().append("VOLLEY-PARSE-NETWORK-RESPONSE WITH STATUS: ").append(response?.statusCode).toString()

            // Volley itself handles statuses outside 2xx other than 304. A status such as 203
            // still reaches here and is turned into an IllegalArgumentException, then into a
            // NetworkError.
            when (response!!.statusCode) {
                204, 200, 201, 202 -> manageSuccessfullResponse(response, cacheEntry)
                304 -> manageNotModifiedResponse(response, cacheEntry)
                else -> throw IllegalArgumentException("No response received.")
            }
        } catch (excUnsEnc: UnsupportedEncodingException) {
            // Every catch branch logs under TAG and returns the same NetworkError wrapping the raw
            // response. A null response ends up in the generic Exception branch.
            Log.e(TAG, "ERRORE", excUnsEnc)
            Response.error(NetworkError(response))
        } catch (excCast: ClassCastException) {
            Log.e(TAG, "ERRORE", excCast)
            Response.error(NetworkError(response))
        } catch (e: IllegalArgumentException) {
            Log.e(TAG, "ERRORE", e)
            Response.error(NetworkError(response))
        } catch (e: IOException) {
            Log.e(TAG, "ERRORE", e)
            Response.error(NetworkError(response))
        } catch (e: Exception) {
            Log.e(TAG, "ERRORE", e)
            Response.error(NetworkError(response))
        }
    }
    // CHECKSTYLE:ON

    @Throws(Exception::class)
    protected fun manageSuccessfullResponse(response: NetworkResponse, cacheEntry: Cache.Entry?): Response<ResponseType> {
        // A body that is present but empty, as with 204, passes this check and gives a success
        // holding null.
        return if (response.data != null) {
            Response.success(onParseReponse(response), cacheEntry)
        } else {
            Response.error(VolleyError("Parsing error"))
        }
    }

    @Throws(Exception::class)
    protected fun manageNotModifiedResponse(response: NetworkResponse, cacheEntry: Cache.Entry?): Response<ResponseType> {
        // A 304 delivers a null result together with the cache entry.
        return Response.success(null, cacheEntry)
    }

    @Suppress("TooGenericExceptionCaught")
    @Throws(IOException::class)
    open fun onParseReponse(networkResponse: NetworkResponse): ResponseType? {
        // Null or zero-length data returns null instead of asking Jackson to read an empty stream.
        if (null != networkResponse.data && networkResponse.data!!.isNotEmpty()) {

            try {
                val bis = ByteArrayInputStream(networkResponse.data)
                // Uses the charset from Content-Type, or UTF-8 when none is given. getCharset
                // instead falls back to Volley's default.
                val isr = InputStreamReader(bis, HttpHeaderParser.parseCharset(networkResponse.headers, "utf-8"))
                return objectMapper.readerFor(getResponseType()).readValue<ResponseType>(isr)
            } catch (e: Exception) {
                // Rethrown so that parseNetworkResponse turns any parsing failure into a
                // NetworkError.
                throw e
            }
        }
        return null
    }

    companion object {
        private val TAG = AbstractRequest::class.java.simpleName

        /**
         * In milliseconds. Used as the initial socket timeout in the retry policy.
         */
        private val TIMEOUT = 15000
        private const val APPLICATION_JSON_UTF_8 = "application/json; charset=utf-8"
        private const val FALLBACK_LANGUAGE = "en"
        private const val API_VERSION_HEADER = "x-chili-api-version"
        private const val HEADER_AUTH = "Authorization"
        private const val HEADER_X_CHILI_AUTHENTICATED = "x-chili-authenticated"
        private const val HEADER_X_CHILI_APP_VERSION = "x-chili-app-version"
        private const val HEADER_CACHE_CONTROL = "Cache-Control"

        private const val HEADER_ACCEPT_LANGUAGE = "Accept-Language"
        private const val HEADER_DEVICE_PROFILE = "x-chili-device-profile"
        private const val HEADER_DEVICE_STORE = "x-chili-device-store"
        /**
         * Public, unlike the other header names, so code outside this class can refer to the
         * country header.
         */
        const val HEADER_X_CHILI_USER_COUNTRY = "x-chili-user-country"
        private const val HEADER_X_CHILI_DEVICE_ID = "x-chili-device-id"
    }
}
