/*
 * Hands IMA ad and ad-error callbacks off to an executor. The two listener fields pass each event
 * to one private method, which submits a task. That task checks the event's type and calls the
 * matching abstract hook on the executor's thread, so subclasses only implement the two hooks.
 */
package com.conviva.media3.imasdkinterface;

import androidx.annotation.NonNull;

import com.google.ads.interactivemedia.v3.api.AdErrorEvent;
import com.google.ads.interactivemedia.v3.api.AdEvent;

import java.util.concurrent.ExecutorService;

public abstract class CVAMedia3AdsListener {

    private final ExecutorService executorService;
    public CVAMedia3AdsListener(
            final ExecutorService executorService
    ) {
        this.executorService = executorService;
    }
    private void onAdEventsInternal(final Object event){
        try {
            // With a null executor every event is silently dropped; a submit failure, such as
            // rejection by a shut-down executor, is printed rather than thrown back into the IMA
            // callback.
            if(executorService != null)
                executorService.submit(() -> {
                    try {
                        if(event instanceof AdEvent)
                            onAdEventInternal((AdEvent) event);
                        else if(event instanceof AdErrorEvent)
                            onAdErrorEventInternal((AdErrorEvent) event);
                    } catch (Exception ex){
                        // Exceptions from a hook are printed inside the task, since the Future
                        // returned by submit is discarded and would otherwise hide them.
                        ex.printStackTrace();
                    }
                });
        } catch (Exception ex){
            ex.printStackTrace();
        }
    }
    public abstract void onAdEventInternal(final AdEvent event);
    public abstract void onAdErrorEventInternal(final AdErrorEvent event);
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
}
