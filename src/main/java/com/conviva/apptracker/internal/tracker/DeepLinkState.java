/*
 * Holds a received deep link's URL and referrer, plus a mutable flag marking when it may be
 * output.
 */
package com.conviva.apptracker.internal.tracker;

import androidx.annotation.NonNull;

public class DeepLinkState implements State {

    @NonNull
    public final String url;
    public final String referrer;
    public boolean readyForOutput;

    public DeepLinkState(@NonNull String url, String referrer) {
        readyForOutput = false;
        this.url = url;
        this.referrer = referrer;
    }
}
