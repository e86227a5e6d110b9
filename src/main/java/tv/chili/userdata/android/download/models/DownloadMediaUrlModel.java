/*
 * Immutable holder for an audio string and a video string. Jackson reads it from JSON through the
 * Builder named in @JsonDeserialize, and its concrete subclass makes it parcelable. New instances
 * come from builder; copies to modify come from toBuilder or from. getAudio and getVideo simply
 * return the abstract accessors.
 */
package tv.chili.userdata.android.download.models;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

@JsonDeserialize(builder = $AutoValue_DownloadMediaUrlModel.Builder.class)
public abstract class DownloadMediaUrlModel implements Parcelable {

  public String getAudio() {
    return audio();
  }

  public String getVideo() {
    return video();
  }

  public static Builder builder() {
    return new $AutoValue_DownloadMediaUrlModel.Builder();
  }

  /**
   * Returns a builder prefilled with the values from media. Media must be non-null, because
   * toBuilder is called on it.
   */
  public static Builder from(DownloadMediaUrlModel media) {
    return media.toBuilder();
  }

  @JsonProperty("audio")
  public abstract String audio();

  @JsonProperty("video")
  public abstract String video();

  public abstract Builder toBuilder();

  @SuppressWarnings({"unused", "WeakerAccess"})
  public static abstract class Builder {

    @JsonProperty
    public abstract Builder audio(@Nullable String audio);

    @JsonProperty
    public abstract Builder video(@Nullable String video);

    public abstract DownloadMediaUrlModel build();
  }
}
