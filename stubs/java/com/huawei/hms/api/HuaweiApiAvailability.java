// Stand-in for Huawei Mobile Services' availability check (com.huawei.hms, not served): this build
// has no Huawei Mobile Services, so it always answers "service missing".
package com.huawei.hms.api;

import android.content.Context;

public class HuaweiApiAvailability {
    /** The code Huawei Mobile Services gives when the services are missing on the device. */
    public static final int SERVICE_MISSING = 1;

    private static final HuaweiApiAvailability INSTANCE = new HuaweiApiAvailability();

    public static HuaweiApiAvailability getInstance() {
        return INSTANCE;
    }

    public int isHuaweiMobileServicesAvailable(Context context) {
        return SERVICE_MISSING;
    }
}
