/*
 * Immutable value with quality, codec, url, language, an authenticated flag and nested media
 * strings. Jackson deserializes it through the builder named in @JsonDeserialize, using the
 * @JsonProperty names on the accessors. Every builder setter accepts null. Copies to modify are
 * made with toBuilder or from, and the get-prefixed methods wrap the abstract accessors.
 */
package tv.chili.userdata.android.download.models;

import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

@JsonDeserialize(
  builder = $AutoValue_UrlModel.Builder.class
)
public abstract class UrlModel implements Parcelable {

  public String getQuality() {
    return quality();
  }

  public String getCodec() {
    return codec();
  }

  public String getUrl() {
    return url();
  }

  public String getLanguage() {
    return language();
  }

  @NonNull
  public Boolean getAuthenticated() {
    // Turns the nullable authenticated field into a non-null Boolean. Null and false both give
    // false, so callers cannot tell a missing value from an explicit false; authenticated() keeps
    // that difference.
    return authenticated() != null && authenticated();
  }

  public DownloadMediaUrlModel getMedia() {
    return media();
  }

  @JsonProperty("quality")
  public abstract String quality();

  @JsonProperty("codec")
  public abstract String codec();

  @JsonProperty("url")
  public abstract String url();

  @JsonProperty("language")
  public abstract String language();

  @JsonProperty("authenticated")
  public abstract Boolean authenticated();

  @JsonProperty("media")
  public abstract DownloadMediaUrlModel media();

  public static Builder builder() {
    return new $AutoValue_UrlModel.Builder();
  }

  /**
   * Same as calling toBuilder on session, so a null session throws NullPointerException.
   */
  public static Builder from(UrlModel session) {
    return session.toBuilder();
  }

  @NonNull
  public abstract Builder toBuilder();

  @SuppressWarnings({"unused", "WeakerAccess"})
  public static abstract class Builder {

    @JsonProperty
    public abstract Builder quality(@Nullable String quality);

    @JsonProperty
    public abstract Builder codec(@Nullable String codec);

    @JsonProperty
    public abstract Builder url(@Nullable String url);

    @JsonProperty
    public abstract Builder language(@Nullable String language);

    // Null is kept as-is. getAuthenticated later maps it to false, and the parcel writer stores it
    // as the null flag.
    @JsonProperty
    public abstract Builder authenticated(@Nullable Boolean authenticated);

    @JsonProperty
    public abstract Builder media(@Nullable DownloadMediaUrlModel media);

    public abstract UrlModel build();
  }
}
