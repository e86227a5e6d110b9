/*
 * Sign-in variant of BaseErrorListener that always enables logout and reads OAuth2-style error
 * bodies: the "error" field becomes the code, and the description and URI are joined with a space
 * into the message.
 */
package tv.chili.common.android.libs.volley;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.io.Reader;

import tv.chili.common.android.libs.models.ApiError;
import tv.chili.common.android.libs.models.SignInJacksonApiError;

public class SignInErrorListener extends BaseErrorListener {

    public SignInErrorListener(final AbstractRequest.EnvironmentProvider environmentProvider, ApiErrorListener errorListener) {
        super(environmentProvider, errorListener, true);
    }

    @Override
    protected void parseJsonError(ObjectMapper objectMapper, Reader in, ApiError apiError) throws IOException {
        SignInJacksonApiError jacksonApiError = objectMapper.readValue(in, SignInJacksonApiError.class);
        apiError.setCode(jacksonApiError.error());
        // Missing parts show up as the text "null", so a body with no URI gives a message like
        // "bad credentials null".
        apiError.setMessage(jacksonApiError.error_description() + " " + jacksonApiError.error_uri());
    }

}
