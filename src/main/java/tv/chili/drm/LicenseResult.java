package tv.chili.drm;

/**
 * The outcome of a licence request, as the download flow stores it: the DRM type ("drm_type_modular", or
 * "drm_type_notfound" when no licence applies), the licence session and its duration in seconds.
 */
public interface LicenseResult {
    String getType();

    String getSessionID();

    long getDuration();
}
