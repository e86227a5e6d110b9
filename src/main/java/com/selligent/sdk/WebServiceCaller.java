/*
 * Runs a WebServiceSyncCaller's blocking call on a background thread, then hands the resulting
 * CallReturn to its handleResult on the main thread.
 */
package com.selligent.sdk;

import android.os.AsyncTask;

class WebServiceCaller extends AsyncTask<Object, Void, CallReturn> {

    private SMCallback callback;
    private String endPoint;
    private WebServiceSyncCaller webServiceSyncCaller;

    WebServiceCaller(String endPoint, SMCallback callback) {
        this.endPoint = endPoint;
        this.callback = callback;
    }

    @Override
    protected CallReturn doInBackground(Object... parms) {
        return getSyncCaller().performCall(parms);
    }

    @Override
    protected void onPostExecute(CallReturn cr) {
        getSyncCaller().handleResult(cr);
    }

    /**
     * Created lazily and kept, so doInBackground and onPostExecute share one sync caller built
     * from the constructor's endpoint and callback.
     */
    WebServiceSyncCaller getSyncCaller() {
        if (webServiceSyncCaller == null)
            webServiceSyncCaller = new WebServiceSyncCaller(endPoint, callback);
        return webServiceSyncCaller;
    }
}
