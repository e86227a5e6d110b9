// Stand-in for the consent SDK's start-up callback (OneTrust, renamed com.onetrust.otpublishers):
// the vendor SDK is not served.
package com.onetrust.otpublishers.headless.Public;

import com.onetrust.otpublishers.headless.Public.Response.OTResponse;

public interface OTCallback {
    void onSuccess(OTResponse response);

    void onFailure(OTResponse response);
}
