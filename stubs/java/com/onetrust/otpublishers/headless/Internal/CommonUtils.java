// Stand-in for the consent SDK's string helpers (OneTrust, renamed com.onetrust.otpublishers): the
// vendor SDK is not served.
package com.onetrust.otpublishers.headless.Internal;

public final class CommonUtils {
    private CommonUtils() {
    }

    public static boolean isNullOrEmpty(String value) {
        return value == null || value.isEmpty();
    }
}
