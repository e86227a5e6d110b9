// Stand-in for a missing core piece of the vendored push and in-app messaging SDK (com.selligent.sdk):
// receives the in-app messages the app asked for (null when none could be read).
package com.selligent.sdk;

import java.util.ArrayList;

public interface SMInAppMessageReturn {
    void onRetrieve(ArrayList<SMInAppMessage> messages);
}
