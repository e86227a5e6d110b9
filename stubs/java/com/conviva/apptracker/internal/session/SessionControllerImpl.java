// Stand-in for the Conviva tracker SDK (com.conviva.sdk:conviva-android-tracker, not served):
// a tracker's session: an id that changes with each new session, its index and the
// foreground/background state.
package com.conviva.apptracker.internal.session;

import androidx.annotation.NonNull;

import com.conviva.apptracker.controller.SessionController;

import java.util.UUID;

public class SessionControllerImpl implements SessionController {
    private final String userId;
    private String sessionId = UUID.randomUUID().toString();
    private int sessionIndex = 1;
    private boolean inBackground;
    private boolean paused;

    public SessionControllerImpl(@NonNull String userId) { this.userId = userId; }

    /** Sessions are kept while the controller is not paused. */
    public synchronized boolean isEnabled() { return !paused; }

    @Override public synchronized void resume() { paused = false; }
    @Override public synchronized void pause() { paused = true; }
    @Override public synchronized boolean isInBackground() { return inBackground; }
    @Override public synchronized int getSessionIndex() { return sessionIndex; }
    @NonNull @Override public synchronized String getSessionId() { return sessionId; }
    @NonNull @Override public String getUserId() { return userId; }

    @Override
    public synchronized void startNewSession() {
        sessionId = UUID.randomUUID().toString();
        sessionIndex++;
    }
}
