/*
 * Turns a failed Volley call into a ConflictApiError for conflict-style responses. It seeds the
 * error with Volley's message. When a server response exists, it reads the body with Jackson,
 * using the charset named in the response headers, and copies the code, message and old and new
 * promotion titles. A 401 auth failure gains a sign-in intent. Empty error texts are filled from a
 * generic resource string when a context exists, and empty code or message become "GENERIC_ERROR",
 * so callers always get a non-empty code and message.
 */
package tv.chili.common.android.libs.volley;

import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.mibeno.plus.FifaLogger;
import com.mibeno.plus.LoggerFactory;
import com.google.gson.JsonParseException;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;

import tv.chili.common.android.libs.Api;
import tv.chili.common.android.libs.R;
import tv.chili.common.android.libs.models.ApiError;
import tv.chili.common.android.libs.models.ConflictApiError;
import tv.chili.common.android.libs.models.JacksonConflictApiError;

public class ConflictErrorListener extends BaseErrorListener {

    private final FifaLogger log;

    public ConflictErrorListener(AbstractRequest.EnvironmentProvider environmentProvider, ApiErrorListener errorListener, boolean logout) {
        super(environmentProvider, errorListener, logout);
        log = LoggerFactory.getInstance(ConflictErrorListener.class);
    }

    @Override
    protected ApiError parseApiError(VolleyError volleyError) {
        log.debug("CHILI service request failed.", volleyError);
        // try to parse the networkResponse
        ConflictApiError apiError = ConflictApiError.newInstance();
        // Seeds the error with Volley's own message; a parsed body overwrites it, and the fallback
        // below replaces it if both are empty.
        apiError.setMessage(volleyError.getMessage());

        if (volleyError.networkResponse != null) {
            try {
                // parse whatever error comes from the server
                ObjectMapper mapper = new ObjectMapper();
                // Lets the server body carry extra fields without the parse failing.
                mapper.disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);
                ByteArrayInputStream is = new ByteArrayInputStream(volleyError.networkResponse.data);
                // The charset falls back to UTF-8 when the response headers name none.
                InputStreamReader isr = new InputStreamReader(is, HttpHeaderParser.parseCharset(volleyError.networkResponse.headers, "utf-8"));
                try {
                    parseConflictJsonError(mapper, isr, apiError);
                } catch (IOException e) {
                    // A body that cannot be parsed is logged and skipped, and the status code
                    // below is still recorded.
                    log.error("", new Object[]{e});
                }
                apiError.setStatusCode(volleyError.networkResponse.statusCode);
            } catch (UnsupportedEncodingException | JsonParseException e) {
                log.info("Cannot process the error response.", e);
            }
        }

        // populate an error
        if (isAuthFailureError(volleyError) && ((volleyError.networkResponse != null) && (volleyError.networkResponse.statusCode == 401))) {
            // Without a context no intent or resource string can be built, so these steps are
            // skipped and the fields stay as they were.
            if (environmentProvider.obtainContext() != null) {
                apiError.setResolutionIntent(Api.getSignInIntent(environmentProvider.obtainContext()));
            }
        }

        if (TextUtils.isEmpty(apiError.getError())) {
            log.warn("Missing error message.");
            if (environmentProvider.obtainContext() != null) {
                apiError.setError(environmentProvider.obtainContext().getString(R.string.cil_generic_error_message));
            }
        }
        if (TextUtils.isEmpty(apiError.getErrorDescription())) {
            log.warn("Missing error description message.");
            if (environmentProvider.obtainContext() != null) {
                apiError.setErrorDescription(environmentProvider.obtainContext().getString(R.string.cil_generic_error_message));
            }
        }
        // Code and message get literal defaults because, unlike the resource strings, they need no
        // context.
        if (apiError.isCodeEmpty()) {
            log.warn("Missing error code error.");
            apiError.setCode("GENERIC_ERROR");
        }
        if (apiError.isMessageEmpty()) {
            log.warn("Missing error message error.");
            apiError.setMessage("GENERIC_ERROR");
        }
        return apiError;
    }

    /**
     * Reads one JacksonConflictApiError from the reader and copies its four fields over what the
     * ApiError held; null fields overwrite as well.
     */
    private void parseConflictJsonError(ObjectMapper objectMapper, Reader in, ConflictApiError apiError) throws IOException {
        JacksonConflictApiError jacksonApiError = objectMapper.readValue(in, JacksonConflictApiError.class);
        apiError.setCode(jacksonApiError.code());
        apiError.setMessage(jacksonApiError.message());
        apiError.setNewPromotionTitle(jacksonApiError.newPromotionTitle());
        apiError.setOldPromotionTitle(jacksonApiError.oldPromotionTitle());
    }
}
