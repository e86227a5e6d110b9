/*
 * Callback contract for receiving IMA ad errors and ad events, one method for each kind.
 */
package com.conviva.media3.imasdkinterface;

import com.google.ads.interactivemedia.v3.api.AdErrorEvent;
import com.google.ads.interactivemedia.v3.api.AdEvent;

public interface AdModuleListener {
    void onIMAAdError(AdErrorEvent adErrorEvent);
    void onIMAAdEvent(AdEvent adEvent);
}
