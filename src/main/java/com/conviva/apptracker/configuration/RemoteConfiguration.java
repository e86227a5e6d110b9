/*
 * Holds the collector endpoint and HTTP method, adding an https scheme to any endpoint whose
 * scheme is not http or https.
 */
package com.conviva.apptracker.configuration;

import android.net.Uri;

import androidx.annotation.NonNull;

import com.conviva.apptracker.network.HttpMethod;

import java.util.Arrays;
import java.util.Objects;

public class RemoteConfiguration implements Configuration {
    public static final String DEFAULT_ENDPOINT = "default";

    // Endpoint
    @NonNull
    public String endpoint;

    // HttpMethod
    @NonNull
    public final HttpMethod method;

    public RemoteConfiguration(@NonNull String endpoint, @NonNull HttpMethod method) {
        this.method = Objects.requireNonNull(method);
        Objects.requireNonNull(endpoint);
        Uri parsedUri = Uri.parse(endpoint);
        String scheme = parsedUri.getScheme();
        if (scheme == null || !Arrays.asList("https", "http").contains(scheme)) {
            this.endpoint = "https://" + endpoint;
        } else {
            this.endpoint = endpoint;
        }
    }

    // Public methods

    @NonNull
    @Override
    public Configuration copy() {
        // Rerunning the constructor leaves the endpoint unchanged, because the stored endpoint
        // already has a scheme.
        return new RemoteConfiguration(endpoint, method);
    }
}
