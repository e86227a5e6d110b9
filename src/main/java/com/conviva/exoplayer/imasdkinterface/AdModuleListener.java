/*
 * Callback contract with one method for IMA ad events and one for IMA ad errors.
 */
package com.conviva.exoplayer.imasdkinterface;

import com.google.ads.interactivemedia.v3.api.AdErrorEvent;
import com.google.ads.interactivemedia.v3.api.AdEvent;

public interface AdModuleListener {
    void onIMAAdEvent(AdEvent event);
    void onIMAAdError(AdErrorEvent error);
}
