/*
 * Holds the string constants for the device profile and the video asset formats, along with two
 * empty annotations kept only at compile time.
 */
package tv.chili.player.android.utils.commons;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class PlayerTypes {
    /**
     * UpdateStreamVolleyApiRequest sends this value as the x-chili-device-profile header.
     */
    public static final String DEVICE_PROFILE_ANDROID = "Android";
    public static final String VIDEO_ASSET_FORMAT_HD = "HD";
    public static final String VIDEO_ASSET_FORMAT_HDP = "HDP";
    public static final String VIDEO_ASSET_FORMAT_SD = "SD";
    public static final String VIDEO_ASSET_FORMAT_UHD = "UHD";

    @Retention(RetentionPolicy.SOURCE)
    public @interface Profile {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface VideoAssetFormat {
    }
}
