// Stand-in for the Conviva tracker SDK (com.conviva.sdk:conviva-android-tracker, not served):
// the settings interface that EmitterConfiguration implements (its members, as that class declares them).
package com.conviva.apptracker.internal.emitter;

import com.conviva.apptracker.emitter.BufferOption;
import com.conviva.apptracker.emitter.EventStore;
import com.conviva.apptracker.network.RequestCallback;
import java.util.Map;
import java.util.Set;

public interface EmitterConfigurationInterface {
    EventStore getEventStore();
    BufferOption getBufferOption();
    void setBufferOption(BufferOption bufferOption);
    int getEmitRange();
    void setEmitRange(int emitRange);
    int getThreadPoolSize();
    long getByteLimitGet();
    void setByteLimitGet(long byteLimitGet);
    long getByteLimitPost();
    void setByteLimitPost(long byteLimitPost);
    RequestCallback getRequestCallback();
    void setRequestCallback(RequestCallback requestCallback);
    Map<Integer, Boolean> getCustomRetryForStatusCodes();
    void setCustomRetryForStatusCodes(Map<Integer, Boolean> customRetryForStatusCodes);
    boolean isServerAnonymisation();
    void setServerAnonymisation(boolean serverAnonymisation);
    int getBatchingInterval();
    void setBatchingInterval(int batchingInterval);
    boolean getBatchingEnabled();
    void setBatchingEnabled(boolean batchingEnabled);
    Set<String> getUrgentEvents();
    void setUrgentEvents(Set<String> urgentEvents);
}
