// Stand-in for the Conviva tracker SDK (com.conviva.sdk:conviva-android-tracker, not served):
// an in-process notification hub: observers registered under a name get each posted map.
package com.conviva.apptracker.internal.utils;

import androidx.annotation.NonNull;

import com.conviva.apptracker.internal.tracker.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NotificationCenter {

    public abstract static class FunctionalObserver {
        public abstract void apply(@NonNull Map<String, Object> data);
    }

    private static final Map<String, List<FunctionalObserver>> observers = new HashMap<>();

    public static synchronized void addObserver(@NonNull String name, @NonNull FunctionalObserver observer) {
        List<FunctionalObserver> list = observers.get(name);
        if (list == null) {
            list = new ArrayList<>();
            observers.put(name, list);
        }
        if (!list.contains(observer)) list.add(observer);
    }

    public static synchronized void removeObserver(@NonNull FunctionalObserver observer) {
        for (List<FunctionalObserver> list : observers.values()) list.remove(observer);
    }

    public static boolean postNotification(@NonNull String name, @NonNull Map<String, ?> data) {
        List<FunctionalObserver> list;
        synchronized (NotificationCenter.class) {
            List<FunctionalObserver> current = observers.get(name);
            if (current == null || current.isEmpty()) return false;
            list = new ArrayList<>(current);
        }
        @SuppressWarnings("unchecked") Map<String, Object> map = (Map<String, Object>) data;
        for (FunctionalObserver o : list) {
            try {
                o.apply(map);
            } catch (Exception e) {
                Logger.e("NotificationCenter", "Observer failed for " + name + " :: " + e.getLocalizedMessage());
            }
        }
        return true;
    }
}
