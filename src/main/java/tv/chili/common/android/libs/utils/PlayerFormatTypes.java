/*
 * Constants for stream formats, preference weights and media modes. Two @StringDef annotations
 * with source retention let lint restrict String parameters to the listed values.
 */
package tv.chili.common.android.libs.utils;

import static java.lang.annotation.RetentionPolicy.SOURCE;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;

public class PlayerFormatTypes {

  public static final String MPD_STREAM_TYPE = "mpd/clear+h264";
  public static final String MPD_STREAM_TYPE_H265 = "mpd/clear+h265.sdr";
  public static final String WIDEVINE_MODULAR_STREAM_TYPE = "mpd/cenc+h264";

  public static final String WIDEVINE_MODULAR_H265_SDR_STREAM_TYPE = "mpd/cenc+h265.sdr";
  public static final String WIDEVINE_MODULAR_H265_HDR_STREAM_TYPE = "mpd/cenc+h265.hdr";

  public static final String OLD_WIDEVINE_MODULAR_STREAM_TYPE = "mpd/cenc";

  public static final String MP4_STREAM_TYPE = "mp4/clear";

  /**
   * Each weight is a suffix in the ";q=" quality form, where the higher number is preferred:
   * appending MPD_CLEAR_WEIGHT to MPD_STREAM_TYPE gives "mpd/clear+h264;q=0.2". The 4K HDR weight
   * ranks first at 0.7 and MP4 last at 0.1.
   */
  public static final String HDR_4K_WEIGHT = ";q=0.7";
  public static final String SDR_4K_WEIGHT = ";q=0.6";
  public static final String MPD_CLEAR_H265_WEIGHT = ";q=0.5";
  public static final String MODULAR_PREFER_WEIGHT = ";q=0.4";
  public static final String OLD_MODULAR_PREFER_WEIGHT = ";q=0.3";
  public static final String MPD_CLEAR_WEIGHT = ";q=0.2";
  public static final String MP4_CLEAR_WEIGHT = ";q=0.1";

  public static final String MONO_MEDIA_MODE = "mono/strict";
  public static final String FULL_MEDIA_MODE = "multi/full-compatibility";
  public static final String CODEC_MEDIA_MODE = "multi/codec-compatibility";

  @StringDef({MPD_STREAM_TYPE, WIDEVINE_MODULAR_STREAM_TYPE, OLD_WIDEVINE_MODULAR_STREAM_TYPE, MP4_STREAM_TYPE, WIDEVINE_MODULAR_H265_SDR_STREAM_TYPE,
      WIDEVINE_MODULAR_H265_HDR_STREAM_TYPE}) @Retention(SOURCE)
  public @interface StreamType {

  }

  /**
   * StreamMode admits exactly the three media-mode constants above.
   */
  @StringDef({MONO_MEDIA_MODE, FULL_MEDIA_MODE, CODEC_MEDIA_MODE}) @Retention(SOURCE)
  public @interface StreamMode {

  }
}
