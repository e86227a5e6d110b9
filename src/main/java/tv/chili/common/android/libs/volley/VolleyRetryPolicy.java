/*
 * Retry policy that allows a single retry and can be switched off so that the first failure is
 * surfaced directly.
 */
package tv.chili.common.android.libs.volley;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.VolleyError;

public class VolleyRetryPolicy extends DefaultRetryPolicy {
    private boolean doRetry = true;

    public VolleyRetryPolicy(int initialTimeoutMs) {
        super(initialTimeoutMs, 1, 1);
    }

    public void setDoRetry(boolean doRetry) {
        this.doRetry = doRetry;
    }

    @Override
    public void retry(VolleyError error) throws VolleyError {
        // Throwing here ends Volley's retry loop and delivers this error to the request.
        if (!doRetry) throw error;
        super.retry(error);
    }
}
