// Stand-in for the Conviva tracker SDK (com.conviva.sdk:conviva-android-tracker, not served):
// builds and holds one namespace's tracker and its controllers.
package com.conviva.apptracker.internal.tracker;

import android.content.Context;

import androidx.annotation.NonNull;

import com.conviva.apptracker.configuration.Configuration;
import com.conviva.apptracker.configuration.EmitterConfiguration;
import com.conviva.apptracker.configuration.SubjectConfiguration;
import com.conviva.apptracker.controller.EmitterController;
import com.conviva.apptracker.controller.GdprController;
import com.conviva.apptracker.controller.GlobalContextsController;
import com.conviva.apptracker.controller.NetworkController;
import com.conviva.apptracker.controller.SubjectController;
import com.conviva.apptracker.controller.TrackerController;
import com.conviva.apptracker.internal.globalcontexts.GlobalContextsControllerImpl;
import com.conviva.apptracker.internal.session.SessionControllerImpl;
import com.conviva.apptracker.network.HttpMethod;
import com.conviva.apptracker.util.Basis;

import java.util.ArrayList;
import java.util.List;

public class ServiceProvider implements ServiceProviderInterface {

    /** The subject: user and device fields that the app sets. */
    static class SubjectControllerImpl extends SubjectConfiguration implements SubjectController {}

    /** The emitter settings. */
    static class EmitterControllerImpl extends EmitterConfiguration implements EmitterController {}

    /** The collector endpoint settings (kept; nothing is sent). */
    static class NetworkControllerImpl implements NetworkController {
        private String endpoint;
        private HttpMethod method = HttpMethod.POST;
        private int timeout = 30;
        private String customPostPath;

        NetworkControllerImpl(String endpoint) { this.endpoint = endpoint; }

        @Override public void setEndpoint(@NonNull String endpoint) { this.endpoint = endpoint; }
        @NonNull @Override public String getEndpoint() { return endpoint; }
        @Override public void setMethod(@NonNull HttpMethod method) { this.method = method; }
        @NonNull @Override public HttpMethod getMethod() { return method; }
        @Override public int getTimeout() { return timeout; }
        @Override public void setTimeout(int timeout) { this.timeout = timeout; }
        @Override public void setCustomPostPath(@NonNull String customPostPath) { this.customPostPath = customPostPath; }
        @Override public String getCustomPostPath() { return customPostPath; }
    }

    /** The GDPR context: on or off, with the last basis and document. */
    static class GdprControllerImpl implements GdprController {
        private boolean enabled;
        Basis basis;
        String documentId;
        String documentVersion;
        String documentDescription;

        @Override public boolean enable() { enabled = basis != null; return enabled; }
        @Override public void disable() { enabled = false; }
        @Override public boolean isEnabled() { return enabled; }

        @Override
        public void reset(@NonNull Basis basis, @NonNull String documentId, @NonNull String documentVersion,
                          @NonNull String documentDescription) {
            this.basis = basis;
            this.documentId = documentId;
            this.documentVersion = documentVersion;
            this.documentDescription = documentDescription;
            enabled = true;
        }
    }

    private final String namespace;
    private final Tracker tracker;
    private final TrackerControllerImpl trackerController;
    private final TrackerConfigurationUpdate trackerConfigurationUpdate = new TrackerConfigurationUpdate();
    private final NetworkControllerImpl networkController;
    private final EmitterControllerImpl emitterController = new EmitterControllerImpl();
    private final SubjectControllerImpl subjectController = new SubjectControllerImpl();
    private final GdprControllerImpl gdprController = new GdprControllerImpl();
    private final GlobalContextsControllerImpl globalContextsController;
    private final SessionControllerImpl sessionController;
    private List<Configuration> configurations;
    private volatile boolean initialized;

    public ServiceProvider(@NonNull Context context, @NonNull String namespace, @NonNull String appId,
                           @NonNull String trackerId, @NonNull List<Configuration> configurations) {
        this.namespace = namespace;
        this.tracker = new Tracker(context, namespace, appId);
        // In this stub the tracker id becomes the network controller's endpoint, and
        // NetworkControllerImpl only stores it. The SDK's network controller sets the collector
        // endpoint that events are sent to, but nothing is sent here.
        this.networkController = new NetworkControllerImpl(trackerId);
        this.sessionController = new SessionControllerImpl(appId);
        this.trackerController = new TrackerControllerImpl(this);
        this.globalContextsController = new GlobalContextsControllerImpl(this);
        this.configurations = new ArrayList<>(configurations);
        initialized = true;
    }

    /** Takes a new set of configurations (the subject's user id among them). */
    public synchronized void update(@NonNull List<Configuration> configurations) {
        // This stub only replaces the stored list and copies a non-null subject user id onto the
        // subject controller. The emitter, network and other settings in the list are not applied,
        // unlike the SDK, which reconfigures its tracker from them.
        this.configurations = new ArrayList<>(configurations);
        for (Configuration c : configurations) {
            if (c instanceof SubjectConfiguration && ((SubjectConfiguration) c).getUserId() != null) {
                subjectController.setUserId(((SubjectConfiguration) c).getUserId());
            }
        }
    }

    public void shutdown() {
        tracker.pauseEventTracking();
        initialized = false;
    }

    @Override public boolean isInitialized() { return initialized; }
    @NonNull @Override public String getNamespace() { return namespace; }
    @NonNull @Override public Tracker getTracker() { return tracker; }
    @NonNull @Override public TrackerController getTrackerController() { return trackerController; }
    @NonNull @Override public TrackerConfigurationUpdate getTrackerConfigurationUpdate() { return trackerConfigurationUpdate; }
    @NonNull @Override public NetworkController getNetworkController() { return networkController; }
    @NonNull @Override public EmitterController getEmitterController() { return emitterController; }
    @NonNull @Override public SubjectController getSubjectController() { return subjectController; }
    @NonNull @Override public GdprController getGdprController() { return gdprController; }
    @NonNull @Override public GlobalContextsController getGlobalContextsController() { return globalContextsController; }
    @NonNull @Override public SessionControllerImpl getSessionController() { return sessionController; }
}
