// Stand-in for Huawei Mobile Services' push token source (com.huawei.hms, not served): with no
// Huawei Mobile Services there is no token, so asking for one fails.
package com.huawei.hms.aaid;

import android.content.Context;

import com.huawei.hms.api.HuaweiApiAvailability;
import com.huawei.hms.common.ApiException;

public class HmsInstanceId {
    private HmsInstanceId() {
    }

    public static HmsInstanceId getInstance(Context context) {
        return new HmsInstanceId();
    }

    public String getToken(String appId, String scope) throws ApiException {
        throw new ApiException(HuaweiApiAvailability.SERVICE_MISSING, "Huawei Mobile Services are not available");
    }
}
