/*
 * Immutable pair of audio and video URLs for a download, with value equality, hashing and a
 * builder. The constructor and each builder setter refuse null, so both fields are always non-null
 * once an object exists, and equals and hashCode call them without checks. toBuilder copies the
 * current values into a Builder. build hands them to the AutoValue_DownloadMediaUrlModel
 * constructor only when both have been set.
 */
package tv.chili.userdata.android.download.models;

import com.fasterxml.jackson.annotation.JsonProperty;

abstract class $AutoValue_DownloadMediaUrlModel extends DownloadMediaUrlModel {

  private final String audio;
  private final String video;

  $AutoValue_DownloadMediaUrlModel(
      String audio,
      String video) {
    if (audio == null) {
      throw new NullPointerException("Null audio");
    }
    this.audio = audio;
    if (video == null) {
      throw new NullPointerException("Null video");
    }
    this.video = video;
  }

  @JsonProperty("audio")
  @Override
  public String audio() {
    return audio;
  }

  @JsonProperty("video")
  @Override
  public String video() {
    return video;
  }

  @Override
  public String toString() {
    return "DownloadMediaUrlModel{"
        + "audio=" + audio + ", "
        + "video=" + video
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any DownloadMediaUrlModel is accepted, not just this class, and the other side's values are
    // read through its accessors.
    if (o instanceof DownloadMediaUrlModel) {
      DownloadMediaUrlModel that = (DownloadMediaUrlModel) o;
      return (this.audio.equals(that.audio()))
           && (this.video.equals(that.video()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is folded in as h = (h * 1000003) ^ field hash, and int overflow wraps. With
    // audio "a" (hash 97), the first step gives 1000003 ^ 97 = 999970.
    int h = 1;
    h *= 1000003;
    h ^= this.audio.hashCode();
    h *= 1000003;
    h ^= this.video.hashCode();
    return h;
  }

  @Override
  public DownloadMediaUrlModel.Builder toBuilder() {
    return new $AutoValue_DownloadMediaUrlModel.Builder(this);
  }

  public static class Builder extends DownloadMediaUrlModel.Builder {
    private String audio;
    private String video;
    public Builder() {
    }
    /**
     * Used by toBuilder. The copied values are non-null, so calling build straight away returns an
     * equal model.
     */
    private Builder(DownloadMediaUrlModel source) {
      this.audio = source.audio();
      this.video = source.video();
    }
    @Override
    public DownloadMediaUrlModel.Builder audio(String audio) {
      if (audio == null) {
        throw new NullPointerException("Null audio");
      }
      this.audio = audio;
      return this;
    }
    @Override
    public DownloadMediaUrlModel.Builder video(String video) {
      if (video == null) {
        throw new NullPointerException("Null video");
      }
      this.video = video;
      return this;
    }
    @Override
    public DownloadMediaUrlModel build() {
      // The names of unset properties are collected so the error lists all of them. With neither
      // setter called, the message is "Missing required properties: audio video".
      String missing = "";
      if (this.audio == null) {
        missing += " audio";
      }
      if (this.video == null) {
        missing += " video";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_DownloadMediaUrlModel(
          this.audio,
          this.video);
    }
  }
}
