package com.conviva.apptracker.configuration;

import androidx.annotation.NonNull;

import java.io.Serializable;

/**
 * Configuration object that can be used to configuration of the
 * Tracker (components), Session and Subject.
 */
public interface Configuration extends Serializable {

    /**
     * Several implementations return the same instance, so callers cannot rely on a copy being
     * independent.
     */
    @NonNull
    Configuration copy();
}
