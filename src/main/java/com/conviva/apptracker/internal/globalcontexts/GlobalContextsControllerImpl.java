/*
 * Exposes tag-keyed global context operations by forwarding each call to the Tracker that the
 * service provider returns. The class keeps no state of its own, so the tags and contexts are held
 * by the tracker, and each method returns whatever the tracker returns.
 */
package com.conviva.apptracker.internal.globalcontexts;

import androidx.annotation.NonNull;

import com.conviva.apptracker.controller.GlobalContextsController;
import com.conviva.apptracker.globalcontexts.GlobalContext;
import com.conviva.apptracker.internal.Controller;
import com.conviva.apptracker.internal.tracker.ServiceProviderInterface;
import com.conviva.apptracker.internal.tracker.Tracker;

import java.util.Set;

public class GlobalContextsControllerImpl extends Controller implements GlobalContextsController {
    public GlobalContextsControllerImpl(@NonNull final ServiceProviderInterface spi) {
        super(spi);
    }

    @NonNull
    @Override
    public Set<String> getTags() {
        return getTracker().getGlobalContextTags();
    }

    @Override
    public boolean add(@NonNull final String tag, @NonNull final GlobalContext globalContext) {
        // The tracker's method takes the context first and the tag second, the reverse of this
        // method's parameter order.
        return getTracker().addGlobalContext(globalContext, tag);
    }

    @Override
    public GlobalContext remove(@NonNull final String tag) {
        return getTracker().removeGlobalContext(tag);
    }

    private Tracker getTracker() {
        return serviceProvider.getTracker();
    }
}
