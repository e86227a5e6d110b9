package tv.chili.drm;

import androidx.annotation.NonNull;

/** A licence a DRM presenter obtained for an asset. */
public class License implements LicenseResult {
    private final String type;
    private final String sessionID;
    private final long duration;

    public License(@NonNull String type, String sessionID, long duration) {
        this.type = type;
        this.sessionID = sessionID;
        this.duration = duration;
    }

    @Override
    public String getType() { return type; }

    @Override
    public String getSessionID() { return sessionID; }

    @Override
    public long getDuration() { return duration; }

    @NonNull
    @Override
    public String toString() {
        return "License{type=" + type + ", sessionID=" + sessionID + ", duration=" + duration + "}";
    }
}
