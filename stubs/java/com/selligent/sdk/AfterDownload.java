// Stand-in for a missing core piece of the vendored push and in-app messaging SDK (com.selligent.sdk):
// the listener of an image download.
package com.selligent.sdk;

import android.graphics.Bitmap;

interface AfterDownload {
    void onAfterDownload(Bitmap bitmap);
}
