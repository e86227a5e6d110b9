/*
 * Builds a billing bootstrap that holds the application, a list of custom authorization header
 * strings and a services listener, and gets a Volley RequestQueue during setup. Callers go through
 * newInstance, which constructs the object and then runs initialize. The queue comes from the
 * overridable onInitializeVolleyRequestQueue hook.
 */
package tv.chili.billing.android;

import android.app.Application;

import androidx.annotation.NonNull;

import com.android.volley.RequestQueue;

import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import tv.chili.common.android.libs.CoreApplicationInterface;
import tv.chili.services.ui.ChiliServicesContract;

@SuppressWarnings("WeakerAccess")
public class ChiliBillingBootstrap {

    @NonNull
    private final Application application;
    @NonNull
    private final List<String> customAuthorizationHeaders;
    @NonNull
    private final ChiliServicesContract.Listener chiliserviceListener;
    /**
     * Set only in initialize, so it stays null between construction and that call despite the
     * annotation.
     */
    @NonNull
    private RequestQueue requestQueue;

    public static ChiliBillingBootstrap newInstance(Application application, final ChiliServicesContract.Listener listener) {
        // Passes an immutable empty list, so no custom authorization headers are set.
        return newInstance(application, Collections.<String>emptyList(), listener);
    }

    /**
     * Synchronized on the class, so concurrent calls construct and initialize one bootstrap at a
     * time.
     */
    public synchronized static ChiliBillingBootstrap newInstance(Application application,
                                                      List<String> customAuthorizationHeaders,
                                                        final ChiliServicesContract.Listener listener) {

        ChiliBillingBootstrap bootstrap = new ChiliBillingBootstrap(application, customAuthorizationHeaders, listener);
        bootstrap.initialize();
        return bootstrap;
    }

    protected ChiliBillingBootstrap(@NotNull Application application,
                                    @NotNull List<String> customAuthorizationHeaders,
                                    @NotNull final ChiliServicesContract.Listener chiliserviceListener){
        this.application = application;
        this.customAuthorizationHeaders = customAuthorizationHeaders;
        this.chiliserviceListener = chiliserviceListener;

    }

    protected void initialize() {
        requestQueue = onInitializeVolleyRequestQueue();

    }

    protected RequestQueue onInitializeVolleyRequestQueue() {
        // The application must implement CoreApplicationInterface, or this cast throws
        // ClassCastException; subclasses can override the method to supply another queue.
        return ((CoreApplicationInterface) application).getRequestQueue();
    }
}
