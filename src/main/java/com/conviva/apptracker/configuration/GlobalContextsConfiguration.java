/*
 * Keeps global context generators in a map keyed by tag; the map passed in is stored itself, or an
 * empty HashMap is used when it is null. Adding never replaces an existing generator.
 */
package com.conviva.apptracker.configuration;

import androidx.annotation.NonNull;

import com.conviva.apptracker.globalcontexts.GlobalContext;
import com.conviva.apptracker.internal.globalcontexts.GlobalContextsConfigurationInterface;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class GlobalContextsConfiguration implements Configuration, GlobalContextsConfigurationInterface {
    @NonNull
    public final Map<String, GlobalContext> contextGenerators;

    public GlobalContextsConfiguration(Map<String, GlobalContext> contextGenerators) {
        this.contextGenerators = contextGenerators == null ? new HashMap<>() : contextGenerators;
    }

    @NonNull
    @Override
    public Set<String> getTags() {
        // This is the map's live key view, so later adds and removes show up in it.
        return contextGenerators.keySet();
    }

    @Override
    public boolean add(@NonNull String tag, @NonNull GlobalContext globalContext) {
        // Inserts only when the tag has no non-null generator; returns true on insert and false
        // otherwise.
        if (contextGenerators.get(tag) == null) {
            contextGenerators.put(tag, globalContext);
            return true;
        }
        return false;
    }

    @Override
    public GlobalContext remove(@NonNull final String tag) {
        // Returns the removed generator, or null if the tag was absent.
        return contextGenerators.remove(tag);
    }

    @Override
    public @NonNull
    GlobalContextsConfiguration copy() {
        // The new object wraps the same map, so both share entries.
        return new GlobalContextsConfiguration(contextGenerators);
    }
}
