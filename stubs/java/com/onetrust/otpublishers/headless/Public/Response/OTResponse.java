// Stand-in for the consent SDK's response model (OneTrust, renamed com.onetrust.otpublishers): the
// vendor SDK is not served. Carries the outcome of a start-up request.
package com.onetrust.otpublishers.headless.Public.Response;

public class OTResponse {
    private final String responseType;
    private final int responseCode;
    private final String responseMessage;
    private final String responseData;

    public OTResponse(String responseType, int responseCode, String responseMessage, String responseData) {
        this.responseType = responseType;
        this.responseCode = responseCode;
        this.responseMessage = responseMessage;
        this.responseData = responseData;
    }

    @Override
    public String toString() {
        return "OTResponse{type=" + responseType + ", code=" + responseCode + ", message=" + responseMessage
                + ", data=" + responseData + "}";
    }
}
