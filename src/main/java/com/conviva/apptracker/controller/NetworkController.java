package com.conviva.apptracker.controller;

import androidx.annotation.NonNull;

import com.conviva.apptracker.network.HttpMethod;

/**
 * Runtime access to where and how events are sent: the endpoint, the HTTP method, a request
 * timeout and an optional custom POST path.
 */
public interface NetworkController {

    /**
     * @param endpoint to set for the tracker to send events to.
     */
    void setEndpoint(@NonNull String endpoint);

    /**
     * The Endpoint for traffic
     *
     * @return the endpoint for traffic
     */
    @NonNull
    String getEndpoint();


    /**
     * Set the HTTP method used by the HttpClient.
     *
     * @param method The HTTP method
     */
    void setMethod(@NonNull HttpMethod method);

    /**
     * Gets the HTTP method used by the HttpClient.
     *
     * @return HttpMethod
     */
    @NonNull
    HttpMethod getMethod();

    /**
     * This interface fixes no unit or allowed range for the timeout. Any bounds are applied by
     * whichever class implements it.
     */
    int getTimeout();

    void setTimeout(int timeout);

    /**
     * Set a custom path for using the POST method
     *
     * @param customPostPath A custom POST path
     */
    void setCustomPostPath(@NonNull String customPostPath);
    /**
     * Gets any custom POST path that might be set
     * @return a String
     */
    String getCustomPostPath();
}
