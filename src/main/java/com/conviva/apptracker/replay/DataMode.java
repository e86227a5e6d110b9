package com.conviva.apptracker.replay;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.Locale;

public enum DataMode {
    /**
     * These lowercase strings are what fromString matches and what toString and getValue return.
     */
    WIFI("wifi"), ANY("any");

    private final String value;

    DataMode(@NonNull String value) {
        this.value = value;
    }

    /*
     * If 'dataMode' is null, empty, malformed, or unknown, default to "wifi" to be conservative and only
     * enable when explicitly allowed.
     */
    public static @NonNull DataMode fromString(String dataMode) {
        if (TextUtils.isEmpty(dataMode)) {
            return WIFI;
        }
        // Trim and lowercase with Locale.ROOT so inputs like " Any " match, and locale-specific
        // casing rules cannot break the comparison.
        final String normalized = dataMode.trim().toLowerCase(Locale.ROOT);
        for (DataMode value : DataMode.values()) {
            if (value.value.equals(normalized)) {
                return value;
            }
        }
        return WIFI; // default
    }

    @Override
    public @NonNull String toString() {
        return value;
    }

    public @NonNull String getValue() {
        return value;
    }
}
