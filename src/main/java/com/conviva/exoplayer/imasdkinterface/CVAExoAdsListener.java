/*
 * Moves IMA ad callbacks onto an executor. The two listener fields, which subclasses register with
 * the IMA SDK, pass each AdEvent or AdErrorEvent to one private dispatcher. The dispatcher submits
 * a task that checks the object's type and calls the matching abstract handler, so handlers run on
 * the executor's threads, not the SDK's.
 */
package com.conviva.exoplayer.imasdkinterface;

import androidx.annotation.NonNull;

import com.google.ads.interactivemedia.v3.api.AdErrorEvent;
import com.google.ads.interactivemedia.v3.api.AdEvent;

import java.util.concurrent.ExecutorService;

public abstract class CVAExoAdsListener {

    private final ExecutorService executorService;

    /**
     * May be null, in which case every event is dropped without notice.
     */
    public CVAExoAdsListener(ExecutorService executorService) {
        this.executorService = executorService;
    }


    protected final AdEvent.AdEventListener adEventListener = new AdEvent.AdEventListener() {
        @Override
        public void onAdEvent(@NonNull AdEvent adEvent) {
            onAdEventsInternal(adEvent);
        }
    };

    protected final AdErrorEvent.AdErrorListener adErrorListener = new AdErrorEvent.AdErrorListener() {
        @Override
        public void onAdError(@NonNull AdErrorEvent adErrorEvent) {
            onAdEventsInternal(adErrorEvent);
        }
    };

    /**
     * Takes Object so both listeners share one path; the type check happens inside the task. The
     * inner catch prints handler exceptions, which a submitted task would otherwise only store in
     * its Future; the outer catch covers submit itself throwing, as an ExecutorService does after
     * shutdown.
     */
    private void onAdEventsInternal(Object obj) {
        try {
            if (executorService != null) {
                executorService.submit(() -> {
                  try {
                      if (obj instanceof AdEvent) {
                          onAdEventInternal((AdEvent) obj);
                      } else if (obj instanceof AdErrorEvent) {
                          onAdErrorEventInternal((AdErrorEvent) obj);
                      }
                  } catch (Exception e) {
                      e.printStackTrace();
                  }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public abstract void onAdEventInternal(AdEvent adEventInternal);

    public abstract void onAdErrorEventInternal(AdErrorEvent adErrorEventInternal);
}
