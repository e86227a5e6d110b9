package tv.chili.drm;

/** Told the outcome of a licence download for an asset. */
public interface DrmView {
    void onLicenseDownloaded(License license, String assetUri);

    void onLicenseDownloadError(String error, String assetUri);
}
