/*
 * Returns a new, empty Bundle on each call from one static method.
 */
package tv.chili.billing.android.utils;

import android.os.Bundle;

public class BundleFactory {

    public static Bundle newInstance() {
        return new Bundle();
    }
}
