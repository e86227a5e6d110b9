// Stand-in for the consent SDK's "why a consent screen was shown" model (OneTrust, renamed
// com.lansano.otpublishers): the vendor SDK is not served.
package com.lansano.otpublishers.headless.Public.OTUIDisplayReason;

public class OTUIDisplayReason {
    /** The preference center was opened on request (the code its callers pass). */
    public static final int PREFERENCE_CENTER_UI_SHOWN = 210;

    private final int responseCode;
    private final String responseMessage;

    public OTUIDisplayReason(int responseCode, String responseMessage) {
        this.responseCode = responseCode;
        this.responseMessage = responseMessage;
    }

    public static String getResponseMessage(int responseCode) {
        if (responseCode == PREFERENCE_CENTER_UI_SHOWN) {
            return "Preference center shown on request";
        }
        return "Consent UI shown (" + responseCode + ")";
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    @Override
    public String toString() {
        return "OTUIDisplayReason{code=" + responseCode + ", message=" + responseMessage + "}";
    }
}
