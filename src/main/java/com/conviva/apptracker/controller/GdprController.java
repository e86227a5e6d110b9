package com.conviva.apptracker.controller;

import androidx.annotation.NonNull;

import com.conviva.apptracker.internal.gdpr.GdprConfigurationInterface;
import com.conviva.apptracker.util.Basis;

/**
 * Adds runtime switching and reset on top of the GDPR configuration from
 * GdprConfigurationInterface. disable() returns nothing, while enable() reports whether it
 * succeeded.
 */
public interface GdprController extends GdprConfigurationInterface{

    /**
     * Enables basedata collection.
     *
     * @return true if enabled successfully.
     */
    public boolean enable();

    /**
     * Disable basedata collection.
     */
    public void disable();

    /**
     * @return whether the basedata collection is enabled or disabled.
     */
    public boolean isEnabled();

    /**
     * Reset the device basis for user profile.
     *
     * @param basis generated user profile data for GDPR.
     * @param documentId id for GDPR.
     * @param documentVersion version for GDPR.
     * @param documentDescription description of GDPR.
     */
    void reset(@NonNull Basis basis, @NonNull String documentId, @NonNull String documentVersion, @NonNull String documentDescription);
}
