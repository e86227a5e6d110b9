package com.conviva.apptracker.configuration;

import androidx.annotation.NonNull;

import com.conviva.apptracker.emitter.BufferOption;
import com.conviva.apptracker.emitter.EventStore;
import com.conviva.apptracker.emitter.Util;
import com.conviva.apptracker.internal.emitter.EmitterConfigurationInterface;
import com.conviva.apptracker.internal.tracker.Logger;
import com.conviva.apptracker.network.RequestCallback;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The EmitterConfiguration class allows to configure the behaviour of the Emitter.
 * @see EmitterConfigurationInterface
 */
public class EmitterConfiguration implements Configuration, EmitterConfigurationInterface {

    @NonNull public BufferOption bufferOption = BufferOption.Single;
    public int emitRange = 5;
    public int threadPoolSize = 2;
    public long byteLimitGet = 40000;

    public boolean batchingEnabled = true;
    public long byteLimitPost = 250000;
    /**
     * Null unless set. Null means no status-code retry overrides are supplied.
     */
    public Map<Integer, Boolean> customRetryForStatusCodes;

    public boolean serverAnonymisation = false;

    public int batchingInterval = 5;

    /**
     * Starts as a copy of the required urgent events. Remote config or a setter can replace the
     * whole set.
     */
    public Set<String> urgentEvents = new HashSet<>(Util.getRequiredUrgentEvents());

    public EventStore eventStore;

    public RequestCallback requestCallback;
    public boolean disableEventCaching;

    public EmitterConfiguration() {

    }

    /**
     * Only the "batching" object is read, and every other field keeps its default. On failure the
     * error is logged, and fields already assigned keep their new values.
     */
    public EmitterConfiguration(@NonNull JSONObject jsonRemoteConfig) {
        this();
        try {
            configureEventBatching(jsonRemoteConfig);
        } catch (Exception e) {
            Logger.e(getClass().getSimpleName(), "Fail to apply EmitterConfiguration: " + e.getLocalizedMessage());
        }
    }

    private void configureEventBatching(JSONObject jsonRemoteConfig) {
        final JSONObject jsonEventBatching = jsonRemoteConfig.optJSONObject("batching");

        if (jsonEventBatching != null) {
            batchingEnabled = jsonEventBatching.optBoolean("enabled", true);
            // optLong returns 0 when the key is missing, and 0 or less selects the fallback below.
            long byteLimitPostInKB = jsonEventBatching.optLong("byteLimitPostInKB");
            int BATCHING_BYTE_LIMIT_POST = 250000;
            int NON_BATCHING_BYTE_LIMIT_POST = 40000;
            // The fallback depends on the batching flag just read: 250000 bytes with batching,
            // 40000 without, the same value as the GET default.
            long byteLimitPost = batchingEnabled ? BATCHING_BYTE_LIMIT_POST : NON_BATCHING_BYTE_LIMIT_POST;

            // The conversion uses 1000 bytes per KB. For example, 100 becomes 100000 bytes.
            this.byteLimitPost = byteLimitPostInKB > 0 ? 1000 * byteLimitPostInKB : byteLimitPost;

            // Seconds. Defaults to 5 when the key is absent.
            this.batchingInterval = jsonEventBatching.optInt("batchingIntervalInSec", 5);
            JSONArray urgentEventsConfig = jsonEventBatching.optJSONArray("urgentEvents");

            // A present array replaces the whole set, including the required defaults. Empty names
            // are skipped, so an array of only blanks leaves no urgent events.
            if (urgentEventsConfig != null) {
                urgentEvents = new HashSet<>();
                String eventName;
                for (int i = 0; i < urgentEventsConfig.length(); i++) {
                    eventName = urgentEventsConfig.optString(i);
                    if (!eventName.isEmpty()) {
                        urgentEvents.add(eventName);
                    }
                }
            }
        }
    }


    @Override
    public EventStore getEventStore() {
        return eventStore;
    }

    @Override
    @NonNull
    public BufferOption getBufferOption() {
        return bufferOption;
    }

    @Override
    public void setBufferOption(@NonNull BufferOption bufferOption) {
        this.bufferOption = bufferOption;
    }

    @Override
    public int getEmitRange() {
        return emitRange;
    }

    @Override
    public void setEmitRange(int emitRange) {
        this.emitRange = emitRange;
    }

    @Override
    public int getThreadPoolSize() {
        return threadPoolSize;
    }

    public void setThreadPoolSize(int threadPoolSize) {
        this.threadPoolSize = threadPoolSize;
    }

    @Override
    public long getByteLimitGet() {
        return byteLimitGet;
    }

    @Override
    public void setByteLimitGet(long byteLimitGet) {
        this.byteLimitGet = byteLimitGet;
    }

    @Override
    public long getByteLimitPost() {
        return byteLimitPost;
    }

    @Override
    public void setByteLimitPost(long byteLimitPost) {
        this.byteLimitPost = byteLimitPost;
    }

    @Override
    public RequestCallback getRequestCallback() {
        return requestCallback;
    }

    @Override
    public void setRequestCallback(RequestCallback requestCallback) {
        this.requestCallback = requestCallback;
    }

    @Override
    public Map<Integer, Boolean> getCustomRetryForStatusCodes() {
        return customRetryForStatusCodes;
    }

    @Override
    public void setCustomRetryForStatusCodes(Map<Integer, Boolean> customRetryForStatusCodes) {
        this.customRetryForStatusCodes = customRetryForStatusCodes;
    }

    @Override
    public boolean isServerAnonymisation() {
        return serverAnonymisation;
    }

    @Override
    public void setServerAnonymisation(boolean serverAnonymisation) {
        this.serverAnonymisation = serverAnonymisation;
    }

    /**
     * @param disableEventCaching default value is false.
     * @return Emitter configuration builder.
     */
    @NonNull
    public EmitterConfiguration disableEventCaching (boolean disableEventCaching) {
        this.disableEventCaching = disableEventCaching;
        return this;
    }

    @Override
    public int getBatchingInterval() {
        return this.batchingInterval;
    }

    @Override
    public void setBatchingInterval(int batchingInterval) {
        this.batchingInterval = batchingInterval;
    }

    @Override
    public boolean getBatchingEnabled() {
        return batchingEnabled;
    }

    @Override
    public void setBatchingEnabled(boolean batchingEnabled) {
        this.batchingEnabled = batchingEnabled;
    }

    @Override
    public Set<String> getUrgentEvents() {
        return urgentEvents;
    }

    @Override
    public void setUrgentEvents(@NonNull Set<String> urgentEvents) {
        // The set is copied, so later changes to the caller's set do not reach this configuration.
        this.urgentEvents = new HashSet<>(urgentEvents);
    }

    /**
     * @param bufferOption Configure this emitter to operate in HTTP GET/HTTP POST and whether to
     *                     send a group of events or a single event
     * @return Emitter configuration builder.
     */
    @NonNull
    public EmitterConfiguration bufferOption (@NonNull BufferOption bufferOption) {
        this.bufferOption = bufferOption;
        return this;
    }

    /**
     * @param emitRange Create a group of events of size emitRange.
     * @return Emitter configuration builder.
     */
    @NonNull
    public EmitterConfiguration emitRange (int emitRange) {
        this.emitRange = emitRange;
        return this;
    }

    /**
     * @param threadPoolSize Number of threads used by the emitter. Default value is 2.
     * @return Emitter configuration builder.
     */
    @NonNull
    public EmitterConfiguration threadPoolSize (int threadPoolSize) {
        this.threadPoolSize = threadPoolSize;
        return this;
    }

    /**
     * @param byteLimitGet Max number of bytes when using the GET request HTTP type.
     *                     Type: int
     * @return Emitter configuration builder.
     */
    @NonNull
    public EmitterConfiguration byteLimitGet (int byteLimitGet) {
        // The int argument widens into the long field. Values above Integer.MAX_VALUE are only
        // reachable through setByteLimitGet.
        this.byteLimitGet = byteLimitGet;
        return this;
    }

    /**
     * @param byteLimitPost Max number of bytes when using the POST request HTTP type.
     *                      Type: int
     * @return Emitter configuration builder.
     */
    @NonNull
    public EmitterConfiguration byteLimitPost (int byteLimitPost) {
        // The int argument widens into the long field. Larger limits go through setByteLimitPost.
        this.byteLimitPost = byteLimitPost;
        return this;
    }

    @NonNull
    public EmitterConfiguration eventStore (EventStore eventStore) {
        this.eventStore = eventStore;
        return this;
    }

    /**
     * @param requestCallback Callback to execute when an HTTP request ends.
     * @return Emitter configuration builder.
     */
    @NonNull
    public EmitterConfiguration requestCallback (RequestCallback requestCallback) {
        this.requestCallback = requestCallback;
        return this;
    }

    /**
     * @param customRetryForStatusCodes A map containing strings and booleans that instruct the emitter
     *                                  either to retry or to drop events that returned this status code
     *                                  from the collector.
     * @return Emitter configuration builder.
     */
    @NonNull
    public EmitterConfiguration customRetryForStatusCodes (Map<Integer, Boolean> customRetryForStatusCodes) {
        this.customRetryForStatusCodes = customRetryForStatusCodes;
        return this;
    }

    @NonNull
    public EmitterConfiguration serverAnonymisation (boolean serverAnonymisation) {
        this.serverAnonymisation = serverAnonymisation;
        return this;
    }

    /**
     * @param batchingInterval Default value is 5. Value must be in seconds.
     * @return Emitter configuration builder.
     */
    @NonNull
    public EmitterConfiguration batchingInterval(int batchingInterval) {
        this.batchingInterval = batchingInterval;
        return this;
    }
    /**
     * @param urgentEvents Names of the events to be sent as urgent; the set is copied.
     * @return Emitter configuration builder.
     */
    @NonNull
    public EmitterConfiguration urgentEvents(@NonNull Set<String> urgentEvents) {
        this.urgentEvents = new HashSet<>(urgentEvents);
        return this;
    }

    /**
     * @param batchingEnabled A boolean value to enable or disable the event batching.
     *                        Default value is true.
     * @return Emitter configuration builder.
     */
    @NonNull
    public EmitterConfiguration batchingEnabled(boolean batchingEnabled) {
        this.batchingEnabled = batchingEnabled;
        return this;
    }

    /**
     * eventStore, requestCallback and the retry map are shared by reference with the original.
     * Only urgentEvents gets its own set.
     */
    @Override
    public @NonNull
    EmitterConfiguration copy() {
        EmitterConfiguration emitterConfiguration = new EmitterConfiguration();

        emitterConfiguration.bufferOption = this.bufferOption;
        emitterConfiguration.emitRange = this.emitRange;
        emitterConfiguration.threadPoolSize = this.threadPoolSize;
        emitterConfiguration.byteLimitGet = this.byteLimitGet;
        emitterConfiguration.byteLimitPost = this.byteLimitPost;
        emitterConfiguration.eventStore = this.eventStore;
        emitterConfiguration.requestCallback = this.requestCallback;
        emitterConfiguration.customRetryForStatusCodes = this.customRetryForStatusCodes;
        emitterConfiguration.serverAnonymisation = this.serverAnonymisation;
        emitterConfiguration.batchingInterval = this.batchingInterval;
        emitterConfiguration.batchingEnabled = this.batchingEnabled;
        emitterConfiguration.urgentEvents = new HashSet<>(this.urgentEvents);
        emitterConfiguration.disableEventCaching = this.disableEventCaching;
        return emitterConfiguration;
    }
}
