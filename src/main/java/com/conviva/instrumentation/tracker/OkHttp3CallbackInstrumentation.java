/*
 * Wraps an OkHttp Callback so that the outcome of each asynchronous call is reported before the
 * wrapped callback receives it. Both paths pass the full URL, the result of Utils.stripQueryParams
 * on that URL, the request and the shared timer to
 * OkHttp3Instrumentation.parseRequestResponseAndBroadcast. A failure passes a null response and
 * the exception message, and a success passes the response and a null message.
 */
package com.conviva.instrumentation.tracker;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class OkHttp3CallbackInstrumentation implements Callback {
    private final Timer timer;
    private final Callback callback;

    public OkHttp3CallbackInstrumentation(final Callback callback, Timer timer) {
        this.callback = callback;
        this.timer = timer;
    }

    @Override
    public void onFailure(final Call call, final IOException e){

        // Reporting runs first and the wrapped callback is called only after it returns, so the
        // reported timing excludes the caller's own failure handling.
        OkHttp3Instrumentation.parseRequestResponseAndBroadcast(call.request().url().toString(), Utils.stripQueryParams(call.request().url().toString()), call.request(), null, timer, e.getMessage());
        callback.onFailure(call, e);

    }

    @Override
    public void onResponse(final Call call, final Response response) throws IOException {

        // The same Response object goes first to reporting and then to the wrapped callback, in
        // that order.
        OkHttp3Instrumentation.parseRequestResponseAndBroadcast(call.request().url().toString(), Utils.stripQueryParams(call.request().url().toString()), call.request(), response, timer, null);
        callback.onResponse(call, response);
    }

}
