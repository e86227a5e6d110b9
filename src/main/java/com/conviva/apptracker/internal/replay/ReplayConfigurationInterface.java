/*
 * Exposes whether replay is enabled and which data mode it uses, never null.
 */
package com.conviva.apptracker.internal.replay;

import androidx.annotation.NonNull;

import com.conviva.apptracker.replay.DataMode;

public interface ReplayConfigurationInterface {
    boolean isEnabled();

    @NonNull
    DataMode getDataMode();
}
