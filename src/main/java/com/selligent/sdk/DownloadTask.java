/*
 * Downloads one image over HTTP and decodes it into a Bitmap. It returns null for a non-200
 * response, a decode failure or any exception. Connections are opened through openConnection,
 * which wraps the URLConnection with the instrumentation tracker, and are disconnected in the
 * finally block.
 */
package com.selligent.sdk;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.conviva.instrumentation.tracker.UrlConnectionInstrumentation;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Util class that downloads a bitmap
 */
class DownloadTask {

    /**
     * Index of the URL within the varargs of downloadBitmap; any further arguments are ignored.
     */
    private final int ImageURL = 0;

    /**
     * Opens an HTTP connection to download the specified bitmap
     * @return The bitmap downloaded
     */
    Bitmap downloadBitmap(String... params) {
        // This runs outside the try, so a call with no arguments throws
        // ArrayIndexOutOfBoundsException to the caller.
        String url = params[ImageURL];
        Bitmap bitmap = null;
        HttpURLConnection urlConnection = null;
        try {
            urlConnection = openConnection(url);
            int statusCode = urlConnection.getResponseCode();
            if (statusCode == HttpURLConnection.HTTP_OK) {
                // decodeStream returns null for data it cannot decode, and that null is returned
                // as is.
                bitmap = BitmapFactory.decodeStream(urlConnection.getInputStream());
            }
        } catch (Exception e) {
            SMLog.e("SM_SDK","Error downloading the image", e);
        } finally {
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }
        return bitmap;
    }

    HttpURLConnection openConnection(String url) throws IOException {
        URL uri = new URL(url);
        return (HttpURLConnection) UrlConnectionInstrumentation.openConnection(uri.openConnection());
    }

}
