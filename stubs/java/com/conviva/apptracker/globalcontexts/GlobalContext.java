// Stand-in for the Conviva tracker SDK (com.conviva.sdk:conviva-android-tracker, not served):
// a set of entities added to every event.
package com.conviva.apptracker.globalcontexts;

import androidx.annotation.NonNull;

import com.conviva.apptracker.payload.SelfDescribingJson;

import java.util.ArrayList;
import java.util.List;

public class GlobalContext {
    private final List<SelfDescribingJson> contexts;

    public GlobalContext(@NonNull List<SelfDescribingJson> contexts) {
        this.contexts = new ArrayList<>(contexts);
    }

    @NonNull
    public List<SelfDescribingJson> generateContexts() { return new ArrayList<>(contexts); }
}
