package tv.chili.common.android.libs.models;

/**
 * An HTTP call that the API refused: its status code and the body it answered with.
 */
public class VolleyApiException extends Exception {

    private final int statusCode;
    private final String body;

    public VolleyApiException(int statusCode, String body) {
        super("Response code " + statusCode);
        this.statusCode = statusCode;
        this.body = body;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getBody() {
        return body;
    }
}
