// Stand-in for a missing core piece of the vendored push and in-app messaging SDK (com.selligent.sdk):
// runs DownloadTask off the main thread and hands the image to its listener.
package com.selligent.sdk;

import android.graphics.Bitmap;
import android.os.AsyncTask;

class DownloadAsyncTask extends AsyncTask<String, Void, Bitmap> {
    private final AfterDownload listener;

    DownloadAsyncTask(AfterDownload listener) {
        this.listener = listener;
    }

    @Override
    protected Bitmap doInBackground(String... urls) {
        return new DownloadTask().downloadBitmap(urls);
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        if (listener != null) {
            listener.onAfterDownload(bitmap);
        }
    }
}
