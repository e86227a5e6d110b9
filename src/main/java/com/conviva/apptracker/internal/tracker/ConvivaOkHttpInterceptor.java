/*
 * Times each OkHttp call, collects its URL, method, sizes, content type, status and any error, and
 * posts them as a network request event. intercept takes a monotonic and a wall-clock timestamp
 * before proceeding. It then reports on success and also on failure before rethrowing.
 * parseRequestResponseAndNotify catches its own exceptions, so a reporting failure never affects
 * the call. The event itself is built and posted on the single-thread executor.
 */
package com.conviva.apptracker.internal.tracker;

import android.net.TrafficStats;

import androidx.annotation.NonNull;

import com.conviva.apptracker.event.SelfDescribing;
import com.conviva.apptracker.internal.emitter.Executor;
import com.conviva.apptracker.internal.utils.NotificationCenter;
import com.conviva.apptracker.payload.SelfDescribingJson;

import java.io.IOException;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;

/**
 * This deprecated class implements the OkHttp3 Interceptor
 * Using this provides a plugin that adds the capability to intercept
 * all http requests and report network events to the collector
 *
 * To use the plugin add it as an Application Interceptor
 * client = new OkHttpClient.Builder()
 *         .addInterceptor(new ConvivaOkHttpInterceptor())
 *         .build();
 */
@Deprecated
public class ConvivaOkHttpInterceptor implements Interceptor {
    @Override
    @NonNull
    public Response intercept(Chain chain) throws IOException {
        Response response;
        String errorMessage = null;

        // Tag the traffic
        TrafficStats.setThreadStatsTag(4096);

        // nanoTime gives the duration and currentTimeMillis gives the reported request timestamp.
        // The two clocks are not compared with each other.
        long t1 = System.nanoTime();
        long t2 = System.currentTimeMillis();

        Request request = chain.request();
        try {
            response = chain.proceed(request);
            parseRequestResponseAndNotify(request, response, t1, t2, errorMessage);
        } catch (Exception e) {
            errorMessage = e.getMessage();
            parseRequestResponseAndNotify(request, null, t1, t2, errorMessage);
            // The original exception is rethrown after reporting, so callers see the same failure
            // as without the interceptor.
            throw e;
        } finally {
            TrafficStats.clearThreadStatsTag();
        }
        return response;
    }

    private void parseRequestResponseAndNotify(Request request, Response response, Long t1, Long t2, String errorMessage) {
        try {

            // The end times are taken here, after the response headers are available, not after
            // the body is read.
            long t3 = System.nanoTime();
            long t4 = System.currentTimeMillis();

            // Set the states to something valid
            int responseStatusCode = 0;
            // OkHttp reports -1 for an unknown body length, and the >= 0 checks below then leave
            // the size out. A failed call keeps status 0 and size 0.
            long responseContentLength = 0;

            try {
                if (response != null) {
                    responseStatusCode = response.code();

                    if (response.body() != null) {
                        responseContentLength = response.body().contentLength();
                    }
                }
            } catch (Exception e) {
                Logger.e("ConvivaOkHttpInterceptor", "Exception caught in parseRequestResponseAndNotify :: " + e.getLocalizedMessage());
            }


            // The time for which server returned response
            double requestDuration = t4 - t2;
            try {
                NumberFormat format = new DecimalFormat("#.###");
                // Converts the nanosecond difference to milliseconds rounded to three decimals.
                // For example, 123456789 ns becomes 123.456789, then the text "123.457", then
                // 123.457.
                requestDuration = Double.parseDouble(format.format((t3 - t1) / 1_000_000.0));
            } catch (Exception e) {
                // DO NOTHING HERE
            }
            long requestContentLength = 0;
            String requestContentType = null;
            String requestUrl = null;
            String requestMethod = null;

            try {
                if (request != null) {
                    requestUrl = request.url().toString();
                    requestMethod = request.method();
                    if (request.body() != null) {
                        requestContentLength = request.body().contentLength();
                        // The content type is taken from the request body, not the response.
                        MediaType responseMediaType = request.body().contentType();
                        requestContentType = responseMediaType != null ? responseMediaType.toString() : null;
                    }
                }
            } catch (Exception e) {
                Logger.e("ConvivaOkHttpInterceptor", "Exception caught in Request block :: " + e.getLocalizedMessage());
            }


            Map<String, Object> payloadMap = new HashMap<String, Object>();
            payloadMap.put("requestTimestamp", t2);

            if (t3 != -1) {
                payloadMap.put("responseTimestamp", t4);
            }

            if (requestUrl != null) {
                payloadMap.put("targetUrl", requestUrl);
            }

            if (requestMethod != null) {
                payloadMap.put("method", requestMethod);
            }

            if (requestContentLength >= 0L) {
                payloadMap.put("requestSize", requestContentLength); // OPTIONAL
            }

            if (requestContentType != null) {
                payloadMap.put("contentType", requestContentType); // OPTIONAL
            }

            if (requestDuration != -1) {
                payloadMap.put("duration", requestDuration);
            }

            if (responseStatusCode >= 0) {
                payloadMap.put("responseStatusCode", responseStatusCode); // OPTIONAL
            }

            if (responseContentLength >= 0L) {
                payloadMap.put("responseSize", responseContentLength); // OPTIONAL
            }

            // Set only on the exception path, where it carries the exception message.
            if (errorMessage != null) {
                payloadMap.put("responseStatusText", errorMessage); // OPTIONAL
            }

            sendNetworkRequestEvent(payloadMap);
        } catch (Exception e) {
            Logger.e("ConvivaOkHttpInterceptor", "Exception caught in data block :: " + e.getLocalizedMessage());
        }

    }

    /**
     * The event is wrapped and posted on the executor, so the network thread only builds the map.
     */
    private static void sendNetworkRequestEvent(Object payload) {
        Executor.executeSingleThreadExecutor("sendNetworkRequestEvent", () -> {
            // Wraps the map under a fixed schema string in a self-describing event, then posts it
            // under the network-event notification name with the key "event".
            SelfDescribingJson selfDescribingJson = new SelfDescribingJson("cv/nr/1-0-5", payload);
            SelfDescribing event = new SelfDescribing(selfDescribingJson);
            Map<String, Object> dataMap = new HashMap<>();
            dataMap.put("event", event);
            NotificationCenter.postNotification("ConvivaNetworkEvent", dataMap);
        });
    }
}
