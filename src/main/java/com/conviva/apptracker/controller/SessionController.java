package com.conviva.apptracker.controller;

import androidx.annotation.NonNull;

import com.conviva.apptracker.internal.session.SessionConfigurationInterface;

/**
 * Runtime control over session tracking on top of the setters and getters inherited from
 * SessionConfigurationInterface. pause() and resume() stop and restart session state checks.
 */
public interface SessionController extends SessionConfigurationInterface {

    /**
     * Resume checking a session's state
     */
    void resume();

    /**
     * Pause checking a session's state
     */
    void pause();

    /**
     * @return true if the Tracker is in the background
     */
    boolean isInBackground();

    /**
     * @return the current session index
     */
    int getSessionIndex();

    /**
     * @return the current Session ID
     */
    @NonNull
    String getSessionId();

    /**
     * @return the current User ID
     */
    @NonNull
    String getUserId();

    /**
     * Force the tracker to start a new session - and a new session ID
     */
    void startNewSession();

}
