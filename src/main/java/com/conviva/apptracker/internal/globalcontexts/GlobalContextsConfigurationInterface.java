/*
 * Declares how global contexts are managed by string tag: listing the current tags, adding a
 * context under a tag, and removing the context stored under a tag.
 */
package com.conviva.apptracker.internal.globalcontexts;

import androidx.annotation.NonNull;

import com.conviva.apptracker.globalcontexts.GlobalContext;

import java.util.Set;

public interface GlobalContextsConfigurationInterface {
    @NonNull
    Set<String> getTags();

    boolean add(@NonNull final String tag, @NonNull final GlobalContext globalContext);

    GlobalContext remove(@NonNull final String tag);
}
